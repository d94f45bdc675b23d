/*
 * Connects an EntryBuyerMessageActivity to its views with ButterKnife. The constructor looks up
 * the list and the next-step button, stores them in the activity's fields and routes button taps
 * to the activity's onClick. unbind reverses all of this and may run only once for each binding.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class EntryBuyerMessageActivity_ViewBinding implements Unbinder {
  private EntryBuyerMessageActivity target;

  private View nextStepView;

  @UiThread
  public EntryBuyerMessageActivity_ViewBinding(EntryBuyerMessageActivity target) {
    // Uses the window's decor view as the search root, so both views may sit anywhere in the
    // activity's layout, and a missing one makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryBuyerMessageActivity_ViewBinding(final EntryBuyerMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    // The button is also kept here so that unbind can still detach its listener after it has
    // nulled the activity's field.
    nextStepView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before onClick is called, and it
    // passes the tapped view through unchanged.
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
    EntryBuyerMessageActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.nextStep = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
