/*
 * Binds the room detail screen's three text fields and radio group into RoommatesDetailActivity
 * and forwards clicks on button_forward to its onClick. A view missing from the layout makes the
 * constructor throw. unbind clears the fields and removes the listener, and throws if it is called
 * a second time.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RoommatesDetailActivity_ViewBinding implements Unbinder {
    private RoommatesDetailActivity target;
    private View buttonForwardView;

    @UiThread
    public RoommatesDetailActivity_ViewBinding(RoommatesDetailActivity target) {
        // Searches the whole window, starting at the decor view, for every id bound below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoommatesDetailActivity_ViewBinding(final RoommatesDetailActivity target, View source) {
        this.target = target;

        target.roomStyle = Utils.findRequiredViewAsType(source, R.id.roomStyle, "field 'roomStyle'", EditText.class);
        target.roomSize = Utils.findRequiredViewAsType(source, R.id.roomSize, "field 'roomSize'", EditText.class);
        target.rentNum = Utils.findRequiredViewAsType(source, R.id.rentNum, "field 'rentNum'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        View view;
        // The forward button has no field on the activity; buttonForwardView is kept only so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
        buttonForwardView = view;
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
        RoommatesDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.roomStyle = null;
        target.roomSize = null;
        target.rentNum = null;
        target.radioGroup = null;

        buttonForwardView.setOnClickListener(null);
        buttonForwardView = null;
    }
}
