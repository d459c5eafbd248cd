/*
 * Holds a question's text, optional image and ordered options, plus the outcome of answering it.
 */
package com.example.q.checkyourself.domain;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A question with its options; answerCorrect stays null while the question is unanswered.
 */
public class Question {
    private String text;
    private Drawable image;
    private List<QuestionOption> questionOptionList;
    private Boolean answerCorrect;

    public Question(String text, Drawable image, List<QuestionOption> questionOptionList) {
        this.text = text;
        this.image = image;
        this.questionOptionList = questionOptionList;
    }

    public String getText() {
        return text;
    }

    public Drawable getImage() {
        return image;
    }

    /**
     * Positions in this list are the answer numbers the question fragment reports.
     */
    public List<QuestionOption> getQuestionOptionList() {
        return questionOptionList;
    }

    /**
     * The returned Boolean may be null; unboxing it without a check throws NullPointerException.
     */
    public Boolean isAnswerCorrect() {
        return answerCorrect;
    }

    public void setAnswerCorrect(Boolean answerCorrect) {
        this.answerCorrect = answerCorrect;
    }
}
