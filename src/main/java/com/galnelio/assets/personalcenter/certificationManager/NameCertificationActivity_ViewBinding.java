/*
 * Binds a NameCertificationActivity's name and ID card inputs and its submit button through
 * ButterKnife and forwards submit taps to the activity's onClick. unbind clears all three fields
 * and detaches the listener, and it may run only once for each binding.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class NameCertificationActivity_ViewBinding implements Unbinder {
  private NameCertificationActivity target;

  private View certificationSubmitView;

  @UiThread
  public NameCertificationActivity_ViewBinding(NameCertificationActivity target) {
    // Searches from the window's decor view, so all three views may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCertificationActivity_ViewBinding(final NameCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.certification_submit, "field 'certificationSubmit' and method 'onClick'");
    target.certificationSubmit = Utils.castView(view, R.id.certification_submit, "field 'certificationSubmit'", Button.class);
    // Kept here so that unbind can still detach the listener after the activity's field has been
    // nulled.
    certificationSubmitView = view;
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
    NameCertificationActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idCard = null;
    target.certificationSubmit = null;

    certificationSubmitView.setOnClickListener(null);
    certificationSubmitView = null;
  }
}
