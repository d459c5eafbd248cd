/*
 * Start screen for one quiz, chosen by the QUIZ_INDEX extra, that offers to begin the quiz fresh
 * or resume it. It starts the ad SDK, shows a fullscreen ad, and fills in the name, image and
 * button colours from the config. The resume button is shown only while answers for this quiz are
 * stored. Start launches QuestionsActivity for a result so that onActivityResult can check the
 * stored answers again when it returns.
 */
package com.example.q.checkyourself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsgeyser.sdk.AppsgeyserSDK;
import com.example.q.checkyourself.domain.Quiz;
import com.example.q.checkyourself.domain.QuizAnswerDao;

public class StartQuizActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.start)
    Button start;
    @BindView(R.id.resume)
    Button resume;
    private QuizApp quizApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_quiz);
        ButterKnife.bind(this);

        // Initialises the ad SDK with ids from string resources before the fullscreen ad is
        // requested.
        AppsgeyserSDK.takeOff(this, getString(R.string.widgetID), getString(R.string.app_metrica_on_start_event), getString(R.string.template_version));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppsgeyserSDK.getFastTrackAdsController().showFullscreen("on_start", StartQuizActivity.this);
            }
        });

        // RESULT_OK is returned to whoever started this screen.
        setResult(RESULT_OK, getIntent());
        quizApp = (QuizApp) getApplication();
        final int quizId = getIntent().getIntExtra(QuestionsActivity.QUIZ_INDEX, 0);
        Quiz quiz = quizApp.getQuizConfig().getQuiz(quizId);
        name.setText(quiz.getName());
        // A quiz without an image hides the image view instead of showing it empty.
        if(quiz.getImage() != null)
        image.setImageDrawable(quiz.getImage());
        else
            image.setVisibility(View.GONE);
        start.setBackgroundColor(quizApp.getQuizConfig().getColorPrimary());
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartQuizActivity.this, QuestionsActivity.class);
                intent.putExtra(QuestionsActivity.QUIZ_INDEX, quizId);
                // Request code 1 is never checked, so any return from QuestionsActivity triggers
                // the resume check in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
        resume.setBackgroundColor(quizApp.getQuizConfig().getColorPrimary());
        // Counts only the stored answers of this quiz.
        boolean hasResume = quizApp.getDaoSession().getQuizAnswerDao().queryBuilder()
                .where(QuizAnswerDao.Properties.QuizId.eq(quizId)).list().size() > 0;
        // Any stored answer means the quiz was left part-way, since QuestionsActivity deletes all
        // of this quiz's answers when the test ends.
        resume.setVisibility(hasResume ? View.VISIBLE : View.GONE);
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartQuizActivity.this, QuestionsActivity.class);
                // Resume uses startActivity without a result request, so returning from it does
                // not run onActivityResult here.
                intent.putExtra(QuestionsActivity.RESUME, true);
                intent.putExtra(QuestionsActivity.QUIZ_INDEX, getIntent().getIntExtra(QuestionsActivity.QUIZ_INDEX, 0));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the onCreate query, because QuestionsActivity may have added or deleted answers
        // in the meantime.
        boolean hasResume = quizApp.getDaoSession().getQuizAnswerDao().queryBuilder()
                .where(QuizAnswerDao.Properties.QuizId.eq(getIntent().getIntExtra(QuestionsActivity.QUIZ_INDEX, 0))).list().size() > 0;
        resume.setVisibility(hasResume ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        // The ad SDK lifecycle callbacks run before the matching super calls.
        AppsgeyserSDK.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        AppsgeyserSDK.onPause(this);
        super.onPause();
    }
}
