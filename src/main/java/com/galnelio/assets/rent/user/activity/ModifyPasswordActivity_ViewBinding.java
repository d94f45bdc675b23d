/*
 * Wires ModifyPasswordActivity's annotated view fields and click handler. The constructor finds
 * each view by id under the source view, which defaults to the window's decor view. It assigns
 * each view to the target and routes clicks on phone_number_button and modify_submit to
 * target.onClick through debouncing listeners. unbind reverses all of this and may be called only
 * once.
 */
package com.galnelio.assets.rent.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Kept separately so unbind can remove the click listeners after the target's fields are nulled.
   */
  private View phoneNumberButtonView;
  private View modifySubmitView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing or has the wrong type, so the layout must
    // contain all ten ids bound here.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_number_button, "field 'phoneNumberButton' and method 'onClick'");
    target.phoneNumberButton = Utils.castView(view, R.id.phone_number_button, "field 'phoneNumberButton'", TextView.class);
    phoneNumberButtonView = view;
    // The debouncing listener drops a click that arrives right after another, which limits
    // duplicate code or submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
    target.setPwd = Utils.findRequiredViewAsType(source, R.id.setPwd, "field 'setPwd'", EditText.class);
    target.setPwdagain = Utils.findRequiredViewAsType(source, R.id.setPwdagain, "field 'setPwdagain'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modify_submit, "field 'modifySubmit' and method 'onClick'");
    target.modifySubmit = Utils.castView(view, R.id.modify_submit, "field 'modifySubmit'", Button.class);
    modifySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vPasswordStrengthColor = Utils.findRequiredView(source, R.id.v_password_strength_color, "field 'vPasswordStrengthColor'");
    target.tvLlPasswordStrengthText = Utils.findRequiredViewAsType(source, R.id.tv_ll_password_strength_text, "field 'tvLlPasswordStrengthText'", TextView.class);
    target.llPasswordStrength = Utils.findRequiredViewAsType(source, R.id.ll_password_strength, "field 'llPasswordStrength'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Clearing target makes a second unbind call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum = null;
    target.phoneNumberButton = null;
    target.pwdEdit = null;
    target.setPwd = null;
    target.setPwdagain = null;
    target.editLayout = null;
    target.modifySubmit = null;
    target.vPasswordStrengthColor = null;
    target.tvLlPasswordStrengthText = null;
    target.llPasswordStrength = null;

    // Removing the listeners drops the views' references to the target activity through the
    // anonymous callbacks.
    phoneNumberButtonView.setOnClickListener(null);
    phoneNumberButtonView = null;
    modifySubmitView.setOnClickListener(null);
    modifySubmitView = null;
  }
}
