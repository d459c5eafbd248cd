/*
 * Binds the quiz list RecyclerView into QuizListActivity's field by looking it up by id in the
 * given root view, and clears the field on unbind.
 */
package com.example.q.checkyourself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuizListActivity_ViewBinding implements Unbinder {
  private QuizListActivity target;

  @UiThread
  public QuizListActivity_ViewBinding(QuizListActivity target) {
    // Uses the activity window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizListActivity_ViewBinding(QuizListActivity target, View source) {
    this.target = target;

    target.quizRecyclerView = Utils.findRequiredViewAsType(source, R.id.quiz_list, "field 'quizRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizListActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizRecyclerView = null;
  }
}
