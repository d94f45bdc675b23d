/*
 * Binds LoginActivity's layout views to its fields and routes their clicks to its onClick, then
 * undoes all of it in unbind. The constructor looks up each id under the source view and casts it
 * to the field's type. For each clickable view it also keeps the view in a private field and sets
 * a debouncing listener that forwards to target.onClick. unbind clears the activity's fields and
 * removes those listeners, and it may run only once per binding.
 */
package com.galnelio.assets.rent.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to reject a second call.
   */
  private LoginActivity target;

  /**
   * Views that got a click listener, kept so unbind can remove it. The activity fields cannot
   * serve for this, because unbind nulls those first and the two privacy links have no field at
   * all.
   */
  private View imageBackwardView;
  private View pwdLayoutView;
  private View buttonForwardView;
  private View forgetPwdView;
  private View loginSubmitView;
  private View llVxView;
  private View llZfbView;
  private View switchTextView;
  private View phoneNumberButtonView;
  private View tvOldIpView;
  private View changePhoneView;
  private View view_privacyPolicy1;
  private View view_privacyPolicy2;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent, and castView throws when the view is not an ImageView. A layout change therefore
    // breaks binding here at once rather than later.
    view = Utils.findRequiredView(source, R.id.image_backward, "field 'imageBackward' and method 'onClick'");
    target.imageBackward = Utils.castView(view, R.id.image_backward, "field 'imageBackward'", ImageView.class);
    imageBackwardView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until the main thread has processed
    // the current one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with the clicked view, so that method must
        // tell them apart by the view or its id.
        target.onClick(p0);
      }
    });
    // Plain fields with no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.user_edit, "field 'userEdit'", EditText.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_Layout, "field 'pwdLayout' and method 'onClick'");
    target.pwdLayout = Utils.castView(view, R.id.pwd_Layout, "field 'pwdLayout'", LinearLayout.class);
    pwdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdSwitch = Utils.findRequiredViewAsType(source, R.id.pwd_switch, "field 'pwdSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
    target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
    buttonForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPwd, "field 'forgetPwd' and method 'onClick'");
    target.forgetPwd = Utils.castView(view, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onClick'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    loginSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vx, "field 'llVx' and method 'onClick'");
    target.llVx = Utils.castView(view, R.id.ll_vx, "field 'llVx'", LinearLayout.class);
    llVxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onClick'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llZw is bound but gets no listener here, unlike llVx and llZfb.
    target.llZw = Utils.findRequiredViewAsType(source, R.id.ll_zw, "field 'llZw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switchText, "field 'switchText' and method 'onClick'");
    target.switchText = Utils.castView(view, R.id.switchText, "field 'switchText'", TextView.class);
    switchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number_button, "field 'phoneNumberButton' and method 'onClick'");
    target.phoneNumberButton = Utils.castView(view, R.id.phone_number_button, "field 'phoneNumberButton'", TextView.class);
    phoneNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvOldIp takes clicks, while tvNewIp, bound below, is only assigned to a field.
    view = Utils.findRequiredView(source, R.id.tv_old_ip, "field 'tvOldIp' and method 'onClick'");
    target.tvOldIp = Utils.castView(view, R.id.tv_old_ip, "field 'tvOldIp'", TextView.class);
    tvOldIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNewIp = Utils.findRequiredViewAsType(source, R.id.tv_new_ip, "field 'tvNewIp'", TextView.class);
    target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.changePhone, "field 'changePhone' and method 'onClick'");
    target.changePhone = Utils.castView(view, R.id.changePhone, "field 'changePhone'", TextView.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are required too; a missing id throws even though no click is attached.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.hintBtn = Utils.findRequiredViewAsType(source, R.id.hint_btn, "field 'hintBtn'", RelativeLayout.class);
    // The privacy links are looked up only to attach listeners. They have no activity field, so
    // the description names just the method, and only the private view fields keep them for
    // unbind.
    view = Utils.findRequiredView(source, R.id.privacyPolicy1, "method 'onClick'");
    view_privacyPolicy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy2, "method 'onClick'");
    view_privacyPolicy2 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws here, because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.imageBackward = null;
    target.userEdit = null;
    target.pwdEdit = null;
    target.pwdLayout = null;
    target.pwdSwitch = null;
    target.buttonForward = null;
    target.forgetPwd = null;
    target.loginSubmit = null;
    target.llVx = null;
    target.llZfb = null;
    target.llZw = null;
    target.switchText = null;
    target.phoneNumberButton = null;
    target.tvOldIp = null;
    target.tvNewIp = null;
    target.llTest = null;
    target.checkBox = null;
    target.changePhone = null;
    target.textTitle = null;
    target.editLayout = null;
    target.codeLayout = null;
    target.hintBtn = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity as target.
    imageBackwardView.setOnClickListener(null);
    imageBackwardView = null;
    pwdLayoutView.setOnClickListener(null);
    pwdLayoutView = null;
    buttonForwardView.setOnClickListener(null);
    buttonForwardView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    llVxView.setOnClickListener(null);
    llVxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    switchTextView.setOnClickListener(null);
    switchTextView = null;
    phoneNumberButtonView.setOnClickListener(null);
    phoneNumberButtonView = null;
    tvOldIpView.setOnClickListener(null);
    tvOldIpView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    // The privacy links are cleared only through these fields, since the activity has none for
    // them.
    view_privacyPolicy1.setOnClickListener(null);
    view_privacyPolicy1 = null;
    view_privacyPolicy2.setOnClickListener(null);
    view_privacyPolicy2 = null;
  }
}
