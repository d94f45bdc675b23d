/*
 * Connects AddRentPeopleActivity to its layout. It looks up the name, cardType, cardNum and
 * phoneNum views by id and assigns them to the activity's fields. Clicks on cardType and the
 * forward button are routed to the activity's onClick. unbind reverses this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.galnelio.assets.rent.contract.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AddRentPeopleActivity_ViewBinding implements Unbinder {
  private AddRentPeopleActivity target;

  private View cardTypeView;
  private View buttonForwardView;

  @UiThread
  public AddRentPeopleActivity_ViewBinding(AddRentPeopleActivity target) {
    // Uses the window's decor view as the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRentPeopleActivity_ViewBinding(final AddRentPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // cardType is both a bound field and a click source, so its view is kept for unbind to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.cardType, "field 'cardType' and method 'onClick'");
    target.cardType = Utils.castView(view, R.id.cardType, "field 'cardType'", TextView.class);
    cardTypeView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
    buttonForwardView = view;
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
    AddRentPeopleActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.cardType = null;
    target.cardNum = null;
    target.phoneNum = null;

    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    buttonForwardView.setOnClickListener(null);
    buttonForwardView = null;
  }
}
