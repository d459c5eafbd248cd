/*
 * Turns a quiz into pager pages: the page count is its number of questions, and each page is a
 * fragment made for one question position.
 */
package com.example.q.checkyourself.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.q.checkyourself.domain.Quiz;
import com.example.q.checkyourself.fragment.QuestionFragment;

/**
 * One question page per question of the quiz.
 */
public class QuestionPagerAdapter extends FragmentPagerAdapter {
    private final Quiz quiz;

    public QuestionPagerAdapter(FragmentManager fm, Quiz quiz) {
        super(fm);
        this.quiz = quiz;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the quiz id and position are passed; the fragment looks its question up itself.
        return QuestionFragment.newInstance(quiz.getId(), position);
    }

    @Override
    public int getCount() {
        return quiz.getQuestionList().size();
    }
}
