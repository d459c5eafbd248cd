/*
 * Looks up StartActivity's image, name, about and start views, writes them into its fields, and
 * routes clicks on the start view to its start() method. unbind nulls the fields, detaches that
 * click listener and may run only once. The start view is also kept in viewStart so unbind can
 * still reach it after the activity's own field is cleared.
 */
package com.example.q.checkyourself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills the start activity's bound views from its layout, wires its start button and clears them
 * on unbind.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View viewStart;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'start'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    viewStart = view;
    // The debouncing listener ignores further clicks until the main thread's next post runs, so a
    // quick double tap calls start() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.about = null;
    target.start = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
