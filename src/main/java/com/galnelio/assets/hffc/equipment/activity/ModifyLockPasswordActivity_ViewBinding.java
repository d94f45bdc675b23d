/*
 * Connects ModifyLockPasswordActivity to its layout with ButterKnife: the constructor looks up the
 * password inputs and their containers in the activity's view tree, assigns them to the activity's
 * fields, and makes the submit button forward clicks to the activity's onClick. unbind reverses
 * this by clearing those fields and the button's listener, and may run only once per binding.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ModifyLockPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null; that null is also how a second unbind is detected.
     */
    private ModifyLockPasswordActivity target;

    /**
     * Kept so unbind can detach the listener installed on the submit button.
     */
    private View buttonSubmitView;

    @UiThread
    public ModifyLockPasswordActivity_ViewBinding(ModifyLockPasswordActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyLockPasswordActivity_ViewBinding(final ModifyLockPasswordActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has the wrong type,
        // naming the field from the description string in the message.
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.editPasswordLast = Utils.findRequiredViewAsType(source, R.id.edit_password_last, "field 'editPasswordLast'", EditText.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.editLockPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_lock_password_again, "field 'editLockPasswordAgain'", EditText.class);
        target.llPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ll_password_again, "field 'llPasswordAgain'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
        buttonSubmitView = view;
        // The debouncing listener drops clicks that follow one another too quickly, so a double
        // tap on submit normally reaches onClick only once.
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
        ModifyLockPasswordActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPassword = null;
        target.editPasswordLast = null;
        target.llPassword = null;
        target.editLockPasswordAgain = null;
        target.llPasswordAgain = null;

        // Removing the listener stops further clicks from calling into the released activity.
        buttonSubmitView.setOnClickListener(null);
        buttonSubmitView = null;
    }
}
