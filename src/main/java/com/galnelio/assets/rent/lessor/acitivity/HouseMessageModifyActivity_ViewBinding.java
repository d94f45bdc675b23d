/*
 * Looks up each view of HouseMessageModifyActivity by resource id, casts it to the expected widget
 * type and stores it in the activity's fields. It also attaches a debounced click listener to the
 * clickable rows, and every listener forwards to the activity's single onClick method. The ten
 * clickable views are also kept here so that unbind can detach their listeners later. unbind may
 * run only once: it clears target, and a second call throws. The one-argument constructor searches
 * the window's decor view, so the activity's content view must already be set.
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

public class HouseMessageModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private HouseMessageModifyActivity target;

  /**
   * These private copies of the clickable views are kept because unbind nulls the activity's own
   * fields before it removes the listeners.
   */
  private View stDateLayoutView;
  private View enDateLayoutView;
  private View leaseModeLayoutView;
  private View rentPayForLayoutView;
  private View costLayoutView;
  private View payMethodLayoutView;
  private View addRoommatesView;
  private View timeMethodLayoutView;
  private View telTypeMethodLayoutView;
  private View releaseBtnView;

  @UiThread
  public HouseMessageModifyActivity_ViewBinding(HouseMessageModifyActivity target) {
    // Uses the whole window's decor view as the lookup root, so every id below must exist
    // somewhere in the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMessageModifyActivity_ViewBinding(final HouseMessageModifyActivity target,
      View source) {
    this.target = target;

    // A scratch reference reused for each clickable view, so the same object can be stored both as
    // a typed field and as a plain View for the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.stDate = Utils.findRequiredViewAsType(source, R.id.stDate, "field 'stDate'", TextView.class);
    // A clickable view is fetched untyped first, then cast for the field, so the untyped reference
    // can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.stDateLayout, "field 'stDateLayout' and method 'onClick'");
    target.stDateLayout = Utils.castView(view, R.id.stDateLayout, "field 'stDateLayout'", LinearLayout.class);
    stDateLayoutView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick. The clicked
    // view is passed on, so onClick must tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enDate = Utils.findRequiredViewAsType(source, R.id.enDate, "field 'enDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enDateLayout, "field 'enDateLayout' and method 'onClick'");
    target.enDateLayout = Utils.castView(view, R.id.enDateLayout, "field 'enDateLayout'", LinearLayout.class);
    enDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leaseMode = Utils.findRequiredViewAsType(source, R.id.leaseMode, "field 'leaseMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leaseModeLayout, "field 'leaseModeLayout' and method 'onClick'");
    target.leaseModeLayout = Utils.castView(view, R.id.leaseModeLayout, "field 'leaseModeLayout'", LinearLayout.class);
    leaseModeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rentSize is an input field only; it gets no listener and so has no private copy here.
    target.rentSize = Utils.findRequiredViewAsType(source, R.id.rentSize, "field 'rentSize'", EditText.class);
    target.rentPayFor = Utils.findRequiredViewAsType(source, R.id.rentPayFor, "field 'rentPayFor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rentPayForLayout, "field 'rentPayForLayout' and method 'onClick'");
    target.rentPayForLayout = Utils.castView(view, R.id.rentPayForLayout, "field 'rentPayForLayout'", LinearLayout.class);
    rentPayForLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.costLayout, "field 'costLayout' and method 'onClick'");
    target.costLayout = Utils.castView(view, R.id.costLayout, "field 'costLayout'", LinearLayout.class);
    costLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payMethod = Utils.findRequiredViewAsType(source, R.id.payMethod, "field 'payMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payMethodLayout, "field 'payMethodLayout' and method 'onClick'");
    target.payMethodLayout = Utils.castView(view, R.id.payMethodLayout, "field 'payMethodLayout'", LinearLayout.class);
    payMethodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.houseDescribe = Utils.findRequiredViewAsType(source, R.id.houseDescribe, "field 'houseDescribe'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // addRoommates is cast to TextView rather than LinearLayout, but it is click-bound like the
    // layout rows.
    view = Utils.findRequiredView(source, R.id.addRoommates, "field 'addRoommates' and method 'onClick'");
    target.addRoommates = Utils.castView(view, R.id.addRoommates, "field 'addRoommates'", TextView.class);
    addRoommatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView and roommatesLayout are bound as fields only, with no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.roommatesLayout = Utils.findRequiredViewAsType(source, R.id.roommatesLayout, "field 'roommatesLayout'", LinearLayout.class);
    target.timeMethod = Utils.findRequiredViewAsType(source, R.id.timeMethod, "field 'timeMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timeMethodLayout, "field 'timeMethodLayout' and method 'onClick'");
    target.timeMethodLayout = Utils.castView(view, R.id.timeMethodLayout, "field 'timeMethodLayout'", LinearLayout.class);
    timeMethodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.telTypeMethod = Utils.findRequiredViewAsType(source, R.id.telTypeMethod, "field 'telTypeMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.telTypeMethodLayout, "field 'telTypeMethodLayout' and method 'onClick'");
    target.telTypeMethodLayout = Utils.castView(view, R.id.telTypeMethodLayout, "field 'telTypeMethodLayout'", LinearLayout.class);
    telTypeMethodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneMethod = Utils.findRequiredViewAsType(source, R.id.phoneMethod, "field 'phoneMethod'", TextView.class);
    target.tvMasgRed = Utils.findRequiredViewAsType(source, R.id.tv_masg_red, "field 'tvMasgRed'", TextView.class);
    // Unlike the other rows, phoneMethodLayout is bound without a listener, so tapping it does not
    // reach onClick.
    target.phoneMethodLayout = Utils.findRequiredViewAsType(source, R.id.phoneMethodLayout, "field 'phoneMethodLayout'", LinearLayout.class);
    // The cast succeeds only if the layout declares this id with the custom
    // AutoNextLineLinearlayout class.
    target.appraiseLayout = Utils.findRequiredViewAsType(source, R.id.appraiseLayout, "field 'appraiseLayout'", AutoNextLineLinearlayout.class);
    // The submit button is the last clickable view and the tenth one kept for unbind.
    view = Utils.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn' and method 'onClick'");
    target.releaseBtn = Utils.castView(view, R.id.releaseBtn, "field 'releaseBtn'", Button.class);
    releaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so that the resets below can
    // still reach the activity.
    HouseMessageModifyActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor, throws here because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any code in the activity that reads these fields sees null, so it must not
    // touch them once unbinding has happened.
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
    target.telTypeMethodLayout = null;
    target.phoneMethod = null;
    target.tvMasgRed = null;
    target.phoneMethodLayout = null;
    target.appraiseLayout = null;
    target.releaseBtn = null;

    // Each anonymous listener captured target. Clearing the listeners cuts that link from the
    // views back to the activity.
    stDateLayoutView.setOnClickListener(null);
    stDateLayoutView = null;
    enDateLayoutView.setOnClickListener(null);
    enDateLayoutView = null;
    leaseModeLayoutView.setOnClickListener(null);
    leaseModeLayoutView = null;
    rentPayForLayoutView.setOnClickListener(null);
    rentPayForLayoutView = null;
    costLayoutView.setOnClickListener(null);
    costLayoutView = null;
    payMethodLayoutView.setOnClickListener(null);
    payMethodLayoutView = null;
    addRoommatesView.setOnClickListener(null);
    addRoommatesView = null;
    timeMethodLayoutView.setOnClickListener(null);
    timeMethodLayoutView = null;
    telTypeMethodLayoutView.setOnClickListener(null);
    telTypeMethodLayoutView = null;
    releaseBtnView.setOnClickListener(null);
    releaseBtnView = null;
  }
}
