/*
 * Maps QuizAnswer rows to and from a table of three integer columns with no primary key. Writing
 * binds quiz id, question id and the correct flag as 1 or 0, in column order; reading builds a new
 * QuizAnswer from the same offsets. With key type Void, each key method returns null or false and
 * refilling an entity in place throws, so rows are inserted and found by query rather than loaded
 * by key.
 */
package com.example.q.checkyourself.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUIZ_ANSWER".
 */
public class QuizAnswerDao extends AbstractDao<QuizAnswer, Void> {

    public static final String TABLENAME = "QUIZ_ANSWER";

    /**
     * Properties of entity QuizAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index, equal to the bind position minus one and to the
         * cursor offset; no property is marked as primary key.
         */
        public final static Property QuizId = new Property(0, int.class, "quizId", false, "QUIZ_ID");
        public final static Property QuestionId = new Property(1, int.class, "questionId", false, "QUESTION_ID");
        public final static Property Correct = new Property(2, boolean.class, "correct", false, "CORRECT");
    }

    public QuizAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is a primary key, so the same quiz and question can appear in more than one
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"QUIZ_ANSWER\" (" +
                "\"QUIZ_ID\" INTEGER NOT NULL ," + // 0: quizId
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 1: questionId
                "\"CORRECT\" INTEGER NOT NULL );"); // 2: correct
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuizAnswer entity) {
        // Clearing first keeps no value from an earlier use of a reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQuizId());
        stmt.bindLong(2, entity.getQuestionId());
        stmt.bindLong(3, entity.isCorrect() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuizAnswer entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQuizId());
        stmt.bindLong(2, entity.getQuestionId());
        stmt.bindLong(3, entity.isCorrect() ? 1L : 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public QuizAnswer readEntity(Cursor cursor, int offset) {
        return new QuizAnswer(
                cursor.getInt(offset + 0), // quizId
                cursor.getInt(offset + 1), // questionId
                cursor.getShort(offset + 2) != 0 // correct
        );
    }

    @Override
    public void readEntity(Cursor cursor, QuizAnswer entity, int offset) {
        throw new UnsupportedOperationException("Entity has no key to reload by");
    }

    @Override
    protected final Void updateKeyAfterInsert(QuizAnswer entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Without a key the identity scope has nothing to cache answers under.
     */
    @Override
    public Void getKey(QuizAnswer entity) {
        return null;
    }

    @Override
    public boolean hasKey(QuizAnswer entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
