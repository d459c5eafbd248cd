/*
 * Holds the app-wide database session, opened once in onCreate, and builds the quiz configuration
 * lazily from that session on first request. getQuizConfig is synchronized so concurrent first
 * calls build only one config, and a read failure becomes an unchecked IllegalStateException.
 */
package com.example.q.checkyourself;

import android.app.Application;

import com.example.q.checkyourself.domain.DaoMaster;
import com.example.q.checkyourself.domain.DaoSession;
import com.example.q.checkyourself.util.QuizConfig;

import java.io.IOException;

/**
 * Opens the answers and results database and builds the quiz data from settings.json on first use.
 */
public class QuizApp extends Application {
    private DaoSession daoSession;
    private QuizConfig quizConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every QuizApp instance opens the file named quiz-db, so a new instance reads results
        // stored by an earlier one.
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "quiz-db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public synchronized QuizConfig getQuizConfig() {
        if (quizConfig == null) {
            try {
                quizConfig = new QuizConfig(this, daoSession);
            } catch (IOException e) {
                throw new IllegalStateException("settings.json could not be read", e);
            }
        }
        return quizConfig;
    }
}
