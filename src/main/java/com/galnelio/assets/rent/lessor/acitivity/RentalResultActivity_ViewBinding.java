/*
 * Connects RentalResultActivity's ten fields to their views by resource id and routes taps on
 * nextStepBtn, copy and button_forward to its onClick. It keeps those three Views so unbind can
 * detach their listeners. unbind nulls the fields, removes the three listeners and can run only
 * once.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RentalResultActivity_ViewBinding implements Unbinder {
    private RentalResultActivity target;

    private View view7f0902e4;

    private View view7f09011c;

    private View view7f0900c1;

    @UiThread
    public RentalResultActivity_ViewBinding(RentalResultActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any absent id or mismatched view class throws an IllegalStateException naming the quoted
     * field, so the layout must contain every id below with the declared type.
     */
    @UiThread
    public RentalResultActivity_ViewBinding(final RentalResultActivity target, View source) {
        this.target = target;

        target.successLayout = Utils.findRequiredViewAsType(source, R.id.successLayout, "field 'successLayout'", LinearLayout.class);
        target.failureLayout = Utils.findRequiredViewAsType(source, R.id.failureLayout, "field 'failureLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.nextStepBtn, "field 'nextStepBtn' and method 'onClick'");
        target.nextStepBtn = Utils.castView(view, R.id.nextStepBtn, "field 'nextStepBtn'", Button.class);
        view7f0902e4 = view;
        // All three listeners call the same onClick, which switches on the view id. Debouncing
        // drops repeat taps until the main thread's reset runs, so one double tap does not open
        // the dialog or show the copy toast twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.successMsg = Utils.findRequiredViewAsType(source, R.id.successMsg, "field 'successMsg'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_checkCode, "field 'tvCheckCode'", TextView.class);
        target.tipsImg = Utils.findRequiredViewAsType(source, R.id.tipsImg, "field 'tipsImg'", ImageView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.llCheckCode = Utils.findRequiredViewAsType(source, R.id.ll_check_code, "field 'llCheckCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
        view7f09011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        // button_forward has no field in the activity, so it is looked up as a plain View only to
        // attach the listener and is kept solely in view7f0900c1. Its description names just the
        // method.
        view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
        view7f0900c1 = view;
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
        RentalResultActivity target = this.target;
        // target marks the released state. It is nulled first, so a second unbind throws rather
        // than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.successLayout = null;
        target.failureLayout = null;
        target.nextStepBtn = null;
        target.successMsg = null;
        target.tvCheckCode = null;
        target.tipsImg = null;
        target.msg = null;
        target.llCheckCode = null;
        target.copy = null;
        target.tvMsg = null;

        // Removing the listeners matters because each anonymous listener holds the final target,
        // so an attached view would otherwise keep the activity reachable.
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
    }
}
