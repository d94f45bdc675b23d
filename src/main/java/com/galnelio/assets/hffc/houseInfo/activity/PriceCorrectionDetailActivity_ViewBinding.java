/*
 * Looks up every view the price-correction detail screen uses inside a source view, stores each in
 * the matching field of the activity, and later clears them again. The one-argument constructor
 * passes the window's decor view as the source to the two-argument constructor, which does all the
 * lookups and wires the submit button's click to the activity's onClick. unbind works once: it
 * nulls the stored target first, so a second call throws IllegalStateException, then nulls each
 * view field and detaches the button's listener. Construct the binding only after the activity's
 * layout is set, because every lookup is required.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class PriceCorrectionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set in the constructor and set to null by unbind, which
     * treats the null as its already-unbound marker.
     */
    private PriceCorrectionDetailActivity target;

    /**
     * Keeps the submit button view so unbind can remove the click listener given to it; it is the
     * only view kept here because it is the only one with a listener.
     */
    private View view7f090429;

    @UiThread
    public PriceCorrectionDetailActivity_ViewBinding(PriceCorrectionDetailActivity target) {
        // Searches the whole window hierarchy, so any id in the activity's content view can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PriceCorrectionDetailActivity_ViewBinding(final PriceCorrectionDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call finds the id under source and casts it to the given
        // class; a missing view or a wrong type throws at once, with the quoted field text in the
        // message. A layout change that drops or retypes one of these ids therefore fails here,
        // not later as a null field.
        target.tvUnitPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_new, "field 'tvUnitPriceNew'", TextView.class);
        target.tvDecorationPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_decoration_price_new, "field 'tvDecorationPriceNew'", TextView.class);
        target.tvTotalPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_total_price_new, "field 'tvTotalPriceNew'", TextView.class);
        target.tvPaymentMethodNew = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_new, "field 'tvPaymentMethodNew'", TextView.class);
        target.tv1LeftNewLoans = Utils.findRequiredViewAsType(source, R.id.tv_1_left_new_loans, "field 'tv1LeftNewLoans'", TextView.class);
        target.tv1RightNewLoans = Utils.findRequiredViewAsType(source, R.id.tv_1_right_new_loans, "field 'tv1RightNewLoans'", TextView.class);
        target.llOneNew = Utils.findRequiredViewAsType(source, R.id.ll_one_new, "field 'llOneNew'", LinearLayout.class);
        target.tv2LeftNewLoans = Utils.findRequiredViewAsType(source, R.id.tv_2_left_new_loans, "field 'tv2LeftNewLoans'", TextView.class);
        target.tv2RightNewLoans = Utils.findRequiredViewAsType(source, R.id.tv_2_right_new_loans, "field 'tv2RightNewLoans'", TextView.class);
        target.llNewMortgageLoans = Utils.findRequiredViewAsType(source, R.id.ll_new_mortgage_loans, "field 'llNewMortgageLoans'", LinearLayout.class);
        target.tv1LeftNew = Utils.findRequiredViewAsType(source, R.id.tv_1_left_new, "field 'tv1LeftNew'", TextView.class);
        target.tv1RightNew = Utils.findRequiredViewAsType(source, R.id.tv_1_right_new, "field 'tv1RightNew'", TextView.class);
        target.tv2LeftNew = Utils.findRequiredViewAsType(source, R.id.tv_2_left_new, "field 'tv2LeftNew'", TextView.class);
        target.tv2RightNew = Utils.findRequiredViewAsType(source, R.id.tv_2_right_new, "field 'tv2RightNew'", TextView.class);
        target.tv3LeftNew = Utils.findRequiredViewAsType(source, R.id.tv_3_left_new, "field 'tv3LeftNew'", TextView.class);
        target.tv3RightNew = Utils.findRequiredViewAsType(source, R.id.tv_3_right_new, "field 'tv3RightNew'", TextView.class);
        target.tv4LeftNew = Utils.findRequiredViewAsType(source, R.id.tv_4_left_new, "field 'tv4LeftNew'", TextView.class);
        target.tv4RightNew = Utils.findRequiredViewAsType(source, R.id.tv_4_right_new, "field 'tv4RightNew'", TextView.class);
        target.tv5LeftNew = Utils.findRequiredViewAsType(source, R.id.tv_5_left_new, "field 'tv5LeftNew'", TextView.class);
        target.tv5RightNew = Utils.findRequiredViewAsType(source, R.id.tv_5_right_new, "field 'tv5RightNew'", TextView.class);
        target.llNewInstallment = Utils.findRequiredViewAsType(source, R.id.ll_new_installment, "field 'llNewInstallment'", LinearLayout.class);
        // The old-value views follow the same pattern as the new-value views above. Every field
        // bound in this constructor is also nulled in unbind, so a new field must be added in both
        // places.
        target.tvUnitPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_old, "field 'tvUnitPriceOld'", TextView.class);
        target.tvDecorationPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_decoration_price_old, "field 'tvDecorationPriceOld'", TextView.class);
        target.tvTotalPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_total_price_old, "field 'tvTotalPriceOld'", TextView.class);
        target.tvPaymentMethodOld = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_old, "field 'tvPaymentMethodOld'", TextView.class);
        target.tv1LeftOldLoans = Utils.findRequiredViewAsType(source, R.id.tv_1_left_old_loans, "field 'tv1LeftOldLoans'", TextView.class);
        target.tv1RightOldLoans = Utils.findRequiredViewAsType(source, R.id.tv_1_right_old_loans, "field 'tv1RightOldLoans'", TextView.class);
        target.llOldNew = Utils.findRequiredViewAsType(source, R.id.ll_old_new, "field 'llOldNew'", LinearLayout.class);
        target.tv2LeftOldLoans = Utils.findRequiredViewAsType(source, R.id.tv_2_left_old_loans, "field 'tv2LeftOldLoans'", TextView.class);
        target.tv2RightOldLoans = Utils.findRequiredViewAsType(source, R.id.tv_2_right_old_loans, "field 'tv2RightOldLoans'", TextView.class);
        target.llOldMortgageLoans = Utils.findRequiredViewAsType(source, R.id.ll_old_mortgage_loans, "field 'llOldMortgageLoans'", LinearLayout.class);
        target.tv1LeftOld = Utils.findRequiredViewAsType(source, R.id.tv_1_left_old, "field 'tv1LeftOld'", TextView.class);
        target.tv1RightOld = Utils.findRequiredViewAsType(source, R.id.tv_1_right_old, "field 'tv1RightOld'", TextView.class);
        target.tv2LeftOld = Utils.findRequiredViewAsType(source, R.id.tv_2_left_old, "field 'tv2LeftOld'", TextView.class);
        target.tv2RightOld = Utils.findRequiredViewAsType(source, R.id.tv_2_right_old, "field 'tv2RightOld'", TextView.class);
        target.tv3LeftOld = Utils.findRequiredViewAsType(source, R.id.tv_3_left_old, "field 'tv3LeftOld'", TextView.class);
        target.tv3RightOld = Utils.findRequiredViewAsType(source, R.id.tv_3_right_old, "field 'tv3RightOld'", TextView.class);
        target.tv4LeftOld = Utils.findRequiredViewAsType(source, R.id.tv_4_left_old, "field 'tv4LeftOld'", TextView.class);
        target.tv4RightOld = Utils.findRequiredViewAsType(source, R.id.tv_4_right_old, "field 'tv4RightOld'", TextView.class);
        target.tv5LeftOld = Utils.findRequiredViewAsType(source, R.id.tv_5_left_old, "field 'tv5LeftOld'", TextView.class);
        target.tv5RightOld = Utils.findRequiredViewAsType(source, R.id.tv_5_right_old, "field 'tv5RightOld'", TextView.class);
        target.llOldInstallment = Utils.findRequiredViewAsType(source, R.id.ll_old_installment, "field 'llOldInstallment'", LinearLayout.class);
        // The submit button is first found untyped because the same view is used three ways: cast
        // into submitBtn, kept in view7f090429, and given the click listener. The message names
        // both the field and onClick.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        view7f090429 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
        // main thread, so a rapid double tap on submit reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view to the activity's onClick; from this binding that view
                // is always the submit button.
                target.onClick(p0);
            }
        });
        target.ll2New = Utils.findRequiredViewAsType(source, R.id.ll_2_new, "field 'll2New'", LinearLayout.class);
        target.ll3New = Utils.findRequiredViewAsType(source, R.id.ll_3_new, "field 'll3New'", LinearLayout.class);
        target.ll4New = Utils.findRequiredViewAsType(source, R.id.ll_4_new, "field 'll4New'", LinearLayout.class);
        target.ll2Old = Utils.findRequiredViewAsType(source, R.id.ll_2_old, "field 'll2Old'", LinearLayout.class);
        target.ll3Old = Utils.findRequiredViewAsType(source, R.id.ll_3_old, "field 'll3Old'", LinearLayout.class);
        target.ll4Old = Utils.findRequiredViewAsType(source, R.id.ll_4_old, "field 'll4Old'", LinearLayout.class);
        target.flImgConfirmed = Utils.findRequiredViewAsType(source, R.id.fl_img_confirmed, "field 'flImgConfirmed'", FrameLayout.class);
        target.llDecorationPriceNew = Utils.findRequiredViewAsType(source, R.id.ll_decoration_price_new, "field 'llDecorationPriceNew'", LinearLayout.class);
        target.llDecorationPriceOld = Utils.findRequiredViewAsType(source, R.id.ll_decoration_price_old, "field 'llDecorationPriceOld'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the null check also guards
        // against a second unbind.
        PriceCorrectionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the activity no longer holds views after unbinding; any
        // later use of these fields sees null.
        target.tvUnitPriceNew = null;
        target.tvDecorationPriceNew = null;
        target.tvTotalPriceNew = null;
        target.tvPaymentMethodNew = null;
        target.tv1LeftNewLoans = null;
        target.tv1RightNewLoans = null;
        target.llOneNew = null;
        target.tv2LeftNewLoans = null;
        target.tv2RightNewLoans = null;
        target.llNewMortgageLoans = null;
        target.tv1LeftNew = null;
        target.tv1RightNew = null;
        target.tv2LeftNew = null;
        target.tv2RightNew = null;
        target.tv3LeftNew = null;
        target.tv3RightNew = null;
        target.tv4LeftNew = null;
        target.tv4RightNew = null;
        target.tv5LeftNew = null;
        target.tv5RightNew = null;
        target.llNewInstallment = null;
        target.tvUnitPriceOld = null;
        target.tvDecorationPriceOld = null;
        target.tvTotalPriceOld = null;
        target.tvPaymentMethodOld = null;
        target.tv1LeftOldLoans = null;
        target.tv1RightOldLoans = null;
        target.llOldNew = null;
        target.tv2LeftOldLoans = null;
        target.tv2RightOldLoans = null;
        target.llOldMortgageLoans = null;
        target.tv1LeftOld = null;
        target.tv1RightOld = null;
        target.tv2LeftOld = null;
        target.tv2RightOld = null;
        target.tv3LeftOld = null;
        target.tv3RightOld = null;
        target.tv4LeftOld = null;
        target.tv4RightOld = null;
        target.tv5LeftOld = null;
        target.tv5RightOld = null;
        target.llOldInstallment = null;
        target.submitBtn = null;
        target.ll2New = null;
        target.ll3New = null;
        target.ll4New = null;
        target.ll2Old = null;
        target.ll3Old = null;
        target.ll4Old = null;
        target.flImgConfirmed = null;
        target.llDecorationPriceNew = null;
        target.llDecorationPriceOld = null;

        // The listener reaches the activity through the captured target, so it is removed from the
        // button and the stored view is nulled.
        view7f090429.setOnClickListener(null);
        view7f090429 = null;
    }
}
