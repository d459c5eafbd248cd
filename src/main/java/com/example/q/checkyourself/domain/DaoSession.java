/*
 * Builds one QuizResultDao and one QuizAnswerDao from the master's configs and registers each
 * under its entity class, so generic session calls such as insert or load reach the right DAO.
 */
package com.example.q.checkyourself.domain;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, sharing the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final QuizResultDao quizResultDao;
    private final QuizAnswerDao quizAnswerDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned before its identity scope is set, so the master's shared config
        // stays unchanged and every session gets its own cache.
        DaoConfig quizResultDaoConfig = daoConfigMap.get(QuizResultDao.class).clone();
        quizResultDaoConfig.initIdentityScope(type);
        DaoConfig quizAnswerDaoConfig = daoConfigMap.get(QuizAnswerDao.class).clone();
        quizAnswerDaoConfig.initIdentityScope(type);

        quizResultDao = new QuizResultDao(quizResultDaoConfig, this);
        quizAnswerDao = new QuizAnswerDao(quizAnswerDaoConfig, this);

        // The map holds these very DAO instances, so registration comes after they are built.
        registerDao(QuizResult.class, quizResultDao);
        registerDao(QuizAnswer.class, quizAnswerDao);
    }

    public QuizResultDao getQuizResultDao() {
        return quizResultDao;
    }

    public QuizAnswerDao getQuizAnswerDao() {
        return quizAnswerDao;
    }
}
