/*
 * Binds ApartmentsDetailActivity's annotated fields to views found under a root view and wires its
 * click handler. The constructor looks up each id, assigns the view to the matching activity
 * field, and gives the six clickable views a DebouncingOnClickListener that forwards to
 * target.onClick. Those six views are also kept here so that unbind can detach their listeners.
 * unbind clears every field and listener, and a second call throws. Bindings must be created after
 * the layout is set, because every lookup is required.
 */
package com.galnelio.assets.rent.apartments.activity;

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

public class ApartmentsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, and unbind uses null as
     * its "already cleared" marker.
     */
    private ApartmentsDetailActivity target;

    /**
     * The six clicked views are kept separately so unbind can still reach them after the activity
     * fields are nulled.
     */
    private View apartmentBottomView;
    private View llCompanyCollectView;
    private View llCompanyTelView;
    private View llCompanyAppointmentView;
    private View companyReservationBtnView;
    private View companyContractBtnView;

    @UiThread
    public ApartmentsDetailActivity_ViewBinding(ApartmentsDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApartmentsDetailActivity_ViewBinding(final ApartmentsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.picIndex = Utils.findRequiredViewAsType(source, R.id.picIndex, "field 'picIndex'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.apartments = Utils.findRequiredViewAsType(source, R.id.apartments, "field 'apartments'", TextView.class);
        target.apartmentsPlace = Utils.findRequiredViewAsType(source, R.id.apartmentsPlace, "field 'apartmentsPlace'", TextView.class);
        target.rental = Utils.findRequiredViewAsType(source, R.id.rental, "field 'rental'", TextView.class);
        target.complaintsBtn = Utils.findRequiredViewAsType(source, R.id.complaintsBtn, "field 'complaintsBtn'", TextView.class);
        target.apartmentsNum = Utils.findRequiredViewAsType(source, R.id.apartmentsNum, "field 'apartmentsNum'", TextView.class);
        target.canRent = Utils.findRequiredViewAsType(source, R.id.canRent, "field 'canRent'", TextView.class);
        target.apartmentsStyle = Utils.findRequiredViewAsType(source, R.id.apartmentsStyle, "field 'apartmentsStyle'", TextView.class);
        target.houseDirect = Utils.findRequiredViewAsType(source, R.id.houseDirect, "field 'houseDirect'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.apartmentsDiscribe = Utils.findRequiredViewAsType(source, R.id.apartmentsDiscribe, "field 'apartmentsDiscribe'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.moneyTips = Utils.findRequiredViewAsType(source, R.id.moneyTips, "field 'moneyTips'", TextView.class);
        target.describeLayout = Utils.findRequiredViewAsType(source, R.id.describeLayout, "field 'describeLayout'", LinearLayout.class);
        target.apartmentBottomOptionLayout = Utils.findRequiredViewAsType(source, R.id.apartment_bottom_option_layout, "field 'apartmentBottomOptionLayout'", LinearLayout.class);
        View view;
        // Click targets are looked up untyped, then cast. The description names both the field and
        // the onClick method, since both depend on this id.
        view = Utils.findRequiredView(source, R.id.apartment_bottom, "field 'apartmentBottom' and method 'onClick'");
        target.apartmentBottom = Utils.castView(view, R.id.apartment_bottom, "field 'apartmentBottom'", LinearLayout.class);
        apartmentBottomView = view;
        // The debouncing listener drops a further click that arrives before the first has been
        // re-enabled on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.companyCollectImg = Utils.findRequiredViewAsType(source, R.id.company_collectImg, "field 'companyCollectImg'", ImageView.class);
        target.companyCollect = Utils.findRequiredViewAsType(source, R.id.company_collect, "field 'companyCollect'", TextView.class);
        // Second click target: the collect toggle, which forwards to the same onClick and is
        // switched on the view id there.
        view = Utils.findRequiredView(source, R.id.ll_company_collect, "field 'llCompanyCollect' and method 'onClick'");
        target.llCompanyCollect = Utils.castView(view, R.id.ll_company_collect, "field 'llCompanyCollect'", LinearLayout.class);
        llCompanyCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company_tel, "field 'llCompanyTel' and method 'onClick'");
        target.llCompanyTel = Utils.castView(view, R.id.ll_company_tel, "field 'llCompanyTel'", LinearLayout.class);
        llCompanyTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The appointment and phone rows share onClick; the activity decides the action by the
        // view id.
        view = Utils.findRequiredView(source, R.id.ll_company_appointment, "field 'llCompanyAppointment' and method 'onClick'");
        target.llCompanyAppointment = Utils.castView(view, R.id.ll_company_appointment, "field 'llCompanyAppointment'", LinearLayout.class);
        llCompanyAppointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_reservation_btn, "field 'companyReservationBtn' and method 'onClick'");
        target.companyReservationBtn = Utils.castView(view, R.id.company_reservation_btn, "field 'companyReservationBtn'", Button.class);
        companyReservationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The contract button is bound and wired even though onClick only shows a toast for it.
        view = Utils.findRequiredView(source, R.id.company_contract_btn, "field 'companyContractBtn' and method 'onClick'");
        target.companyContractBtn = Utils.castView(view, R.id.company_contract_btn, "field 'companyContractBtn'", Button.class);
        companyContractBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A plain field binding with no click handler, looked up last.
        target.companyBottom = Utils.findRequiredViewAsType(source, R.id.company_bottom, "field 'companyBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApartmentsDetailActivity target = this.target;
        // A repeated unbind fails fast here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these view fields will get null.
        target.viewPager = null;
        target.picIndex = null;
        target.frameLayout = null;
        target.apartments = null;
        target.apartmentsPlace = null;
        target.rental = null;
        target.complaintsBtn = null;
        target.apartmentsNum = null;
        target.canRent = null;
        target.apartmentsStyle = null;
        target.houseDirect = null;
        target.recyclerView = null;
        target.apartmentsDiscribe = null;
        target.scrollView = null;
        target.moneyTips = null;
        target.describeLayout = null;
        target.apartmentBottomOptionLayout = null;
        target.apartmentBottom = null;
        target.companyCollectImg = null;
        target.companyCollect = null;
        target.llCompanyCollect = null;
        target.llCompanyTel = null;
        target.llCompanyAppointment = null;
        target.companyReservationBtn = null;
        target.companyContractBtn = null;
        target.companyBottom = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer keep it reachable.
        apartmentBottomView.setOnClickListener(null);
        apartmentBottomView = null;
        llCompanyCollectView.setOnClickListener(null);
        llCompanyCollectView = null;
        llCompanyTelView.setOnClickListener(null);
        llCompanyTelView = null;
        llCompanyAppointmentView.setOnClickListener(null);
        llCompanyAppointmentView = null;
        companyReservationBtnView.setOnClickListener(null);
        companyReservationBtnView = null;
        companyContractBtnView.setOnClickListener(null);
        companyContractBtnView = null;
    }
}
