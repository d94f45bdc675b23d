/*
 * Looks up the refresh layout and the title text of NewInfoFragment's view tree into its fields.
 * Either lookup throws an exception naming the field if its id is missing or the view is of
 * another type. unbind nulls both fields again and may be called only once.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

public class NewInfoFragment_ViewBinding implements Unbinder {
  private NewInfoFragment target;

  @UiThread
  public NewInfoFragment_ViewBinding(NewInfoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.textTitle = null;
  }
}
