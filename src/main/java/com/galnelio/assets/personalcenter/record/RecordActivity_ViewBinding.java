/*
 * Connects RecordActivity's forward button, record list and empty-state view to its fields, and
 * sends forward-button clicks to the activity's OnClick. unbind must run once; it nulls the fields
 * and detaches the click listener it attached.
 */
package com.galnelio.assets.personalcenter.record;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View buttonForwardView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // The forward button is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'OnClick'");
    target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
    buttonForwardView = view;
    // The debouncing listener ignores extra taps until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes to the method named OnClick, so renaming it in the activity breaks this
        // binding.
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonForward = null;
    target.recyclerView = null;
    target.emptyLayout = null;

    // Removing the listener drops its reference to the activity, so the finished activity is not
    // kept alive through the view.
    buttonForwardView.setOnClickListener(null);
    buttonForwardView = null;
  }
}
