/*
 * Binds a list of quizzes to item_quiz rows, one per position. Each bind reads the quiz's stored
 * result to pick the status text, dims locked rows, and sets a click listener that opens
 * StartQuizActivity with the quiz id, only while that result says the quiz is unlocked. The list
 * is kept by reference, so a later notifyDataSetChanged shows changed results.
 */
package com.example.q.checkyourself.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.q.checkyourself.QuestionsActivity;
import com.example.q.checkyourself.R;
import com.example.q.checkyourself.StartQuizActivity;
import com.example.q.checkyourself.domain.Quiz;
import com.example.q.checkyourself.domain.QuizResult;

import java.util.List;

/**
 * Shows one row per quiz: its name, image and stored result; a tap on an unlocked quiz opens its
 * start screen.
 */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {
    private final List<Quiz> quizList;

    public QuizAdapter(List<Quiz> quizList) {
        this.quizList = quizList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Quiz quiz = quizList.get(position);
        // Every quiz must carry a result; a null one fails on the isAvailable calls below.
        final QuizResult quizResult = quiz.getQuizResult();
        holder.name.setText(quiz.getName());
        holder.image.setImageDrawable(quiz.getImage());
        // Rows without an image hide the view with GONE so it takes no space.
        holder.image.setVisibility(quiz.getImage() != null ? View.VISIBLE : View.GONE);
        // An unlocked quiz shows its result through the percentage string, for example 66; a
        // locked one shows the locked text instead.
        holder.status.setText(quizResult.isAvailable()
                ? holder.itemView.getContext().getString(R.string.percentage, quizResult.getResult())
                : holder.itemView.getContext().getString(R.string.locked));
        holder.itemView.setAlpha(quizResult.isAvailable() ? 1f : 0.5f);
        // The listener is set on every bind because holders are reused for other positions; it
        // captures this position's quiz and result.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Availability is read again at tap time from the captured result, so a tap on a
                // locked row does nothing.
                if (quizResult.isAvailable()) {
                    Intent intent = new Intent(view.getContext(), StartQuizActivity.class);
                    intent.putExtra(QuestionsActivity.QUIZ_INDEX, quiz.getId());
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return quizList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;
        final TextView status;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.quizName);
            image = itemView.findViewById(R.id.quizImage);
            status = itemView.findViewById(R.id.quizStatus);
        }
    }
}
