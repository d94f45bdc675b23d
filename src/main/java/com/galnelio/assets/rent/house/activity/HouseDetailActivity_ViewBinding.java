/*
 * Binds HouseDetailActivity's view fields to views found by id, and sends taps on eight views to
 * the activity's single onClick method, which has to tell them apart by view id. Most fields are
 * plain lookups cast to their declared type. The eight clickable views go through
 * findRequiredView, castView and a DebouncingOnClickListener, and each is also kept in a private
 * field. unbind reverses all of this: it clears the target, nulls every bound field on the
 * activity and detaches the eight listeners, and it can succeed only once.
 */
package com.galnelio.assets.rent.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  private HouseDetailActivity target;

  /**
   * The eight views that carry click listeners; each is the same object stored in the matching
   * activity field and is kept here only so unbind can detach its listener.
   */
  private View phoneCallClick;
  private View complaintsBtnClick;
  private View collectLayoutClick;
  private View llCompanyCollectClick;
  private View llCompanyTelClick;
  private View llCompanyAppointmentClick;
  private View companyReservationBtnClick;
  private View companyContractBtnClick;

  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    // The root is the window decor view, so every id resolves against the activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    // Held until unbind, which treats a null target as a sign that bindings were already cleared.
    this.target = target;

    // Reused for each clickable view so its listener can be attached after the cast.
    View view;
    // Each required lookup fails at bind time, with the quoted field description, if the layout
    // lacks the id or the view is not of the given type.
    target.customs = Utils.findRequiredViewAsType(source, R.id.customs, "field 'customs'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.picIndex = Utils.findRequiredViewAsType(source, R.id.picIndex, "field 'picIndex'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.houseTitle, "field 'houseTitle'", TextView.class);
    target.stDate = Utils.findRequiredViewAsType(source, R.id.stDate, "field 'stDate'", TextView.class);
    // The id passed here, not the field name, is what must exist in the layout, as with
    // tv_check_code bound to tvCheckCode.
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.houseType, "field 'houseType'", TextView.class);
    target.rental = Utils.findRequiredViewAsType(source, R.id.rental, "field 'rental'", TextView.class);
    target.rentMethod = Utils.findRequiredViewAsType(source, R.id.rentMethod, "field 'rentMethod'", TextView.class);
    target.houseNum = Utils.findRequiredViewAsType(source, R.id.houseNum, "field 'houseNum'", TextView.class);
    target.houseSize = Utils.findRequiredViewAsType(source, R.id.houseSize, "field 'houseSize'", TextView.class);
    target.houseDirect = Utils.findRequiredViewAsType(source, R.id.houseDirect, "field 'houseDirect'", TextView.class);
    target.houseFloors = Utils.findRequiredViewAsType(source, R.id.houseFloors, "field 'houseFloors'", TextView.class);
    target.houseFitmemt = Utils.findRequiredViewAsType(source, R.id.houseFitmemt, "field 'houseFitmemt'", TextView.class);
    target.houseCommutity = Utils.findRequiredViewAsType(source, R.id.houseCommutity, "field 'houseCommutity'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    // phoneCall is found as a plain View first and then cast to Button; the cast fails if the
    // layout uses another type under this id.
    view = Utils.findRequiredView(source, R.id.phoneCall, "field 'phoneCall' and method 'onClick'");
    target.phoneCall = Utils.castView(view, R.id.phoneCall, "field 'phoneCall'", Button.class);
    phoneCallClick = view;
    // Every listener forwards the clicked view to the same target.onClick, so a new clickable view
    // also needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.collectImg, "field 'collectImg'", ImageView.class);
    target.houseDiscribe = Utils.findRequiredViewAsType(source, R.id.houseDiscribe, "field 'houseDiscribe'", TextView.class);
    target.paymethod = Utils.findRequiredViewAsType(source, R.id.paymethod, "field 'paymethod'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Cast to the app's AutoNextLineLinearlayout, so the layout must use that custom class or a
    // subclass for this id.
    target.autoNextLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoNextLinearLayout, "field 'autoNextLinearLayout'", AutoNextLineLinearlayout.class);
    target.renovation = Utils.findRequiredViewAsType(source, R.id.renovation, "field 'renovation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complaintsBtn, "field 'complaintsBtn' and method 'onClick'");
    // complaintsBtn takes clicks but is bound as a TextView, so any TextView subclass in the
    // layout passes the cast.
    target.complaintsBtn = Utils.castView(view, R.id.complaintsBtn, "field 'complaintsBtn'", TextView.class);
    complaintsBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // RecyclerView here and ViewPager above are the AndroidX classes from the imports, so the
    // layout must use those same classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.roomMessageLayout = Utils.findRequiredViewAsType(source, R.id.roomMessageLayout, "field 'roomMessageLayout'", LinearLayout.class);
    // house_bottom_layout and house_bottom are separate ids bound to two separate fields,
    // houseBottomLayout and houseBottom.
    target.houseBottomLayout = Utils.findRequiredViewAsType(source, R.id.house_bottom_layout, "field 'houseBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collectLayout, "field 'collectLayout' and method 'onClick'");
    target.collectLayout = Utils.castView(view, R.id.collectLayout, "field 'collectLayout'", LinearLayout.class);
    collectLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.houseBottom = Utils.findRequiredViewAsType(source, R.id.house_bottom, "field 'houseBottom'", LinearLayout.class);
    target.companyCollectImg = Utils.findRequiredViewAsType(source, R.id.company_collectImg, "field 'companyCollectImg'", ImageView.class);
    target.companyCollect = Utils.findRequiredViewAsType(source, R.id.company_collect, "field 'companyCollect'", TextView.class);
    // From here, five more clickable views in a row go through the same find, cast, store and
    // listener steps as phoneCall.
    view = Utils.findRequiredView(source, R.id.ll_company_collect, "field 'llCompanyCollect' and method 'onClick'");
    target.llCompanyCollect = Utils.castView(view, R.id.ll_company_collect, "field 'llCompanyCollect'", LinearLayout.class);
    llCompanyCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_tel, "field 'llCompanyTel' and method 'onClick'");
    target.llCompanyTel = Utils.castView(view, R.id.ll_company_tel, "field 'llCompanyTel'", LinearLayout.class);
    llCompanyTelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_appointment, "field 'llCompanyAppointment' and method 'onClick'");
    target.llCompanyAppointment = Utils.castView(view, R.id.ll_company_appointment, "field 'llCompanyAppointment'", LinearLayout.class);
    llCompanyAppointmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_reservation_btn, "field 'companyReservationBtn' and method 'onClick'");
    // The two company buttons are cast to Button, so the layout views must be Button or a
    // subclass.
    target.companyReservationBtn = Utils.castView(view, R.id.company_reservation_btn, "field 'companyReservationBtn'", Button.class);
    companyReservationBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_contract_btn, "field 'companyContractBtn' and method 'onClick'");
    target.companyContractBtn = Utils.castView(view, R.id.company_contract_btn, "field 'companyContractBtn'", Button.class);
    companyContractBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; it takes no clicks, so no view is kept for it.
    target.companyBottom = Utils.findRequiredViewAsType(source, R.id.company_bottom, "field 'companyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any repeated call is caught by the check above.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must also be added to
    // this list.
    target.customs = null;
    target.collect = null;
    target.viewPager = null;
    target.picIndex = null;
    target.pic = null;
    target.houseTitle = null;
    target.stDate = null;
    target.tvCheckCode = null;
    target.houseType = null;
    target.rental = null;
    target.rentMethod = null;
    target.houseNum = null;
    target.houseSize = null;
    target.houseDirect = null;
    target.houseFloors = null;
    target.houseFitmemt = null;
    target.houseCommutity = null;
    target.area = null;
    target.phoneCall = null;
    target.collectImg = null;
    target.houseDiscribe = null;
    target.paymethod = null;
    target.frameLayout = null;
    target.scrollView = null;
    target.autoNextLinearLayout = null;
    target.renovation = null;
    target.complaintsBtn = null;
    target.recyclerView = null;
    target.roomMessageLayout = null;
    target.houseBottomLayout = null;
    target.collectLayout = null;
    target.houseBottom = null;
    target.companyCollectImg = null;
    target.companyCollect = null;
    target.llCompanyCollect = null;
    target.llCompanyTel = null;
    target.llCompanyAppointment = null;
    target.companyReservationBtn = null;
    target.companyContractBtn = null;
    target.companyBottom = null;

    // Each anonymous listener captured the activity passed to the constructor, so removing them
    // releases those references along with the views' links to this binding.
    phoneCallClick.setOnClickListener(null);
    phoneCallClick = null;
    complaintsBtnClick.setOnClickListener(null);
    complaintsBtnClick = null;
    collectLayoutClick.setOnClickListener(null);
    collectLayoutClick = null;
    llCompanyCollectClick.setOnClickListener(null);
    llCompanyCollectClick = null;
    llCompanyTelClick.setOnClickListener(null);
    llCompanyTelClick = null;
    llCompanyAppointmentClick.setOnClickListener(null);
    llCompanyAppointmentClick = null;
    companyReservationBtnClick.setOnClickListener(null);
    companyReservationBtnClick = null;
    companyContractBtnClick.setOnClickListener(null);
    companyContractBtnClick = null;
  }
}
