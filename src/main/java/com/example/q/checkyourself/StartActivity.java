/*
 * Splash screen that loads the quiz config behind a non-cancelable progress dialog, then shows the
 * app icon, the app name and a start button in the primary colour. With exactly one quiz
 * configured, the background task skips straight to that quiz's start screen. Otherwise the start
 * button leads to the quiz list. The about link appears only when the ad SDK reports that the
 * about dialog is enabled.
 */
package com.example.q.checkyourself;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsgeyser.sdk.AppsgeyserSDK;

public class StartActivity extends BaseActivity {


    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.about)
    TextView about;
    @BindView(R.id.start)
    Button start;

    ProgressDialog dialog;

    @OnClick(R.id.start)
    public void start(){
        Intent intent = new Intent(this, QuizListActivity.class);

        // Finishing first removes the splash from the back stack, so pressing back from the list
        // does not return here.
        finish();
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        final QuizApp app = (QuizApp) getApplication();

        AppsgeyserSDK.isAboutDialogEnabled(this, new AppsgeyserSDK.OnAboutDialogEnableListener() {
            @Override
            public void onDialogEnableReceived(boolean isEnabled) {
                if(isEnabled)
                about.setVisibility(View.VISIBLE);
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppsgeyserSDK.showAboutDialog(StartActivity.this);
            }
        });
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog field is assigned here on the UI thread and cancelled in
                // onPostExecute.
                dialog = new ProgressDialog(StartActivity.this);
                dialog.setMessage(getString(R.string.loading));
                dialog.setCancelable(false);
                dialog.setInverseBackgroundForced(false);
                dialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // With a single quiz, the splash finishes and opens quiz 0's start screen
                // directly; onPostExecute still runs after this.
                if (app.getQuizConfig().getQuizList().size() == 1) {
                    Intent intent = new Intent(StartActivity.this, StartQuizActivity.class);
                    intent.putExtra(QuestionsActivity.QUIZ_INDEX, 0);
                    finish();
                    startActivity(intent);
                }
                app.getQuizConfig();


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The icon is optional; without one, the image keeps its layout drawable.
                if(app.getQuizConfig().getIcon() != null) {
                    image.setImageDrawable(app.getQuizConfig().getIcon());
                }
                name.setText(app.getQuizConfig().getAppName());
                start.setBackgroundColor(app.getQuizConfig().getColorPrimary());
                dialog.cancel();
            }
        }.execute();

    }
}
