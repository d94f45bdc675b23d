/*
 * Binds AddRepairActivity's views and click handlers. The constructor looks up each required view
 * by id, assigns it to the activity's fields, and routes clicks on the room, project and submit
 * views to the activity's single onClick. It keeps those three views so that unbind can detach
 * their listeners and null every field, and unbind can run only once per binding.
 */
package com.galnelio.assets.personalcenter.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AddRepairActivity_ViewBinding implements Unbinder {
  private AddRepairActivity target;

  private View roomNoView;
  private View repairProjectView;
  private View submitButtonView;

  @UiThread
  public AddRepairActivity_ViewBinding(AddRepairActivity target) {
    // Without an explicit root, lookup searches the whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRepairActivity_ViewBinding(final AddRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_room_no, "field 'tvRoomNo' and method 'onClick'");
    target.tvRoomNo = Utils.castView(view, R.id.tv_room_no, "field 'tvRoomNo'", TextView.class);
    roomNoView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair_project, "field 'tvRepairProject' and method 'onClick'");
    target.tvRepairProject = Utils.castView(view, R.id.tv_repair_project, "field 'tvRepairProject'", TextView.class);
    repairProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContractTel = Utils.findRequiredViewAsType(source, R.id.et_contract_tel, "field 'etContractTel'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    // Submit has no field, so only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    submitButtonView = view;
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
    AddRepairActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomNo = null;
    target.tvRepairProject = null;
    target.etContactName = null;
    target.etContractTel = null;
    target.etDescribe = null;
    target.imageRecyclerView = null;
    target.mScrollView = null;

    // Listeners are removed before the views are dropped, so the views no longer reference the
    // activity.
    roomNoView.setOnClickListener(null);
    roomNoView = null;
    repairProjectView.setOnClickListener(null);
    repairProjectView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
