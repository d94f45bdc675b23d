/*
 * Connects NewIndexFragment's view fields to views found by id under a source view, and sends
 * clicks on three of them to the fragment's onClick. The constructor does all lookups and listener
 * wiring in one pass. unbind reverses it by nulling every field, detaching the listeners and
 * dropping the target. It may run only once per binding.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.AutoTextView;
import com.galnelio.assets.custom.customLayout.CustomBannerPicture;
import com.galnelio.assets.custom.customLayout.CustomIndexTipsPicture;
import com.galnelio.assets.custom.customLayout.ObservableScrollView;

public class NewIndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private NewIndexFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * fields have been nulled.
   */
  private View view7f090236;

  private View view7f0902de;

  private View view7f090222;

  @UiThread
  public NewIndexFragment_ViewBinding(final NewIndexFragment target, View source) {
    this.target = target;

    View view;
    target.customBannerPicture = Utils.findRequiredViewAsType(source, R.id.customBannerPicture, "field 'customBannerPicture'", CustomBannerPicture.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", FrameLayout.class);
    target.indexFragmentContainer = Utils.findRequiredViewAsType(source, R.id.index_fragment_container, "field 'indexFragmentContainer'", FrameLayout.class);
    // This view is cast in a separate step so the same reference can also get the click listener.
    view = Utils.findRequiredView(source, R.id.iv_toutiao, "field 'ivToutiao' and method 'onClick'");
    target.ivToutiao = Utils.castView(view, R.id.iv_toutiao, "field 'ivToutiao'", ImageView.class);
    view7f090236 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three listeners call the same
    // target.onClick, so the fragment tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headlines = Utils.findRequiredViewAsType(source, R.id.headlines, "field 'headlines'", AutoTextView.class);
    target.customTipsPicture = Utils.findRequiredViewAsType(source, R.id.customTipsPicture, "field 'customTipsPicture'", CustomIndexTipsPicture.class);
    target.mRecyclerViewTools = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewTools, "field 'mRecyclerViewTools'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recyclerViewLayout, "field 'recyclerViewLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'imageSearch'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
    // Same pattern as the headline icon: bind the field, keep the view, attach a click forwarder.
    view = Utils.findRequiredView(source, R.id.nav_scan, "field 'navScan' and method 'onClick'");
    target.navScan = Utils.castView(view, R.id.nav_scan, "field 'navScan'", ImageView.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast or type check is applied.
    target.searchLine = Utils.findRequiredView(source, R.id.search_line, "field 'searchLine'");
    target.searchBg = Utils.findRequiredViewAsType(source, R.id.searchBg, "field 'searchBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_wx, "field 'imgWx' and method 'onClick'");
    target.imgWx = Utils.castView(view, R.id.img_wx, "field 'imgWx'", ImageView.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's references so the views can be released after the fragment's view goes
   * away.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewIndexFragment target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customBannerPicture = null;
    target.imgLayout = null;
    target.indexFragmentContainer = null;
    target.ivToutiao = null;
    target.headlines = null;
    target.customTipsPicture = null;
    target.mRecyclerViewTools = null;
    target.recyclerView = null;
    target.recyclerViewLayout = null;
    target.scrollView = null;
    target.imageSearch = null;
    target.searchEdit = null;
    target.fouce = null;
    target.navScan = null;
    target.searchLine = null;
    target.searchBg = null;
    target.imgWx = null;

    // The listeners are detached through the saved views because the fragment's fields are already
    // null at this point.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
