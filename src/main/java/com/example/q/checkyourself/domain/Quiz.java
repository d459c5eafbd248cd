/*
 * Groups a quiz's name, questions, optional image and stored result, with its result texts set
 * after construction. Result and result texts both have setters, so they can be replaced on a quiz
 * already in use.
 */
package com.example.q.checkyourself.domain;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * One quiz from settings.json; its id is its position in the level list.
 */
public class Quiz {
    private int id;
    private String name;
    private List<Question> questionList;
    /**
     * Quiz list rows read this to choose the percentage or the locked text, so it must not be null
     * when a row is shown.
     */
    private QuizResult quizResult;
    private Drawable image;
    /**
     * The constructor does not set this, so it stays null until setResultTextList is called.
     */
    private List<ResultText> resultTextList;

    public Quiz(int id, String name, List<Question> questionList, QuizResult quizResult, Drawable image) {
        this.id = id;
        this.name = name;
        this.questionList = questionList;
        this.quizResult = quizResult;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public QuizResult getQuizResult() {
        return quizResult;
    }

    public void setQuizResult(QuizResult quizResult) {
        this.quizResult = quizResult;
    }

    public Drawable getImage() {
        return image;
    }

    public List<ResultText> getResultTextList() {
        return resultTextList;
    }

    public void setResultTextList(List<ResultText> resultTextList) {
        this.resultTextList = resultTextList;
    }
}
