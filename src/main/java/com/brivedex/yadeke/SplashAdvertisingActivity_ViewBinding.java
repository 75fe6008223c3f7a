/*
 * Binds views for SplashAdvertisingActivity. The constructor finds status_bar_view under the given
 * root, which defaults to the window's decor view, and stores it on the activity. unbind clears
 * that field and the back-reference.
 */
package com.brivedex.yadeke;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashAdvertisingActivity_ViewBinding implements Unbinder {
  public SplashAdvertisingActivity activity;

  @UiThread
  public SplashAdvertisingActivity_ViewBinding(SplashAdvertisingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SplashAdvertisingActivity_ViewBinding(SplashAdvertisingActivity activity, View source) {
    this.activity = activity;

    // findRequiredView throws if the layout has no view with this id.
    activity.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAdvertisingActivity activity = this.activity;
    // The back-reference is nulled below, so a second unbind call ends here with an exception.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.status_bar_view = null;
  }
}
