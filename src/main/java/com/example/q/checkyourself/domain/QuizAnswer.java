package com.example.q.checkyourself.domain;

import org.greenrobot.greendao.annotation.Entity;

/**
 * A stored answer to one question of an unfinished quiz; it has no primary key.
 */
@Entity
public class QuizAnswer {
    private int quizId;
    /**
     * The table has no key, so nothing prevents two rows for the same quizId and questionId pair.
     */
    private int questionId;
    private boolean correct;

    public QuizAnswer(int quizId, int questionId, boolean correct) {
        this.quizId = quizId;
        this.questionId = questionId;
        this.correct = correct;
    }

    public int getQuizId() {
        return quizId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public boolean isCorrect() {
        return correct;
    }
}
