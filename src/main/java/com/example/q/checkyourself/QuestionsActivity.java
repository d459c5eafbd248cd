/*
 * Runs one quiz as a swipeable pager of questions and scores each answer as soon as it is chosen.
 * onCreate loads the quiz chosen by the QUIZ_INDEX extra. When RESUME is set it restores each
 * question's stored correctness, then opens the pager at the first question that has no restored
 * answer. Each selection replaces that question's stored QuizAnswer row and moves to the next
 * page. Answering the last page totals the correct answers and opens ResultActivity with the
 * percentage. It then saves the result in the background, may unlock the next quiz, and clears
 * this quiz's stored answers.
 */
package com.example.q.checkyourself;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsgeyser.sdk.AppsgeyserSDK;
import com.example.q.checkyourself.adapter.QuestionPagerAdapter;
import com.example.q.checkyourself.domain.Question;
import com.example.q.checkyourself.domain.Quiz;
import com.example.q.checkyourself.domain.QuizAnswer;
import com.example.q.checkyourself.domain.QuizAnswerDao;
import com.example.q.checkyourself.fragment.QuestionFragment;

import org.greenrobot.greendao.query.QueryBuilder;

public class QuestionsActivity extends BaseActivity implements QuestionFragment.OnAnswerSelectedListener {
    public static final String QUIZ_INDEX = "quiz_index";
    public final static String RESUME = "resume";
    public final static String RESULT = "result";
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.adView)
    RelativeLayout adView;
    private QuizApp app;
    private Quiz quiz;
    private QuestionPagerAdapter questionPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        app = (QuizApp) getApplication();
        // A missing extra falls back to quiz 0.
        quiz = app.getQuizConfig().getQuiz(getIntent().getIntExtra(QUIZ_INDEX, 0));
        questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), quiz);
        viewPager.setAdapter(questionPagerAdapter);
        boolean resumed = getIntent().getBooleanExtra(RESUME, false);

        // Makes sure only the first question without a restored answer picks the opening page. For
        // example, resuming with answers stored for questions 0 and 1 of 5 opens page 2. If every
        // question has a stored answer, setCurrentItem is never called here.
        boolean pageSelected = false;
        for (int i = 0; i < quiz.getQuestionList().size(); i++) {
            // Runs one unique() query per question index, matched on quiz id and on QuestionId,
            // which holds the zero-based position in the question list.
            QueryBuilder<QuizAnswer> builder = app.getDaoSession().getQuizAnswerDao().queryBuilder();
            builder.where(builder.and(QuizAnswerDao.Properties.QuizId.eq(quiz.getId()),
                    QuizAnswerDao.Properties.QuestionId.eq(i)));
            QuizAnswer quizAnswer = builder.unique();
            if (resumed && quizAnswer != null) {
                quiz.getQuestionList().get(i).setAnswerCorrect(quizAnswer.isCorrect());
            } else {
                // Without RESUME, stored answers are ignored and every question is reset to null,
                // so index 0 is always the page selected.
                quiz.getQuestionList().get(i).setAnswerCorrect(null);
                if (!pageSelected) {
                    pageSelected = true;
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void onAnswerSelected(int questionNumber, int answerNumber) {
        // RESULT_OK lets the start screen refresh its resume button.
        setResult(RESULT_OK, getIntent());
        // questionNumber and answerNumber are zero-based list positions supplied by the fragment.
        boolean correct = quiz.getQuestionList().get(questionNumber).getQuestionOptionList().get(answerNumber).isCorrect();
        quiz.getQuestionList().get(questionNumber).setAnswerCorrect(correct);
        //существующий ответ удаляем, добавляем новый

        QueryBuilder<QuizAnswer> builder = app.getDaoSession().getQuizAnswerDao().queryBuilder();
        builder.where(builder.and(QuizAnswerDao.Properties.QuizId.eq(quiz.getId()),
                QuizAnswerDao.Properties.QuestionId.eq(questionNumber)));
        // Deleting before inserting keeps one row per quiz and question pair, which the unique()
        // lookup in onCreate relies on.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();

        app.getDaoSession().getQuizAnswerDao().insert(new QuizAnswer(quiz.getId(), questionNumber, correct));

        // Only the last page ends the test, so earlier questions the user skipped still count in
        // the total.
        if (questionNumber == quiz.getQuestionList().size() - 1) {
            double points = 0;
            for (Question question : quiz.getQuestionList()) {
                // An unanswered question has a null result and counts as wrong.
                if (Boolean.TRUE.equals(question.isAnswerCorrect())) {
                    points++;
                }
            }
            finishTest(points);

        } else {
            viewPager.setCurrentItem(questionNumber + 1);
        }
    }

    private void finishTest(double points) {
        // The percentage is truncated to an integer: for example, 2 correct out of 3 gives 66.66…,
        // which becomes 66.
        final int percentage = (int) (points / quiz.getQuestionList().size() * 100);

        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra(QUIZ_INDEX, quiz.getId());
        intent.putExtra(RESULT, percentage);
        startActivity(intent);
        // ResultActivity is started before the background save, so it reads the percentage from
        // the RESULT extra, not from the stored result.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                quiz.getQuizResult().setResult(percentage);
                app.getDaoSession().getQuizResultDao().update(quiz.getQuizResult());
                // A score of 70 or more marks the quiz with the next id as available. A null from
                // getQuiz means there is no such quiz, and nothing is unlocked.
                if (percentage >= 70) {//если набрали хотя бы 70%, открываем следующий тест
                    Quiz nextQuiz = app.getQuizConfig().getQuiz(quiz.getId() + 1);
                    if (nextQuiz != null) {
                        nextQuiz.getQuizResult().setAvailable(true);
                        app.getDaoSession().getQuizResultDao().update(nextQuiz.getQuizResult());
                    }
                }
                //удаляет ответы, чтобы при повторном прохождении теста начинать с первого вопроса
                QueryBuilder<QuizAnswer> delBuilder = app.getDaoSession().getQuizAnswerDao().queryBuilder();
                // Removes every stored answer for this quiz, so StartQuizActivity's stored-answer
                // check finds none and hides its resume button.
                delBuilder.where(QuizAnswerDao.Properties.QuizId.eq(quiz.getId()));
                delBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                return null;
            }
        }.execute();
    }


    @Override
    protected void onResume() {
        // The ad SDK hooks wrap the super calls, and the banner container is attached again on
        // every resume.
        AppsgeyserSDK.onResume(this);
        super.onResume();
        AppsgeyserSDK.getFastTrackAdsController().setBannerViewContainer(adView);
    }

    @Override
    protected void onPause() {
        AppsgeyserSDK.onPause(this);
        super.onPause();
    }
}
