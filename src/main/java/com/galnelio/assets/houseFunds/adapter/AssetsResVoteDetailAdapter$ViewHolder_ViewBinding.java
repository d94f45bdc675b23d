/*
 * Binds seven required views of the vote detail row onto the detail adapter's holder: three texts,
 * the agree and disagree buttons, their container and the decision button. `unbind` nulls them all
 * and throws if called a second time.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AssetsResVoteDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetsResVoteDetailAdapter.ViewHolder target;

  @UiThread
  public AssetsResVoteDetailAdapter$ViewHolder_ViewBinding(AssetsResVoteDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.assetsMoney = Utils.findRequiredViewAsType(source, R.id.assets_money, "field 'assetsMoney'", TextView.class);
    target.assetsVote = Utils.findRequiredViewAsType(source, R.id.assets_Vote, "field 'assetsVote'", TextView.class);
    target.assetsState = Utils.findRequiredViewAsType(source, R.id.assets_state, "field 'assetsState'", TextView.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.disagree_btn, "field 'disagreeBtn'", Button.class);
    // In this layout `decide_layout` must be a LinearLayout, so the holder field is declared with
    // that type.
    target.decideLayout = Utils.findRequiredViewAsType(source, R.id.decide_layout, "field 'decideLayout'", LinearLayout.class);
    // Bound as a Button, which matches the cast in the adapter's `onClick`.
    target.decisionBtn = Utils.findRequiredViewAsType(source, R.id.decision_btn, "field 'decisionBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsResVoteDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsMoney = null;
    target.assetsVote = null;
    target.assetsState = null;
    target.agreeBtn = null;
    target.disagreeBtn = null;
    target.decideLayout = null;
    target.decisionBtn = null;
  }
}
