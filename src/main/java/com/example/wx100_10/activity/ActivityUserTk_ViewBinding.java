/*
 * Binds ActivityUserTk's back ImageView from the source view when constructed and clears it in
 * unbind. The target field doubles as the bound flag, and findRequiredViewAsType fails at
 * construction if the layout lacks R.id.back or it is no ImageView.
 */
package com.example.wx100_10.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_10.R;

/**
 * Generated binding for ActivityUserTk: the back arrow, set on bind and cleared on unbind.
 */
public class ActivityUserTk_ViewBinding<T extends ActivityUserTk> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityUserTk_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;

    this.target = null;
  }
}
