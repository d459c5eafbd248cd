/*
 * Holds the text of one answer option and whether choosing it counts as correct.
 */
package com.example.q.checkyourself.domain;

public class QuestionOption {
    private String text;
    private boolean correct;

    public QuestionOption(String text, boolean correct) {
        this.text = text;
        this.correct = correct;
    }

    public String getText() {
        return text;
    }

    public boolean isCorrect() {
        return correct;
    }
}
