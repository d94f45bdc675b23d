/*
 * Connects a NewSettingFragment to its layout. Four views are stored in fragment fields, and eight
 * views, three of those four among them, forward taps through debouncing listeners to the
 * fragment's single onClick, which tells them apart by view id. unbind may run only once: it
 * clears the fields and detaches every listener, so the views no longer reference the fragment.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class NewSettingFragment_ViewBinding implements Unbinder {
  private NewSettingFragment target;

  /**
   * Raw click views kept only so unbind can remove their listeners. The last five declared have no
   * fragment field of their own.
   */
  private View settingExitClick;
  private View cleanUpClick;

  private View checkUpdateClick;

  private View tvModifyLoginClick;

  private View privacyPolicyClick;

  private View tvCancelUserClick;

  private View privacyPolicy1Click;

  private View privacyPolicy2Click;

  /**
   * Must run on the main thread, and every lookup is required. A missing id throws with the quoted
   * field or method description, and castView throws if, for example, setting_exit is not a
   * Button.
   */
  @UiThread
  public NewSettingFragment_ViewBinding(final NewSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_exit, "field 'settingExit' and method 'onClick'");
    target.settingExit = Utils.castView(view, R.id.setting_exit, "field 'settingExit'", Button.class);
    settingExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleanUp, "field 'cleanUp' and method 'onClick'");
    target.cleanUp = Utils.castView(view, R.id.cleanUp, "field 'cleanUp'", TextView.class);
    cleanUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkUpdate, "field 'checkUpdate' and method 'onClick'");
    target.checkUpdate = Utils.castView(view, R.id.checkUpdate, "field 'checkUpdate'", LinearLayout.class);
    checkUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // versionName is display-only and gets no listener, so unbind only nulls its field.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    // From here on, views are bound for clicks alone, so the fragment gets no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_modify_login, "method 'onClick'");
    tvModifyLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
    privacyPolicyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_user, "method 'onClick'");
    tvCancelUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy1, "method 'onClick'");
    privacyPolicy1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy2, "method 'onClick'");
    privacyPolicy2Click = view;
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
    // Nulling this.target first makes a repeated call throw IllegalStateException rather than
    // touch already-cleared fields.
    NewSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view tree be released while the fragment object
    // stays alive.
    target.settingExit = null;
    target.cleanUp = null;
    target.checkUpdate = null;
    target.versionName = null;

    // Each listener captured the fragment, so removing it drops that reference from the view
    // before the view itself is released here.
    settingExitClick.setOnClickListener(null);
    settingExitClick = null;
    cleanUpClick.setOnClickListener(null);
    cleanUpClick = null;
    checkUpdateClick.setOnClickListener(null);
    checkUpdateClick = null;
    tvModifyLoginClick.setOnClickListener(null);
    tvModifyLoginClick = null;
    privacyPolicyClick.setOnClickListener(null);
    privacyPolicyClick = null;
    tvCancelUserClick.setOnClickListener(null);
    tvCancelUserClick = null;
    privacyPolicy1Click.setOnClickListener(null);
    privacyPolicy1Click = null;
    privacyPolicy2Click.setOnClickListener(null);
    privacyPolicy2Click = null;
  }
}
