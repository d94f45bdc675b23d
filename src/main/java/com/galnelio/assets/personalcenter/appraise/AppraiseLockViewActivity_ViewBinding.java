/*
 * Binds the activity's four view fields by looking up their ids in a source view, using the
 * window's decor view by default. findRequiredViewAsType fails when a view is absent or of the
 * wrong type. unbind nulls those fields and releases the target; calling it a second time throws
 * IllegalStateException.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.StarBar;

public class AppraiseLockViewActivity_ViewBinding implements Unbinder {
  private AppraiseLockViewActivity target;

  @UiThread
  public AppraiseLockViewActivity_ViewBinding(AppraiseLockViewActivity target) {
    // Binding against the decor view means the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseLockViewActivity_ViewBinding(AppraiseLockViewActivity target, View source) {
    this.target = target;

    target.appraiseStyle = Utils.findRequiredViewAsType(source, R.id.appraiseStyle, "field 'appraiseStyle'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.starTips = Utils.findRequiredViewAsType(source, R.id.starTips, "field 'starTips'", TextView.class);
    target.appraiseContents = Utils.findRequiredViewAsType(source, R.id.appraiseContents, "field 'appraiseContents'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseLockViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.appraiseStyle = null;
    target.starBar = null;
    target.starTips = null;
    target.appraiseContents = null;
  }
}
