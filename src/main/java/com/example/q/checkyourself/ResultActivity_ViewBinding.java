/*
 * Copies five views from the given root into ResultActivity's annotated fields by id, and requires
 * each one to exist with the stated type. On unbind it nulls all five fields.
 */
package com.example.q.checkyourself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // The single-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // The quoted field names go into the error raised when a view is missing or has the wrong
    // type.
    target.percentageView = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentageView'", TextView.class);
    target.resultString = Utils.findRequiredViewAsType(source, R.id.resultString, "field 'resultString'", TextView.class);
    target.repeat = Utils.findRequiredViewAsType(source, R.id.repeat, "field 'repeat'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.backToList, "field 'back'", Button.class);
    target.shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // Unbinding twice throws. target is cleared before the fields, so a repeated call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percentageView = null;
    target.resultString = null;
    target.repeat = null;
    target.back = null;
    target.shareFrame = null;
  }
}
