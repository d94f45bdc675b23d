/*
 * Wires the activity's views and click handling for ButterKnife. The constructor looks up each
 * required view by id, assigns it to the matching activity field and attaches debouncing listeners
 * to the three clickable views, each forwarding to the activity's onClick. It keeps those three
 * views so that unbind can detach their listeners and clear every field.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class UpdateHouseCallTimeActivity_ViewBinding implements Unbinder {
  private UpdateHouseCallTimeActivity target;

  private View viewTimeMethodLayout;

  private View viewTelTypeMethodLayout;

  private View viewReleaseBtn;

  @UiThread
  public UpdateHouseCallTimeActivity_ViewBinding(UpdateHouseCallTimeActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateHouseCallTimeActivity_ViewBinding(final UpdateHouseCallTimeActivity target,
      View source) {
    this.target = target;

    target.timeMethod = Utils.findRequiredViewAsType(source, R.id.timeMethod, "field 'timeMethod'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, with this description in the
    // error.
    view = Utils.findRequiredView(source, R.id.timeMethodLayout, "field 'timeMethodLayout' and method 'onClick'");
    target.timeMethodLayout = Utils.castView(view, R.id.timeMethodLayout, "field 'timeMethodLayout'", LinearLayout.class);
    // Kept so that unbind can remove this listener later.
    viewTimeMethodLayout = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.telTypeMethod = Utils.findRequiredViewAsType(source, R.id.telTypeMethod, "field 'telTypeMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.telTypeMethodLayout, "field 'telTypeMethodLayout' and method 'onClick'");
    target.telTypeMethodLayout = Utils.castView(view, R.id.telTypeMethodLayout, "field 'telTypeMethodLayout'", LinearLayout.class);
    viewTelTypeMethodLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneMethod = Utils.findRequiredViewAsType(source, R.id.phoneMethod, "field 'phoneMethod'", EditText.class);
    target.phoneMethodLayout = Utils.findRequiredViewAsType(source, R.id.phoneMethodLayout, "field 'phoneMethodLayout'", LinearLayout.class);
    target.tvMasgRed = Utils.findRequiredViewAsType(source, R.id.tv_masg_red, "field 'tvMasgRed'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn' and method 'onClick'");
    target.releaseBtn = Utils.castView(view, R.id.releaseBtn, "field 'releaseBtn'", Button.class);
    viewReleaseBtn = view;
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
    UpdateHouseCallTimeActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeMethod = null;
    target.timeMethodLayout = null;
    target.telTypeMethod = null;
    target.telTypeMethodLayout = null;
    target.phoneMethod = null;
    target.phoneMethodLayout = null;
    target.tvMasgRed = null;
    target.scrollView = null;
    target.releaseBtn = null;

    // Detaching the listeners drops their references to the activity held through target.
    viewTimeMethodLayout.setOnClickListener(null);
    viewTimeMethodLayout = null;
    viewTelTypeMethodLayout.setOnClickListener(null);
    viewTelTypeMethodLayout = null;
    viewReleaseBtn.setOnClickListener(null);
    viewReleaseBtn = null;
  }
}
