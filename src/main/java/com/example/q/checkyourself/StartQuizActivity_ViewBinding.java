/*
 * Looks up StartQuizActivity's image, name, start and resume views by id and writes them into its
 * fields. It attaches no listeners, so the activity wires its own buttons, and unbind nulls the
 * fields and throws if called twice.
 */
package com.example.q.checkyourself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the quiz start activity's bound views from its layout and clears them on unbind.
 */
public class StartQuizActivity_ViewBinding implements Unbinder {
  private StartQuizActivity target;

  @UiThread
  public StartQuizActivity_ViewBinding(StartQuizActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartQuizActivity_ViewBinding(StartQuizActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", Button.class);
    target.resume = Utils.findRequiredViewAsType(source, R.id.resume, "field 'resume'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartQuizActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.start = null;
    target.resume = null;
  }
}
