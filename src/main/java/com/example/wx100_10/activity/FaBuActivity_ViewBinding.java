/*
 * Links FaBuActivity's bound fields to views found in a given source view and later releases them.
 * The constructor looks up each id and casts it to the field's declared type. unbind sets every
 * one of those fields and the stored target to null, so the activity no longer holds its views.
 */
package com.example.wx100_10.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_10.R;

public class FaBuActivity_ViewBinding<T extends FaBuActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails at once if an id is missing from the source or its view has another type, so
   * a renamed id surfaces here rather than as a later null field.
   */
  @UiThread
  public FaBuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.hd = Utils.findRequiredViewAsType(source, R.id.hd, "field 'hd'", RelativeLayout.class);
    target.hd_text = Utils.findRequiredViewAsType(source, R.id.hd_text, "field 'hd_text'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", RelativeLayout.class);
    target.sex_text = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sex_text'", TextView.class);
    target.hun_yin = Utils.findRequiredViewAsType(source, R.id.hun_yin, "field 'hun_yin'", RelativeLayout.class);
    target.hun_yin_text = Utils.findRequiredViewAsType(source, R.id.hun_yin_text, "field 'hun_yin_text'", TextView.class);
    target.fei_yong = Utils.findRequiredViewAsType(source, R.id.fei_yong, "field 'fei_yong'", RelativeLayout.class);
    target.fei_yong_text = Utils.findRequiredViewAsType(source, R.id.fei_yong_text, "field 'fei_yong_text'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", RelativeLayout.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.hd = null;
    target.hd_text = null;
    target.sex = null;
    target.sex_text = null;
    target.hun_yin = null;
    target.hun_yin_text = null;
    target.fei_yong = null;
    target.fei_yong_text = null;
    target.time = null;
    target.time_text = null;
    target.btn = null;

    this.target = null;
  }
}
