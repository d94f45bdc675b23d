/*
 * Binds the views of AssetsResActivity's layout to that activity's fields and sends clicks on
 * three of them to its onClick method, then undoes all of it on unbind. The constructor looks up
 * each view by id inside a source view, which is the window's decor view by default, and assigns
 * it to the matching field. For the back button, the show-code image and the query button it also
 * keeps the view here, so that unbind can later remove their listeners. unbind may run only once
 * after construction: a second call throws, because the first one clears the target reference.
 */
package com.galnelio.assets.houseFunds.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.empty.EmptyLayout;

public class AssetsResActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; a null value is how unbind detects that the bindings were already
   * cleared.
   */
  private AssetsResActivity target;

  /**
   * This and the next two fields are kept only so that unbind can detach the click listeners from
   * these views.
   */
  private View buttonBackwardView;
  private View ivShowCodeView;
  private View queryBtnView;

  @UiThread
  public AssetsResActivity_ViewBinding(AssetsResActivity target) {
    // Searching from the decor view reaches every view in the activity's window, so the content
    // view has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsResActivity_ViewBinding(final AssetsResActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // The view is fetched untyped first because the same instance is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onClick'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", TextView.class);
    buttonBackwardView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target.onClick, so that method has to tell them
        // apart by the view it is given.
        target.onClick(p0);
      }
    });
    target.buttonForward = Utils.findRequiredViewAsType(source, R.id.button_forward, "field 'buttonForward'", TextView.class);
    target.ivLogoSetting = Utils.findRequiredViewAsType(source, R.id.iv_logo_setting, "field 'ivLogoSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_showCode, "field 'ivShowCode' and method 'onClick'");
    target.ivShowCode = Utils.castView(view, R.id.iv_showCode, "field 'ivShowCode'", ImageView.class);
    ivShowCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.queryBtn, "field 'queryBtn' and method 'onClick'");
    target.queryBtn = Utils.castView(view, R.id.queryBtn, "field 'queryBtn'", Button.class);
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.queryRes_RecyclerView = Utils.findRequiredViewAsType(source, R.id.queryRes_RecyclerView, "field 'queryRes_RecyclerView'", RecyclerView.class);
    target.resLayout = Utils.findRequiredViewAsType(source, R.id.res_Layout, "field 'resLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.queryResProRecyclerView = Utils.findRequiredViewAsType(source, R.id.queryResPro_RecyclerView, "field 'queryResProRecyclerView'", RecyclerView.class);
    target.proTextView = Utils.findRequiredViewAsType(source, R.id.proTextView, "field 'proTextView'", TextView.class);
    // proView, line and area are bound as plain View with no cast, so any view type with these ids
    // is accepted.
    target.proView = Utils.findRequiredView(source, R.id.proView, "field 'proView'");
    target.roomNo = Utils.findRequiredViewAsType(source, R.id.roomNo, "field 'roomNo'", EditText.class);
    target.myAsset = Utils.findRequiredViewAsType(source, R.id.my_asset, "field 'myAsset'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.area = Utils.findRequiredView(source, R.id.area, "field 'area'");
    target.linearLayoutUp = Utils.findRequiredViewAsType(source, R.id.linearLayoutUp, "field 'linearLayoutUp'", LinearLayout.class);
    target.linearLayoutDown = Utils.findRequiredViewAsType(source, R.id.linearLayoutDown, "field 'linearLayoutDown'", LinearLayout.class);
    target.assetHisRb = Utils.findRequiredViewAsType(source, R.id.assetHis_Rb, "field 'assetHisRb'", RadioButton.class);
    target.proRb = Utils.findRequiredViewAsType(source, R.id.proRb, "field 'proRb'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a repeated unbind fails at the guard
    // above instead of clearing fields again.
    this.target = null;

    // Nulling every bound field means the activity holds no view references once unbind returns.
    target.textTitle = null;
    target.buttonBackward = null;
    target.buttonForward = null;
    target.ivLogoSetting = null;
    target.ivShowCode = null;
    target.projectName = null;
    target.name = null;
    target.idCard = null;
    target.code = null;
    target.queryBtn = null;
    target.queryRes_RecyclerView = null;
    target.resLayout = null;
    target.emptyLayout = null;
    target.queryResProRecyclerView = null;
    target.proTextView = null;
    target.proView = null;
    target.roomNo = null;
    target.myAsset = null;
    target.line = null;
    target.area = null;
    target.linearLayoutUp = null;
    target.linearLayoutDown = null;
    target.assetHisRb = null;
    target.proRb = null;
    target.radioGroup = null;

    // The listeners are removed because each anonymous listener captures target; without this the
    // views would keep the activity reachable.
    buttonBackwardView.setOnClickListener(null);
    buttonBackwardView = null;
    ivShowCodeView.setOnClickListener(null);
    ivShowCodeView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
  }
}
