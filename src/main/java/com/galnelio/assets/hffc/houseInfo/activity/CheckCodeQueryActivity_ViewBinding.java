/*
 * Binds and releases CheckCodeQueryActivity's view fields for ButterKnife. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one finds each
 * required view by id in the given root. Each view's type is checked before it is assigned to the
 * matching field. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.empty.EmptyLayout;

public class CheckCodeQueryActivity_ViewBinding implements Unbinder {
  private CheckCodeQueryActivity target;

  @UiThread
  public CheckCodeQueryActivity_ViewBinding(CheckCodeQueryActivity target) {
    // Delegates with the decor view so lookups cover the whole window, including the text field
    // nested inside the SearchView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCodeQueryActivity_ViewBinding(CheckCodeQueryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is of another class; the
    // quoted field text names the field in that error.
    target.imageBackward = Utils.findRequiredViewAsType(source, R.id.image_backward, "field 'imageBackward'", ImageView.class);
    target.viewSearcher = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'viewSearcher'", SearchView.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvBuildNo = Utils.findRequiredViewAsType(source, R.id.tv_build_no, "field 'tvBuildNo'", TextView.class);
    target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_room_no, "field 'tvRoomNo'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvMortgage = Utils.findRequiredViewAsType(source, R.id.tv_mortgage, "field 'tvMortgage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCodeQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the check above.
    this.target = null;

    // From here on the activity's view fields are null, so callbacks that arrive later must
    // null-check them, as the activity does for mEmptyLayout.
    target.imageBackward = null;
    target.viewSearcher = null;
    target.mViewSearchEditor = null;
    target.fouce = null;
    target.mEmptyLayout = null;
    target.tvArea = null;
    target.tvCommunity = null;
    target.tvBuildNo = null;
    target.tvRoomNo = null;
    target.tvSize = null;
    target.tvHouseType = null;
    target.tvMortgage = null;
  }
}
