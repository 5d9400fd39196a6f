/*
 * Assigns FragmentLGInfo's five view fields from views found by id in the inflated layout, and
 * sets them back to null in unbind. ButterKnife.bind creates this object, and the Unbinder it
 * returns is what calls unbind.
 */
package com.example.wx100_10.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_10.R;

public class FragmentLGInfo_ViewBinding<T extends FragmentLGInfo> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentLGInfo_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the quoted field text in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.image, "field 'img'", ImageView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.context = null;
    target.img = null;
    target.zan = null;
    target.back = null;

    this.target = null;
  }
}
