/*
 * Looks up a UserInfoActivity's profile views by id and stores them in its fields. No click
 * listeners are attached, so unbind only nulls the target and the six fields.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.customLayout.ScalingTextView;

import com.galnelio.assets.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the search root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    // profile_textView must be a ScalingTextView, not just any TextView, or the lookup throws.
    target.profileTextView = Utils.findRequiredViewAsType(source, R.id.profile_textView, "field 'profileTextView'", ScalingTextView.class);
    target.sexIdTextView = Utils.findRequiredViewAsType(source, R.id.sex_id_textView, "field 'sexIdTextView'", TextView.class);
    // sex_id is expected to be a LinearLayout while sex_id_textView is a TextView; swapping the
    // two ids in a layout throws at bind time.
    target.sexId = Utils.findRequiredViewAsType(source, R.id.sex_id, "field 'sexId'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.profileTextView = null;
    target.sexIdTextView = null;
    target.sexId = null;
    target.phone = null;
    target.realName = null;
  }
}
