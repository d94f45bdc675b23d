/*
 * Gives AppraiseActivity a ButterKnife binder that binds no views or click handlers: both extra
 * constructors chain into the Context constructor, which is empty, and unbind does nothing.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class AppraiseActivity_ViewBinding implements Unbinder {
    @UiThread
    public AppraiseActivity_ViewBinding(AppraiseActivity target) {
        // The activity is a Context, so this call resolves straight to the Context constructor.
        this(target, target);
    }

    @Deprecated
    @UiThread
    public AppraiseActivity_ViewBinding(AppraiseActivity target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public AppraiseActivity_ViewBinding(AppraiseActivity target, Context context) {
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
