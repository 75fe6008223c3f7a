/*
 * Binds views and click handling for WebViewActivity. The constructor looks up the title bar,
 * content container and banner views under the root, which defaults to the decor view, and assigns
 * them to the activity's fields. Three clickable views share a debounced listener that forwards to
 * onViewClicked. The binding keeps its own references to those three views, so unbind can detach
 * their listeners after it clears the activity fields.
 */
package com.brivedex.yadeke;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * Holds this view here as well as on the target, because unbind needs it to remove its listener
   * after the target's field is nulled.
   */
  public View ivTitleLeft;

  public View ivTitleRight;

  /**
   * tv_aaaaa has no field on the activity, so this is the only reference to it.
   */
  public View tvAaaaa;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, kept here,
    // and given a listener.
    View view;
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    target.wrapper_title = Utils.findRequiredViewAsType(source, R.id.wrapper_title, "field 'wrapper_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeft = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after one it already handled,
    // across all these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", LinearLayout.class);
    target.bannerContainer_web = Utils.findRequiredViewAsType(source, R.id.bannerContainer_web, "field 'bannerContainer_web'", ViewGroup.class);
    // Only a click target. findRequiredView still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_aaaaa, "method 'onViewClicked'");
    tvAaaaa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call hits the check above.
    this.target = null;

    target.status_bar_view = null;
    target.wrapper_title = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.tvTitleCenter = null;
    target.layout_container = null;
    target.bannerContainer_web = null;

    // Removing the listeners drops their captured reference to the activity.
    ivTitleLeft.setOnClickListener(null);
    ivTitleLeft = null;
    ivTitleRight.setOnClickListener(null);
    ivTitleRight = null;
    tvAaaaa.setOnClickListener(null);
    tvAaaaa = null;
  }
}
