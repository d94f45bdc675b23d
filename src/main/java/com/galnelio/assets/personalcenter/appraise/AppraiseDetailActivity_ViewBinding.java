/*
 * Links an AppraiseDetailActivity's recycler view and submit button to its fields with ButterKnife
 * and sends submit taps to the activity's onClick. unbind clears both fields and removes the
 * listener, and it may be called only once for each binding.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AppraiseDetailActivity_ViewBinding implements Unbinder {
  private AppraiseDetailActivity target;

  private View submitAppraiseView;

  @UiThread
  public AppraiseDetailActivity_ViewBinding(AppraiseDetailActivity target) {
    // Searches from the window's decor view, so both views may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseDetailActivity_ViewBinding(final AppraiseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submitAppraise, "field 'submitAppraise' and method 'onClick'");
    target.submitAppraise = Utils.castView(view, R.id.submitAppraise, "field 'submitAppraise'", Button.class);
    // Kept here so that unbind can remove the listener after the activity's field has been nulled.
    submitAppraiseView = view;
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
    AppraiseDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.submitAppraise = null;

    submitAppraiseView.setOnClickListener(null);
    submitAppraiseView = null;
  }
}
