/*
 * Binds the views of a CompanyAppraiseActivity layout to the activity's fields and sends
 * submit-button clicks to the activity's onClick. The one-argument constructor passes the window's
 * decor view to the two-argument constructor, which does all the lookups. unbind nulls every field
 * it set and detaches the click listener. It may run only once per binding, because a second call
 * throws.
 */
package com.galnelio.assets.personalcenter.appraise.leaseCompany;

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
import com.galnelio.assets.custom.customLayout.StarBar;

public class CompanyAppraiseActivity_ViewBinding implements Unbinder {
    private CompanyAppraiseActivity target;

    /**
     * Kept so unbind can detach the listener it set on the submit button.
     */
    private View view7f090083;

    @UiThread
    public CompanyAppraiseActivity_ViewBinding(CompanyAppraiseActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAppraiseActivity_ViewBinding(final CompanyAppraiseActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing or the view has another type;
        // the quoted text names the field in that error.
        target.starBarBefore = Utils.findRequiredViewAsType(source, R.id.starBar_before, "field 'starBarBefore'", StarBar.class);
        target.tvStarTipsBefore = Utils.findRequiredViewAsType(source, R.id.tv_starTips_before, "field 'tvStarTipsBefore'", TextView.class);
        target.starBarMiddle = Utils.findRequiredViewAsType(source, R.id.starBar_middle, "field 'starBarMiddle'", StarBar.class);
        target.tvStarTipsMiddle = Utils.findRequiredViewAsType(source, R.id.tv_starTips_middle, "field 'tvStarTipsMiddle'", TextView.class);
        target.starBarAfter = Utils.findRequiredViewAsType(source, R.id.starBar_after, "field 'starBarAfter'", StarBar.class);
        target.tvStarTipsAfter = Utils.findRequiredViewAsType(source, R.id.tv_starTips_after, "field 'tvStarTipsAfter'", TextView.class);
        target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerView_image, "field 'recyclerViewImage'", RecyclerView.class);
        target.starBarCompanyService = Utils.findRequiredViewAsType(source, R.id.starBar_company_service, "field 'starBarCompanyService'", StarBar.class);
        target.tvStarTipsCompanyService = Utils.findRequiredViewAsType(source, R.id.tv_starTips_company_service, "field 'tvStarTipsCompanyService'", TextView.class);
        target.starBarCompanyAttitude = Utils.findRequiredViewAsType(source, R.id.starBar_company_attitude, "field 'starBarCompanyAttitude'", StarBar.class);
        target.tvStarTipsCompanyAttitude = Utils.findRequiredViewAsType(source, R.id.tv_starTips_company_attitude, "field 'tvStarTipsCompanyAttitude'", TextView.class);
        target.etDescribeCompany = Utils.findRequiredViewAsType(source, R.id.et_describe_company, "field 'etDescribeCompany'", EditText.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        view7f090083 = Utils.findRequiredView(source, R.id.appraise_submit_button, "method 'onClick'");
        // The debouncing listener ignores repeat clicks until the main thread resets it, so a fast
        // double tap reaches target.onClick only once.
        view7f090083.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAppraiseActivity target = this.target;
        // target is cleared before the fields, so any later unbind call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.starBarBefore = null;
        target.tvStarTipsBefore = null;
        target.starBarMiddle = null;
        target.tvStarTipsMiddle = null;
        target.starBarAfter = null;
        target.tvStarTipsAfter = null;
        target.recyclerViewImage = null;
        target.starBarCompanyService = null;
        target.tvStarTipsCompanyService = null;
        target.starBarCompanyAttitude = null;
        target.tvStarTipsCompanyAttitude = null;
        target.etDescribeCompany = null;
        target.mScrollView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
    }
}
