/*
 * Assigns ApartmentsActivity's view fields from views found by id under a source view. The back,
 * forward and map views are wired to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view, so the layout must already be set; a
 * required lookup throws if the id is missing or the view has another type. unbind clears the
 * fields and listeners and throws if called a second time.
 */
package com.galnelio.assets.rent.apartments.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ApartmentsActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private ApartmentsActivity target;

    /**
     * Clickable views are kept so unbind can remove their listeners after the target's fields are
     * cleared.
     */
    private View mapLayoutView;
    private View imageBackwardView;
    private View buttonForwardView;

    @UiThread
    public ApartmentsActivity_ViewBinding(ApartmentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApartmentsActivity_ViewBinding(final ApartmentsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so the exception for a
        // missing view says which binding failed.
        view = Utils.findRequiredView(source, R.id.image_backward, "field 'imageBackward' and method 'onClick'");
        target.imageBackward = Utils.castView(view, R.id.image_backward, "field 'imageBackward'", ImageView.class);
        imageBackwardView = view;
        // The debouncing listener filters quick repeat clicks before forwarding to onClick, where
        // the activity applies its own 1500 ms throttle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageMap = Utils.findRequiredViewAsType(source, R.id.image_map, "field 'imageMap'", ImageView.class);
        target.viewSearcher = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'viewSearcher'", SearchView.class);
        // The lookup searches the whole source tree, including views nested inside viewSearcher.
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
        target.popupWindowLine = Utils.findRequiredView(source, R.id.popupWindowLine, "field 'popupWindowLine'");
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
        target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
        buttonForwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mapLayout, "field 'mapLayout' and method 'onClick'");
        target.mapLayout = Utils.castView(view, R.id.mapLayout, "field 'mapLayout'", LinearLayout.class);
        mapLayoutView = view;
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
        ApartmentsActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBackward = null;
        target.imageMap = null;
        target.viewSearcher = null;
        target.mViewSearchEditor = null;
        target.fouce = null;
        target.popupWindowLine = null;
        target.content = null;
        target.buttonForward = null;
        target.mapLayout = null;

        // Listeners are removed through the stored views because the target's fields are already
        // null at this point.
        imageBackwardView.setOnClickListener(null);
        imageBackwardView = null;
        buttonForwardView.setOnClickListener(null);
        buttonForwardView = null;
        mapLayoutView.setOnClickListener(null);
        mapLayoutView = null;
    }
}
