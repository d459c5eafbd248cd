/*
 * Shows a finished quiz's score and lets the user retake the quiz, return to the quiz list, or
 * share the score. The quiz comes from the QUIZ_INDEX extra, and the percentage comes from the
 * RESULT extra set by QuestionsActivity. The explanation shown is the first configured result text
 * whose inclusive range contains the percentage. Pressing back reopens the start screen for the
 * same quiz.
 */
package com.example.q.checkyourself;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsgeyser.sdk.AppsgeyserSDK;
import com.example.q.checkyourself.domain.Quiz;
import com.example.q.checkyourself.domain.ResultText;

public class ResultActivity extends BaseActivity {
    @BindView(R.id.percentage)
    TextView percentageView;
    @BindView(R.id.resultString)
    TextView resultString;
    @BindView(R.id.repeat)
    Button repeat;
    @BindView(R.id.backToList)
    Button back;
    @BindView(R.id.shareFrame)
    LinearLayout shareFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        final QuizApp app = (QuizApp) getApplication();
        // Both extras default to 0 when they are absent.
        final Quiz quiz = app.getQuizConfig().getQuiz(getIntent().getIntExtra(QuestionsActivity.QUIZ_INDEX, 0));
        // Result texts come from the shared config, so every quiz uses the same ranges.
        quiz.setResultTextList(app.getQuizConfig().getResultTexts());
        resultString.setText(getString(R.string.result, quiz.getName()));
        final int percentage = getIntent().getIntExtra(QuestionsActivity.RESULT, 0);
        // The tint is applied only when the background is a GradientDrawable; any other background
        // keeps its colour.
        if (percentageView.getBackground() instanceof GradientDrawable) {
            GradientDrawable shapeDrawable = (GradientDrawable) percentageView.getBackground();
            shapeDrawable.setColor(app.getQuizConfig().getColorPrimary());
        }
        percentageView.setText(getString(R.string.percentage, percentage));
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ResultActivity.this, StartQuizActivity.class);
                intent.putExtra(QuestionsActivity.QUIZ_INDEX, quiz.getId());
                // CLEAR_TOP brings back an existing StartQuizActivity in this task and closes the
                // activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // The back-to-list button is hidden when only one quiz is configured.
        back.setVisibility(app.getQuizConfig().getQuizList().size() > 1 ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ResultActivity.this, QuizListActivity.class);
                // Opens the list in a fresh task and clears the current back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        if (quiz.getResultTextList() != null) {
            for (ResultText resultText : quiz.getResultTextList()) {
                // Ranges are inclusive at both ends, and the first match wins: for example, 70
                // matches a 70–100 range. With no match, the explanation view keeps its layout
                // text.
                if (percentage >= resultText.getRangeFrom() && percentage <= resultText.getRangeTo()) {
                    TextView exp = findViewById(R.id.explanation);
                    exp.setText(resultText.getText());
                    break;
                }
            }
        }

        shareFrame.setBackgroundColor(app.getQuizConfig().getColorPrimary());
        shareFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text is formatted with the quiz name, the percentage and the package
                // name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText, quiz.getName(), percentage,
                        getPackageName()));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppsgeyserSDK.getFastTrackAdsController().showFullscreen("on_start", ResultActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then opens the start screen for the same quiz with CLEAR_TOP.
        super.onBackPressed();
        Intent intent = new Intent(this, StartQuizActivity.class);
        intent.putExtra(QuestionsActivity.QUIZ_INDEX, getIntent().getIntExtra(QuestionsActivity.QUIZ_INDEX, 0));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        AppsgeyserSDK.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        AppsgeyserSDK.onPause(this);
        super.onPause();
    }
}
