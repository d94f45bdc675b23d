/*
 * Sets the content FrameLayout field of a ServiceGuideActivity from its view tree and nulls it on
 * unbind. Each binding object can be unbound only once.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ServiceGuideActivity_ViewBinding implements Unbinder {
  private ServiceGuideActivity target;

  @UiThread
  public ServiceGuideActivity_ViewBinding(ServiceGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceGuideActivity_ViewBinding(final ServiceGuideActivity target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if R.id.content is missing or is not a
    // FrameLayout.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
