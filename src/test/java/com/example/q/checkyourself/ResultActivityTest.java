/*
 * Checks the result screen that an intent opens with a quiz index and a percentage: the score text
 * and its colours, the explanation picked by score band, and the intents that the share frame, the
 * repeat and back views and the system back key start. Each test opens a fresh activity through
 * open. Each expected intent is then read from the shadow in the order it was started.
 */
package com.example.q.checkyourself;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * Parsing a six-digit colour gives an opaque ARGB int, which is the form the drawables'
     * colours are compared in.
     */
    private static final int PRIMARY = Color.parseColor("#3F51B5");

    @Test
    public void showsScoreAndLeadsToRepeatListShareAndBack() {
        // Index 1 is the quiz the title names as Planets, and 33% lands in the lowest explanation
        // band.
        ResultActivity activity = open(1, 33);

        assertEquals("33%", activity.percentageView.getText().toString());
        assertEquals(PRIMARY, ((GradientDrawable) activity.percentageView.getBackground()).getColor().getDefaultColor());
        assertEquals("Your result in Planets", activity.resultString.getText().toString());
        assertEquals("Keep practising: most answers were wrong.", explanation(activity));
        assertEquals(PRIMARY, ((ColorDrawable) activity.shareFrame.getBackground()).getColor());

        // getNextStartedActivity removes the intent it returns, so each click is followed by
        // exactly one read and the reads must keep the click order.
        activity.shareFrame.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected text comes from the same string resource, filled with quiz name, score and
        // package name, so wording changes in the resource do not break the test.
        assertEquals(activity.getString(R.string.shareText, "Planets", 33, "com.example.q.checkyourself"),
                send.getStringExtra(Intent.EXTRA_TEXT));

        activity.repeat.performClick();
        Intent repeat = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartQuizActivity.class.getName(), repeat.getComponent().getClassName());
        assertEquals(1, repeat.getIntExtra(QuestionsActivity.QUIZ_INDEX, -1));

        assertEquals(View.VISIBLE, activity.back.getVisibility());
        activity.back.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizListActivity.class.getName(), list.getComponent().getClassName());
        // Both flags together mean the list starts a new task with the old stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, list.getFlags());

        // The system back key, unlike the back view, returns to the start screen of the same quiz.
        activity.onBackPressed();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartQuizActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra(QuestionsActivity.QUIZ_INDEX, -1));
    }

    @Test
    public void explanationFollowsTheScoreBands() {
        // 35 and 36 sit on either side of the first band edge, and 66 falls in the top band.
        assertEquals("Keep practising: most answers were wrong.", explanation(open(0, 35)));
        assertEquals("Not bad: about half of the answers were right.", explanation(open(0, 36)));
        assertEquals("Great: you know this subject well.", explanation(open(0, 66)));
    }

    @Test
    public void backToListIsHiddenWithASingleQuiz() {
        List<?> quizzes = ((QuizApp) RuntimeEnvironment.getApplication()).getQuizConfig().getQuizList();
        // Clearing the sublist removes items 1 to the end from the application's own list, leaving
        // only the first quiz.
        quizzes.subList(1, quizzes.size()).clear();
        assertEquals(View.GONE, open(0, 100).back.getVisibility());
    }

    private static ResultActivity open(int quiz, int percentage) {
        // setup drives the activity through create, start and resume, so the views are filled
        // before any assertion.
        Intent intent = new Intent().putExtra(QuestionsActivity.QUIZ_INDEX, quiz).putExtra(QuestionsActivity.RESULT, percentage);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String explanation(ResultActivity activity) {
        return ((TextView) activity.findViewById(R.id.explanation)).getText().toString();
    }
}
