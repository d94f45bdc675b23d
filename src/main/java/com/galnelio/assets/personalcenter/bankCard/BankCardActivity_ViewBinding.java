package com.galnelio.assets.personalcenter.bankCard;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

/**
 * Binds a BankCardActivity's empty-state layout and recycler view to its fields and wires the
 * settings icon to the activity's onClick through ButterKnife. The activity has no field for the
 * icon, so only this binding holds it, and unbind uses that reference to drop the listener.
 */
public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View view_iv_logo_setting;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up only for its click. findRequiredView throws if the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.iv_logo_setting, "method 'onClick'");
    view_iv_logo_setting = view;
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
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.emptyLayout = null;
    target.recyclerView = null;

    view_iv_logo_setting.setOnClickListener(null);
    view_iv_logo_setting = null;
  }
}
