/*
 * Binds HouseMessageActivity's views from its layout into the activity's fields, and routes clicks
 * on nine of them to the activity's single onClick. The constructor looks each id up under a root
 * view, assigns the typed view to the target field and, for clickable views, keeps the raw view in
 * a private field and attaches a debouncing listener. unbind reverses this: it nulls every target
 * field, then uses the kept views to remove the listeners, and it can run only once. All views
 * must already exist under the root when the constructor runs.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;

/**
 * Holds the activity only between construction and unbind, so the views it references can be
 * released.
 */
public class HouseMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private HouseMessageActivity target;

  /**
   * Raw views kept apart from the target fields so unbind can still clear their listeners after
   * those fields are nulled.
   */
  private View stDateLayoutBound;
  private View enDateLayoutBound;
  private View leaseModeLayoutBound;
  private View rentPayForLayoutBound;
  private View costLayoutBound;
  private View payMethodLayoutBound;
  private View timeMethodLayoutBound;
  private View telTypeMethodLayoutBound;
  private View releaseBtnBound;

  /**
   * Uses the window's decor view as the search root, which covers the whole content view, so the
   * layout must be set before this is constructed.
   */
  @UiThread
  public HouseMessageActivity_ViewBinding(HouseMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMessageActivity_ViewBinding(final HouseMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.stDate = Utils.findRequiredViewAsType(source, R.id.stDate, "field 'stDate'", TextView.class);
    View view;
    // The description names both the field and onClick because this view serves both roles, so a
    // lookup failure reports each of them.
    view = Utils.findRequiredView(source, R.id.stDateLayout, "field 'stDateLayout' and method 'onClick'");
    // castView checks that the view already found is a LinearLayout before it is stored in the
    // field.
    target.stDateLayout = Utils.castView(view, R.id.stDateLayout, "field 'stDateLayout'", LinearLayout.class);
    stDateLayoutBound = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled, which guards against double taps opening pickers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same onClick, so the activity must tell the sources apart
        // by view id.
        target.onClick(p0);
      }
    });
    target.enDate = Utils.findRequiredViewAsType(source, R.id.enDate, "field 'enDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enDateLayout, "field 'enDateLayout' and method 'onClick'");
    target.enDateLayout = Utils.castView(view, R.id.enDateLayout, "field 'enDateLayout'", LinearLayout.class);
    enDateLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leaseMode = Utils.findRequiredViewAsType(source, R.id.leaseMode, "field 'leaseMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leaseModeLayout, "field 'leaseModeLayout' and method 'onClick'");
    target.leaseModeLayout = Utils.castView(view, R.id.leaseModeLayout, "field 'leaseModeLayout'", LinearLayout.class);
    leaseModeLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an EditText with no listener, since the rent amount is typed in directly.
    target.rentSize = Utils.findRequiredViewAsType(source, R.id.rentSize, "field 'rentSize'", EditText.class);
    target.rentPayFor = Utils.findRequiredViewAsType(source, R.id.rentPayFor, "field 'rentPayFor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rentPayForLayout, "field 'rentPayForLayout' and method 'onClick'");
    target.rentPayForLayout = Utils.castView(view, R.id.rentPayForLayout, "field 'rentPayForLayout'", LinearLayout.class);
    rentPayForLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.costLayout, "field 'costLayout' and method 'onClick'");
    target.costLayout = Utils.castView(view, R.id.costLayout, "field 'costLayout'", LinearLayout.class);
    costLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payMethod = Utils.findRequiredViewAsType(source, R.id.payMethod, "field 'payMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payMethodLayout, "field 'payMethodLayout' and method 'onClick'");
    target.payMethodLayout = Utils.castView(view, R.id.payMethodLayout, "field 'payMethodLayout'", LinearLayout.class);
    payMethodLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only, with no click handling.
    target.houseDescribe = Utils.findRequiredViewAsType(source, R.id.houseDescribe, "field 'houseDescribe'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.addRoommates = Utils.findRequiredViewAsType(source, R.id.addRoommates, "field 'addRoommates'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.roommatesLayout = Utils.findRequiredViewAsType(source, R.id.roommatesLayout, "field 'roommatesLayout'", LinearLayout.class);
    target.timeMethod = Utils.findRequiredViewAsType(source, R.id.timeMethod, "field 'timeMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timeMethodLayout, "field 'timeMethodLayout' and method 'onClick'");
    target.timeMethodLayout = Utils.castView(view, R.id.timeMethodLayout, "field 'timeMethodLayout'", LinearLayout.class);
    timeMethodLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvImgTitle is bound between telTypeMethod and its layout; the order of lookups has no effect
    // on the result.
    target.telTypeMethod = Utils.findRequiredViewAsType(source, R.id.telTypeMethod, "field 'telTypeMethod'", TextView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'tvImgTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.telTypeMethodLayout, "field 'telTypeMethodLayout' and method 'onClick'");
    target.telTypeMethodLayout = Utils.castView(view, R.id.telTypeMethodLayout, "field 'telTypeMethodLayout'", LinearLayout.class);
    telTypeMethodLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // phoneMethodLayout gets no listener, unlike the other option layouts.
    target.phoneMethod = Utils.findRequiredViewAsType(source, R.id.phoneMethod, "field 'phoneMethod'", TextView.class);
    target.tvMasgRed = Utils.findRequiredViewAsType(source, R.id.tv_masg_red, "field 'tvMasgRed'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.phoneMethodLayout = Utils.findRequiredViewAsType(source, R.id.phoneMethodLayout, "field 'phoneMethodLayout'", LinearLayout.class);
    // The target field must accept the custom AutoNextLineLinearlayout type, or the typed lookup
    // fails.
    target.appraiseLayout = Utils.findRequiredViewAsType(source, R.id.appraiseLayout, "field 'appraiseLayout'", AutoNextLineLinearlayout.class);
    // The release button is the ninth view wired to onClick, and the only one cast to Button.
    view = Utils.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn' and method 'onClick'");
    target.releaseBtn = Utils.castView(view, R.id.releaseBtn, "field 'releaseBtn'", Button.class);
    releaseBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
  }

  /**
   * Must run at most once; a second call throws IllegalStateException because target has already
   * been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means that a later call fails at the check instead of
    // working on a half-cleared object.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity holds no view
    // references after unbind.
    target.stDate = null;
    target.stDateLayout = null;
    target.enDate = null;
    target.enDateLayout = null;
    target.leaseMode = null;
    target.leaseModeLayout = null;
    target.rentSize = null;
    target.rentPayFor = null;
    target.rentPayForLayout = null;
    target.cost = null;
    target.costLayout = null;
    target.payMethod = null;
    target.payMethodLayout = null;
    target.houseDescribe = null;
    target.scrollView = null;
    target.addRoommates = null;
    target.recyclerView = null;
    target.roommatesLayout = null;
    target.timeMethod = null;
    target.timeMethodLayout = null;
    target.telTypeMethod = null;
    target.tvImgTitle = null;
    target.telTypeMethodLayout = null;
    target.phoneMethod = null;
    target.tvMasgRed = null;
    target.tvMsg = null;
    target.phoneMethodLayout = null;
    target.appraiseLayout = null;
    target.releaseBtn = null;
    target.imgRecyclerView = null;

    // Listeners are removed through the kept views, since the matching target fields were nulled
    // above; each kept view is then dropped.
    stDateLayoutBound.setOnClickListener(null);
    stDateLayoutBound = null;
    enDateLayoutBound.setOnClickListener(null);
    enDateLayoutBound = null;
    leaseModeLayoutBound.setOnClickListener(null);
    leaseModeLayoutBound = null;
    rentPayForLayoutBound.setOnClickListener(null);
    rentPayForLayoutBound = null;
    costLayoutBound.setOnClickListener(null);
    costLayoutBound = null;
    payMethodLayoutBound.setOnClickListener(null);
    payMethodLayoutBound = null;
    timeMethodLayoutBound.setOnClickListener(null);
    timeMethodLayoutBound = null;
    telTypeMethodLayoutBound.setOnClickListener(null);
    telTypeMethodLayoutBound = null;
    releaseBtnBound.setOnClickListener(null);
    releaseBtnBound = null;
  }
}
