/*
 * Renders one question page: it reads the quiz index and question number from its arguments,
 * fetches the question from the app's QuizConfig, and fills in text, image and one button per
 * option. A tap goes to the host activity through OnAnswerSelectedListener as a pair of positions,
 * so judging the answer is left to the host. The host must implement that interface, or attaching
 * fails.
 */
package com.example.q.checkyourself.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.q.checkyourself.QuizApp;
import com.example.q.checkyourself.R;
import com.example.q.checkyourself.domain.Question;
import com.example.q.checkyourself.domain.QuestionOption;

import java.util.List;

/**
 * Shows one question with a button per option and reports the chosen option to the activity.
 */
public class QuestionFragment extends Fragment {
    private static final String QUIZ_INDEX = "quiz_index";
    private static final String QUESTION_NUMBER = "question_number";
    private OnAnswerSelectedListener listener;

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(int questionNumber, int answerNumber);
    }

    /**
     * Positions travel in the arguments bundle, which survives the system recreating the fragment,
     * so instances should come from newInstance.
     */
    public static QuestionFragment newInstance(int quizIndex, int questionNumber) {
        Bundle args = new Bundle();
        args.putInt(QUIZ_INDEX, quizIndex);
        args.putInt(QUESTION_NUMBER, questionNumber);
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener fails here with ClassCastException.
        listener = (OnAnswerSelectedListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        final int questionNumber = getArguments().getInt(QUESTION_NUMBER);
        QuizApp app = (QuizApp) getActivity().getApplication();
        // The quiz index goes to getQuiz and the question number is used as a list index, so both
        // must be in range for the loaded config.
        Question question = app.getQuizConfig().getQuiz(getArguments().getInt(QUIZ_INDEX))
                .getQuestionList().get(questionNumber);
        ((TextView) view.findViewById(R.id.questionText)).setText(question.getText());
        ImageView image = view.findViewById(R.id.questionImage);
        image.setImageDrawable(question.getImage());
        image.setVisibility(question.getImage() != null ? View.VISIBLE : View.GONE);
        LinearLayout options = view.findViewById(R.id.options);
        List<QuestionOption> optionList = question.getQuestionOptionList();
        // Buttons are added in list order, so a button's position inside options equals its
        // answerNumber.
        for (int i = 0; i < optionList.size(); i++) {
            // The loop variable keeps changing, so each listener needs its own final copy.
            final int answerNumber = i;
            Button button = new Button(getActivity());
            button.setText(optionList.get(i).getText());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAnswerSelected(questionNumber, answerNumber);
                }
            });
            options.addView(button);
        }
        return view;
    }
}
