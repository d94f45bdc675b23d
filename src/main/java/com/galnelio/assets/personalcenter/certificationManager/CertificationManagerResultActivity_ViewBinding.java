/*
 * Connects CertificationManagerResultActivity to its layout. It fills three display fields and
 * sends clicks on submitBtn to the activity's onClick(View). unbind() clears those fields and the
 * listener, and a second call throws.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class CertificationManagerResultActivity_ViewBinding implements Unbinder {
  private CertificationManagerResultActivity target;

  /**
   * The only clickable view; it is held here because the activity keeps no field for it.
   */
  private View submitBtnView;

  @UiThread
  public CertificationManagerResultActivity_ViewBinding(CertificationManagerResultActivity target) {
    // Searches from the window's decor view so the whole layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationManagerResultActivity target = this.target;
    // Guards against double unbinding, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultImg = null;
    target.resultResult = null;
    target.resultTips = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }

  @UiThread
  public CertificationManagerResultActivity_ViewBinding(final CertificationManagerResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the requested type.
    target.resultImg = Utils.findRequiredViewAsType(source, R.id.resultImg, "field 'resultImg'", ImageView.class);
    target.resultResult = Utils.findRequiredViewAsType(source, R.id.resultResult, "field 'resultResult'", TextView.class);
    target.resultTips = Utils.findRequiredViewAsType(source, R.id.resultTips, "field 'resultTips'", TextView.class);
    // Only the method is named because no field receives this view.
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
