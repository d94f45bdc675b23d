/*
 * Fills NewInfoSimpleFragment.textTitle from the view with id text_title and clears it in unbind.
 * Clearing this.target first makes any later unbind throw.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class NewInfoSimpleFragment_ViewBinding implements Unbinder {
  private NewInfoSimpleFragment target;

  @UiThread
  public NewInfoSimpleFragment_ViewBinding(NewInfoSimpleFragment target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInfoSimpleFragment target = this.target;
    // Bindings are single-use: after the first unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
