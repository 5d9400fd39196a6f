/*
 * Links LoginActivity's five bound fields to their views in a source view, and on unbind clears
 * those fields and the stored target.
 */
package com.example.wx100_10.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_10.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * A missing id, or a view of another type, makes the lookup fail here instead of leaving a null
   * field.
   */
  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.login_yk = Utils.findRequiredViewAsType(source, R.id.login_yk, "field 'login_yk'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.yhtk = Utils.findRequiredViewAsType(source, R.id.yhtk, "field 'yhtk'", TextView.class);
    target.gou = Utils.findRequiredViewAsType(source, R.id.gou, "field 'gou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.login = null;
    target.login_yk = null;
    target.register = null;
    target.yhtk = null;
    target.gou = null;

    this.target = null;
  }
}
