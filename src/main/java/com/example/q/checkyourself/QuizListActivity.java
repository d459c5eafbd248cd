package com.example.q.checkyourself;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.q.checkyourself.adapter.QuizAdapter;

/**
 * Lists every quiz with its last result; only unlocked quizzes open.
 */
public class QuizListActivity extends BaseActivity {
    @BindView(R.id.quiz_list)
    RecyclerView quizRecyclerView;
    private QuizAdapter quizAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_list);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        QuizApp app = (QuizApp) getApplication();
        quizRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this list. onResume redraws the rows from it rather than building a
        // new adapter.
        quizAdapter = new QuizAdapter(app.getQuizConfig().getQuizList());
        quizRecyclerView.setAdapter(quizAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Results and unlocked quizzes may have changed while another screen was open.
        quizAdapter.notifyDataSetChanged();
    }
}
