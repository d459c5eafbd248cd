/*
 * Drives the quiz start screen and the questions screen under Robolectric against the quiz data
 * the app loads, and checks scores, stored answers, stored results and resuming. Each test builds
 * activities through setup with intents carrying QUIZ_INDEX and RESUME, clicks option buttons
 * inside the pager's fragments, and reads the next started activity or the database through the
 * app's DaoSession. Quiz 0 has three questions whose correct option is the third button, so scores
 * move in thirds.
 */
package com.example.q.checkyourself;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.q.checkyourself.domain.Quiz;
import com.example.q.checkyourself.domain.QuizAnswer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {
    private QuizApp app;

    @Before
    public void setUp() {
        // AsyncTasks run inline so their effects are visible as soon as each call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = (QuizApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void quizStartScreenStartsAndResumes() {
        Intent intent = new Intent().putExtra(QuestionsActivity.QUIZ_INDEX, 1);
        StartQuizActivity activity = Robolectric.buildActivity(StartQuizActivity.class, intent).setup().get();

        assertEquals("Planets", activity.name.getText().toString());
        assertEquals(View.GONE, activity.image.getVisibility());
        assertEquals(View.GONE, activity.resume.getVisibility());

        activity.start.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QuestionsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra(QuestionsActivity.QUIZ_INDEX, -1));

        // Storing an answer for quiz 1 and then delivering a result makes the start screen show
        // resume, so it rechecks stored answers when the questions screen returns.
        app.getDaoSession().getQuizAnswerDao().insert(new QuizAnswer(1, 0, true));
        // -1 is Activity.RESULT_OK, and the request intent doubles as the returned data.
        shadowOf(activity).receiveResult(started.intent, -1, started.intent);
        assertEquals(View.VISIBLE, activity.resume.getVisibility());
        activity.resume.performClick();
        Intent resumed = shadowOf(activity).getNextStartedActivity();
        assertTrue(resumed.getBooleanExtra(QuestionsActivity.RESUME, false));
        assertEquals(1, resumed.getIntExtra(QuestionsActivity.QUIZ_INDEX, -1));
    }

    @Test
    public void answeringScoresStoresAndUnlocksTheNextQuiz() {
        QuestionsActivity activity = open(0, false);
        View firstPage = page(activity, 0);
        assertEquals("What is the capital of France?", ((TextView) firstPage.findViewById(R.id.questionText)).getText().toString());
        assertEquals(View.VISIBLE, firstPage.findViewById(R.id.questionImage).getVisibility());
        assertEquals("Lyon Marseille Paris", optionTexts(firstPage));

        // Options 2, 0, 2 answer two of three correctly, and the expected 66 rather than 67 shows
        // the percentage is truncated.
        Intent result = answer(activity, 2, 0, 2);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(66, result.getIntExtra(QuestionsActivity.RESULT, -1));
        assertEquals(66, app.getDaoSession().getQuizResultDao().load(0L).getResult());
        // 66 does not unlock quiz 1, while the perfect run below does.
        assertFalse(app.getDaoSession().getQuizResultDao().load(1L).isAvailable());
        assertEquals(0, app.getDaoSession().getQuizAnswerDao().queryBuilder().list().size());

        assertEquals(100, answer(open(0, false), 2, 2, 2).getIntExtra(QuestionsActivity.RESULT, -1));
        assertTrue(app.getDaoSession().getQuizResultDao().load(1L).isAvailable());

        // A new start of the app reads the stored results back.
        QuizApp restarted = new QuizApp();
        // attach gives the new instance the running app's base context, so its onCreate opens the
        // same quiz-db file.
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();
        Quiz capitals = restarted.getQuizConfig().getQuiz(0);
        assertEquals(100, capitals.getQuizResult().getResult());
        assertTrue(restarted.getQuizConfig().getQuiz(1).getQuizResult().isAvailable());
    }

    @Test
    public void resumeRestoresStoredAnswersAndFreshStartIgnoresThem() {
        QuestionsActivity first = open(0, false);
        // Two clicks on question 0, the right option and then a wrong one, leave one stored row,
        // and the final 66 shows the later, wrong answer is the one kept.
        click(first, 0, 2);
        click(first, 0, 0);
        assertEquals(1, app.getDaoSession().getQuizAnswerDao().queryBuilder().list().size());

        // A fresh start opens on the first question even though an answer is stored.
        assertEquals(0, open(0, false).viewPager.getCurrentItem());
        QuestionsActivity resumed = open(0, true);
        // Resuming opens on question 1, the one after the stored answer.
        assertEquals(1, resumed.viewPager.getCurrentItem());
        click(resumed, 1, 2);
        click(resumed, 2, 2);
        // One stored wrong answer plus two right ones is two of three, 66.
        assertEquals(66, shadowOf(resumed).getNextStartedActivity().getIntExtra(QuestionsActivity.RESULT, -1));
    }

    @Test
    public void skippedQuestionsCountAsWrong() {
        QuestionsActivity activity = open(0, false);
        // Only the last question is answered, so the two skipped ones count as wrong and the score
        // is one of three, 33.
        activity.viewPager.setCurrentItem(2);
        click(activity, 2, 2);
        assertEquals(33, shadowOf(activity).getNextStartedActivity().getIntExtra(QuestionsActivity.RESULT, -1));
    }

    private static QuestionsActivity open(int quiz, boolean resume) {
        Intent intent = new Intent().putExtra(QuestionsActivity.QUIZ_INDEX, quiz).putExtra(QuestionsActivity.RESUME, resume);
        return Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
    }

    private static View page(QuestionsActivity activity, int question) {
        // FragmentPagerAdapter tags each page fragment with android:switcher:, the pager id and
        // the position, so this finds a page the pager has already created.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + question).getView();
    }

    /**
     * Children of options are the option buttons in list order, so option is a button index.
     */
    private static void click(QuestionsActivity activity, int question, int option) {
        ((ViewGroup) page(activity, question).findViewById(R.id.options)).getChildAt(option).performClick();
    }

    /** Answers each question in turn, checking that the pager moves on, and returns the started result screen. */
    private static Intent answer(QuestionsActivity activity, int... options) {
        for (int i = 0; i < options.length; i++) {
            // Each click should move the pager on, so question i must be current before it is
            // answered.
            assertEquals(i, activity.viewPager.getCurrentItem());
            click(activity, i, options[i]);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String optionTexts(View page) {
        ViewGroup options = (ViewGroup) page.findViewById(R.id.options);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < options.getChildCount(); i++) {
            // Labels are joined with single spaces, giving for example Lyon Marseille Paris.
            texts.append(i == 0 ? "" : " ").append(((Button) options.getChildAt(i)).getText());
        }
        return texts.toString();
    }
}
