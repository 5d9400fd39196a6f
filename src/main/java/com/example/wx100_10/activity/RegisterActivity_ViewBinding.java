/*
 * Links RegisterActivity's eleven bound fields, image views, text views and edit fields, to views
 * in a source view, and clears them all on unbind.
 */
package com.example.wx100_10.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_10.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Each id must exist in the source with the declared type or construction fails, so the five
   * edit fields must remain EditText views in the layout.
   */
  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.sex_man = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sex_man'", ImageView.class);
    target.sex_woman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sex_woman'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.nc = Utils.findRequiredViewAsType(source, R.id.nc, "field 'nc'", EditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.tk = Utils.findRequiredViewAsType(source, R.id.tk, "field 'tk'", TextView.class);
    target.gou = Utils.findRequiredViewAsType(source, R.id.gou, "field 'gou'", ImageView.class);
    target.voice_tedian = Utils.findRequiredViewAsType(source, R.id.voice_tedian, "field 'voice_tedian'", EditText.class);
    target.voice_tese = Utils.findRequiredViewAsType(source, R.id.voice_tese, "field 'voice_tese'", EditText.class);
    target.mm = Utils.findRequiredViewAsType(source, R.id.mm, "field 'mm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.sex_man = null;
    target.sex_woman = null;
    target.btn = null;
    target.nc = null;
    target.age = null;
    target.tk = null;
    target.gou = null;
    target.voice_tedian = null;
    target.voice_tese = null;
    target.mm = null;

    // Dropping target lets the activity be released even if this binder object lives on.
    this.target = null;
  }
}
