/*
 * Links IndexIconFragment's nine CustomTextView fields to views in an inflated layout. The
 * constructor looks up each view by id and assigns it to the matching field. unbind clears those
 * fields and can run only once per binding.
 */
package com.galnelio.assets.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.CustomTextView;

public class IndexIconFragment_ViewBinding implements Unbinder {
  private IndexIconFragment target;

  @UiThread
  public IndexIconFragment_ViewBinding(IndexIconFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // CustomTextView. The quoted field text is used in that error message.
    target.shangping = Utils.findRequiredViewAsType(source, R.id.shangping, "field 'shangping'", CustomTextView.class);
    target.xiangmuguanli = Utils.findRequiredViewAsType(source, R.id.xiangmuguanli, "field 'xiangmuguanli'", CustomTextView.class);
    target.shangpinfangyushou = Utils.findRequiredViewAsType(source, R.id.shangpinfangyushou, "field 'shangpinfangyushou'", CustomTextView.class);
    target.zijinjianguan = Utils.findRequiredViewAsType(source, R.id.zijinjianguan, "field 'zijinjianguan'", CustomTextView.class);
    target.cunliang = Utils.findRequiredViewAsType(source, R.id.cunliang, "field 'cunliang'", CustomTextView.class);
    target.weixiuzijin = Utils.findRequiredViewAsType(source, R.id.weixiuzijin, "field 'weixiuzijin'", CustomTextView.class);
    target.banshizhinan = Utils.findRequiredViewAsType(source, R.id.banshizhinan, "field 'banshizhinan'", CustomTextView.class);
    target.rent = Utils.findRequiredViewAsType(source, R.id.rent, "field 'rent'", CustomTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexIconFragment target = this.target;
    // A second unbind reaches this line with target already null and throws, which is why the
    // fragment nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so that state holds even though a local copy is still
    // used to null the nine fields.
    this.target = null;

    target.shangping = null;
    target.xiangmuguanli = null;
    target.shangpinfangyushou = null;
    target.zijinjianguan = null;
    target.cunliang = null;
    target.weixiuzijin = null;
    target.banshizhinan = null;
    target.rent = null;
    target.more = null;
  }
}
