/*
 * Binds the rent payment detail screen's views to the activity's fields and routes clicks on the
 * pay button to the activity's onClick. unbind undoes both. The one-argument constructor looks
 * views up from the window's decor view, and the two-argument one accepts any source view. unbind
 * may be called only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.galnelio.assets.personalcenter.rentPay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RentPayDetailShowActivity_ViewBinding implements Unbinder {
    private RentPayDetailShowActivity target;

    /**
     * Holds the pay button reference on its own so unbind can detach the click listener after
     * target.payForBtn has already been set to null.
     */
    private View payForBtnView;

    @UiThread
    public RentPayDetailShowActivity_ViewBinding(RentPayDetailShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentPayDetailShowActivity_ViewBinding(final RentPayDetailShowActivity target, View source) {
        this.target = target;

        target.communicationName = Utils.findRequiredViewAsType(source, R.id.communicationName, "field 'communicationName'", TextView.class);
        target.totalPay = Utils.findRequiredViewAsType(source, R.id.totalPay, "field 'totalPay'", TextView.class);
        target.payed = Utils.findRequiredViewAsType(source, R.id.payed, "field 'payed'", TextView.class);
        target.payForNum = Utils.findRequiredViewAsType(source, R.id.payForNum, "field 'payForNum'", EditText.class);
        // The button is looked up once as a plain View so the same reference serves both the typed
        // field and the listener. findRequiredView throws if the id is missing, and its message
        // names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.payForBtn, "field 'payForBtn' and method 'onClick'");
        target.payForBtn = Utils.castView(view, R.id.payForBtn, "field 'payForBtn'", Button.class);
        payForBtnView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before forwarding one to the
        // activity.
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
        RentPayDetailShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later unbind fails the null check above.
        this.target = null;

        target.communicationName = null;
        target.totalPay = null;
        target.payed = null;
        target.payForNum = null;
        target.payForBtn = null;

        payForBtnView.setOnClickListener(null);
        payForBtnView = null;
    }
}
