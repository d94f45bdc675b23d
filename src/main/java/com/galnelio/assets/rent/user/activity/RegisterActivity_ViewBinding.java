/*
 * Connects RegisterActivity's form views to its fields, sends clicks from eleven views to its
 * onClick, and lets unbind reverse both. Lookups run in a fixed order under the source view. A
 * missing or wrongly typed view throws at that point, leaving earlier fields set and later ones
 * unset. Clickable views are also kept in private fields here, so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.galnelio.assets.rent.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null means this binding is already
   * released.
   */
  private RegisterActivity target;

  /**
   * All eleven are set by the time the constructor returns, so unbind can call them without null
   * checks.
   */
  private View phoneNumberButtonView;
  private View buttonForwardView;
  private View registerSubmitView;
  private View CensusRegisterView;
  private View EducationView;
  private View ProfessionView;
  private View AnnualIncomeView;
  private View IsMarriedView;
  private View privacyPolicy1View;
  private View privacyPolicy2View;
  private View imageBackwardView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the activity's decor view, which requires setContentView to have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to EditText. It throws
    // IllegalStateException with the field name if the id is missing or the type differs.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    // For a clickable field the lookup and cast are split: the found view is kept both in the
    // activity field and in phoneNumberButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.phone_number_button, "field 'phoneNumberButton' and method 'onClick'");
    target.phoneNumberButton = Utils.castView(view, R.id.phone_number_button, "field 'phoneNumberButton'", TextView.class);
    phoneNumberButtonView = view;
    // The debouncing listener lets one click through and drops the rest until the main thread has
    // moved on, so a double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clicks share one onClick that receives the tapped view, so adding a clickable view
        // means also handling its id there.
        target.onClick(p0);
      }
    });
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
    // setPwd and setPwdagain are separate EditTexts; nothing here compares them.
    target.setPwd = Utils.findRequiredViewAsType(source, R.id.setPwd, "field 'setPwd'", EditText.class);
    target.setPwdagain = Utils.findRequiredViewAsType(source, R.id.setPwdagain, "field 'setPwdagain'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
    target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
    buttonForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // checkLayout sits between two clickable views but has no listener itself.
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.checkLayout, "field 'checkLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_submit, "field 'registerSubmit' and method 'onClick'");
    target.registerSubmit = Utils.castView(view, R.id.register_submit, "field 'registerSubmit'", Button.class);
    registerSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // realName gets no listener; only the five profile fields below take clicks.
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", EditText.class);
    // CensusRegister, Education, Profession, AnnualIncome and IsMarried are TextViews whose taps
    // go to onClick; the first four share their names with RentParamsBean dictionaries.
    view = Utils.findRequiredView(source, R.id.CensusRegister, "field 'CensusRegister' and method 'onClick'");
    target.CensusRegister = Utils.castView(view, R.id.CensusRegister, "field 'CensusRegister'", TextView.class);
    CensusRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Education, "field 'Education' and method 'onClick'");
    target.Education = Utils.castView(view, R.id.Education, "field 'Education'", TextView.class);
    EducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Profession, "field 'Profession' and method 'onClick'");
    target.Profession = Utils.castView(view, R.id.Profession, "field 'Profession'", TextView.class);
    ProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AnnualIncome, "field 'AnnualIncome' and method 'onClick'");
    target.AnnualIncome = Utils.castView(view, R.id.AnnualIncome, "field 'AnnualIncome'", TextView.class);
    AnnualIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.IsMarried, "field 'IsMarried' and method 'onClick'");
    target.IsMarried = Utils.castView(view, R.id.IsMarried, "field 'IsMarried'", TextView.class);
    IsMarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    // Unlike in the login binding, the privacy links here are also kept as activity fields.
    view = Utils.findRequiredView(source, R.id.privacyPolicy1, "field 'privacyPolicy1' and method 'onClick'");
    target.privacyPolicy1 = Utils.castView(view, R.id.privacyPolicy1, "field 'privacyPolicy1'", TextView.class);
    privacyPolicy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy2, "field 'privacyPolicy2' and method 'onClick'");
    target.privacyPolicy2 = Utils.castView(view, R.id.privacyPolicy2, "field 'privacyPolicy2'", TextView.class);
    privacyPolicy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_backward, "field 'imageBackward' and method 'onClick'");
    target.imageBackward = Utils.castView(view, R.id.image_backward, "field 'imageBackward'", ImageView.class);
    imageBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three password-strength views are bound as fields with no listener. They are the last
    // lookups, so a missing one throws only after every click listener is already attached.
    target.llPasswordStrength = Utils.findRequiredViewAsType(source, R.id.ll_password_strength, "field 'llPasswordStrength'", LinearLayout.class);
    target.vPasswordStrengthColor = Utils.findRequiredViewAsType(source, R.id.v_password_strength_color, "field 'vPasswordStrengthColor'", View.class);
    target.tvLlPasswordStrengthText = Utils.findRequiredViewAsType(source, R.id.tv_ll_password_strength_text, "field 'tvLlPasswordStrengthText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A repeated unbind fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, plain ones like realName included, so the activity keeps no
    // view references.
    target.phoneNum = null;
    target.phoneNumberButton = null;
    target.pwdEdit = null;
    target.setPwd = null;
    target.setPwdagain = null;
    target.checkBox = null;
    target.buttonForward = null;
    target.checkLayout = null;
    target.registerSubmit = null;
    target.realName = null;
    target.CensusRegister = null;
    target.Education = null;
    target.Profession = null;
    target.AnnualIncome = null;
    target.IsMarried = null;
    target.editLayout = null;
    target.privacyPolicy1 = null;
    target.privacyPolicy2 = null;
    target.imageBackward = null;
    target.llPasswordStrength = null;
    target.vPasswordStrengthColor = null;
    target.tvLlPasswordStrengthText = null;

    // Each listener is removed before its field is nulled; the listener captures the activity, so
    // this cuts the link from view to activity.
    phoneNumberButtonView.setOnClickListener(null);
    phoneNumberButtonView = null;
    buttonForwardView.setOnClickListener(null);
    buttonForwardView = null;
    registerSubmitView.setOnClickListener(null);
    registerSubmitView = null;
    CensusRegisterView.setOnClickListener(null);
    CensusRegisterView = null;
    EducationView.setOnClickListener(null);
    EducationView = null;
    ProfessionView.setOnClickListener(null);
    ProfessionView = null;
    AnnualIncomeView.setOnClickListener(null);
    AnnualIncomeView = null;
    IsMarriedView.setOnClickListener(null);
    IsMarriedView = null;
    privacyPolicy1View.setOnClickListener(null);
    privacyPolicy1View = null;
    privacyPolicy2View.setOnClickListener(null);
    privacyPolicy2View = null;
    imageBackwardView.setOnClickListener(null);
    imageBackwardView = null;
  }
}
