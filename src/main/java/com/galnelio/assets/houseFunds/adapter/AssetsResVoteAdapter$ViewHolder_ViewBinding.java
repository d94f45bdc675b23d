/*
 * Finds eleven required views of a vote row and assigns them to the vote adapter's holder: the
 * text fields, the arrow image, the tappable row container, the agree and disagree buttons with
 * their container, the result button and the collapsible vote section. `unbind` nulls every one
 * and may run only once.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AssetsResVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetsResVoteAdapter.ViewHolder target;

  @UiThread
  public AssetsResVoteAdapter$ViewHolder_ViewBinding(AssetsResVoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.roomNo = Utils.findRequiredViewAsType(source, R.id.roomNo, "field 'roomNo'", TextView.class);
    target.showDetail = Utils.findRequiredViewAsType(source, R.id.showDetail, "field 'showDetail'", ImageView.class);
    // `linearLayout` is the container whose click toggles the `llVote` section in the adapter.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.assetsMoney = Utils.findRequiredViewAsType(source, R.id.assets_money, "field 'assetsMoney'", TextView.class);
    target.assetsVote = Utils.findRequiredViewAsType(source, R.id.assets_Vote, "field 'assetsVote'", TextView.class);
    target.assetsState = Utils.findRequiredViewAsType(source, R.id.assets_state, "field 'assetsState'", TextView.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.disagree_btn, "field 'disagreeBtn'", Button.class);
    // Here `decide_layout` must be a RelativeLayout, unlike the detail row where the same id is a
    // LinearLayout. Each layout must declare the class its binding expects, or the type check
    // throws.
    target.decideLayout = Utils.findRequiredViewAsType(source, R.id.decide_layout, "field 'decideLayout'", RelativeLayout.class);
    // `decisionBtn` is only required to be a TextView here, so any TextView subclass in the layout
    // satisfies it.
    target.decisionBtn = Utils.findRequiredViewAsType(source, R.id.decision_btn, "field 'decisionBtn'", TextView.class);
    target.llVote = Utils.findRequiredViewAsType(source, R.id.ll_vote, "field 'llVote'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsResVoteAdapter.ViewHolder target = this.target;
    // After the first `unbind` the target is null, so a repeated call throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomNo = null;
    target.showDetail = null;
    target.linearLayout = null;
    target.assetsMoney = null;
    target.assetsVote = null;
    target.assetsState = null;
    target.agreeBtn = null;
    target.disagreeBtn = null;
    target.decideLayout = null;
    target.decisionBtn = null;
    target.llVote = null;
  }
}
