/*
 * Fills the four view fields of AssetsResVoteResultActivity from its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.galnelio.assets.houseFunds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AssetsResVoteResultActivity_ViewBinding implements Unbinder {
  private AssetsResVoteResultActivity target;

  @UiThread
  public AssetsResVoteResultActivity_ViewBinding(AssetsResVoteResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsResVoteResultActivity_ViewBinding(AssetsResVoteResultActivity target, View source) {
    this.target = target;

    target.tvVoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tvVoteTitle'", TextView.class);
    target.tvVoteContent = Utils.findRequiredViewAsType(source, R.id.tv_vote_content, "field 'tvVoteContent'", TextView.class);
    target.imageVoteName = Utils.findRequiredViewAsType(source, R.id.image_vote_name, "field 'imageVoteName'", ImageView.class);
    target.tvVoteDate = Utils.findRequiredViewAsType(source, R.id.tv_vote_date, "field 'tvVoteDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsResVoteResultActivity target = this.target;
    // unbind may run once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoteTitle = null;
    target.tvVoteContent = null;
    target.imageVoteName = null;
    target.tvVoteDate = null;
  }
}
