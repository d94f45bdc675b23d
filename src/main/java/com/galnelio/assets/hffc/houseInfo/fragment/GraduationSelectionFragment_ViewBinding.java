/*
 * Looks up five views in GraduationSelectionFragment's layout and stores them in the fragment's
 * fields: the scroll view, banner, recycler view and two container layouts. unbind clears those
 * fields once. No click handlers are set, so unbinding only has fields to null.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.customLayout.CustomBannerPicture;
import com.galnelio.assets.custom.customLayout.ObservableScrollView;

import com.galnelio.assets.R;

public class GraduationSelectionFragment_ViewBinding implements Unbinder {
  private GraduationSelectionFragment target;

  @UiThread
  public GraduationSelectionFragment_ViewBinding(final GraduationSelectionFragment target, View source) {
    this.target = target;

    // Each lookup checks both presence and type. A missing id or a view of the wrong class throws
    // with the quoted field name in the message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.customBannerPicture = Utils.findRequiredViewAsType(source, R.id.customBannerPicture, "field 'customBannerPicture'", CustomBannerPicture.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // imgLayout must be a FrameLayout and recyclerViewLayout must be a LinearLayout in the layout,
    // otherwise this binding throws.
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", FrameLayout.class);
    target.recyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recyclerViewLayout, "field 'recyclerViewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraduationSelectionFragment target = this.target;
    // unbind may run only once per binding, and a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views past the unbind call.
    target.scrollView = null;
    target.customBannerPicture = null;
    target.recyclerView = null;
    target.imgLayout = null;
    target.recyclerViewLayout = null;
  }
}
