/*
 * Connects ModifyTelActivity to its layout by looking up each view by id inside a source view and
 * storing it in the matching activity field. It also sends clicks on the code button and the
 * submit button to the activity's onClick. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may be called only once.
 */
package com.galnelio.assets.hffc.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ModifyTelActivity_ViewBinding implements Unbinder {
  private ModifyTelActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View phoneNumberButtonView;

  private View submitView;

  @UiThread
  public ModifyTelActivity_ViewBinding(ModifyTelActivity target) {
    // Without an explicit source, the window's decor view is the search root, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTelActivity_ViewBinding(final ModifyTelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing or the view
    // has another type, so a layout mismatch fails here rather than as a later null.
    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.newTelEdit = Utils.findRequiredViewAsType(source, R.id.new_tel_edit, "field 'newTelEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    // The code button is looked up once and serves both as the activity's field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.phone_number_button, "field 'phoneNumberButton' and method 'onClick'");
    target.phoneNumberButton = Utils.castView(view, R.id.phone_number_button, "field 'phoneNumberButton'", TextView.class);
    phoneNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_tel_submit, "method 'onClick'");
    submitView = view;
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
    ModifyTelActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEdit = null;
    target.passwordEdit = null;
    target.newTelEdit = null;
    target.codeEdit = null;
    target.phoneNumberButton = null;

    phoneNumberButtonView.setOnClickListener(null);
    phoneNumberButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
