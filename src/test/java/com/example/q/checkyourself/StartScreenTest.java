/*
 * Covers the launch screen and the quiz list. setUp makes AsyncTask background work run inline,
 * and each test idles the main looper so that posted results land before assertions. The start
 * test checks the loaded name and colour, the three stored quiz results with only the first
 * unlocked, the about dialog and the move to the list. With a single quiz the start screen skips
 * the list and opens that quiz. The list test checks that locked rows start nothing and that a
 * changed result shows after pause and resume.
 */
package com.example.q.checkyourself;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.q.checkyourself.domain.QuizResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private QuizApp app;

    @Before
    public void setUp() {
        // With Runnable::run as executor, each AsyncTask's background step runs at once on the
        // calling thread, while work posted back to the main thread waits for the looper to be
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = (QuizApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startScreenLoadsSettingsAndOpensTheList() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling runs the posted end of the settings load, which is what dismisses the loading
        // dialog checked next.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.dialog.isShowing());
        assertEquals("Check Yourself", activity.name.getText().toString());
        assertEquals(Color.parseColor("#3F51B5"), ((ColorDrawable) activity.start.getBackground()).getColor());
        // One result row is stored per quiz, and only the first starts unlocked.
        List<QuizResult> results = app.getDaoSession().getQuizResultDao().queryBuilder().list();
        assertEquals(3, results.size());
        assertTrue(results.get(0).isAvailable());
        assertFalse(results.get(1).isAvailable() || results.get(2).isAvailable());

        assertEquals(View.VISIBLE, activity.about.getVisibility());
        activity.about.performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        // The about link must open a second dialog, not reuse the loading one.
        assertTrue(about != activity.dialog && about.isShowing());

        activity.start.performClick();
        // Any work the click posted runs here, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QuizListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The start screen finishes itself, so backing out of the list does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleQuizSkipsTheList() {
        List<?> quizzes = app.getQuizConfig().getQuizList();
        // Only one quiz is left, which is the case where the start screen opens that quiz
        // directly.
        quizzes.subList(1, quizzes.size()).clear();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartQuizActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra(QuestionsActivity.QUIZ_INDEX, -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsEveryQuizAndOpensOnlyUnlockedOnes() {
        ActivityController<QuizListActivity> controller = Robolectric.buildActivity(QuizListActivity.class).setup();
        QuizListActivity activity = controller.get();
        // Child 0 of the recycler view is read as the group that holds one row per quiz, in list
        // order.
        ViewGroup rows = (ViewGroup) activity.quizRecyclerView.getChildAt(0);

        assertEquals(3, rows.getChildCount());
        assertEquals("Capitals", text(rows.getChildAt(0), R.id.quizName));
        // An unlocked row shows its score and image; a locked row shows Locked and hides the
        // image.
        assertEquals("0%", text(rows.getChildAt(0), R.id.quizStatus));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.quizImage).getVisibility());
        assertEquals("Planets", text(rows.getChildAt(1), R.id.quizName));
        assertEquals("Locked", text(rows.getChildAt(1), R.id.quizStatus));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.quizImage).getVisibility());
        assertEquals("Numbers", text(rows.getChildAt(2), R.id.quizName));

        rows.getChildAt(1).performClick();
        // A click on a locked row starts nothing, so no intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartQuizActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra(QuestionsActivity.QUIZ_INDEX, -1));

        // The in-memory result held by the config is changed, and pause then resume must redraw
        // the list from it.
        QuizResult planets = app.getQuizConfig().getQuiz(1).getQuizResult();
        planets.setAvailable(true);
        planets.setResult(66);
        controller.pause().resume();
        // The rows are fetched again because the redraw may replace the earlier row views.
        rows = (ViewGroup) activity.quizRecyclerView.getChildAt(0);
        assertEquals("66%", text(rows.getChildAt(1), R.id.quizStatus));
        rows.getChildAt(1).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra(QuestionsActivity.QUIZ_INDEX, -1));
    }

    private static String text(View row, int id) {
        // Reads the current text of one view in a row by its id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
