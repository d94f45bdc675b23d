/*
 * Rescales DisplayMetrics so that the design width in dp spans the screen's pixel width. The first
 * setDensity call records the system density and scaled density and registers callbacks once.
 * Later calls only change the design width and reapply it to the application metrics. Every
 * activity created afterwards gets its own metrics rewritten from the same application width.
 */
package com.galnelio.assets.util.apiUtil;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：把 density 调成 屏幕宽度(px) / 设计稿宽度(dp)，使设计稿宽度的 dp 正好铺满屏宽。
 * 应用与之后创建的每个 Activity 都改；字体缩放比例保持用户设置。
 */
public class Density {
    private static float appDensity;
    private static float appScaledDensity;
    private static DisplayMetrics appDisplayMetrics;
    private static float designWidth;

    public static void setDensity(final Application application, float designWidthDp) {
        designWidth = designWidthDp;
        appDisplayMetrics = application.getResources().getDisplayMetrics();
        // appDensity stays 0 until the first call, so the original system values and both
        // callbacks are captured only once.
        if (appDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;
            // 用户改了系统字体大小时重新取 scaledDensity
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Only the stored scaled density is updated here. The new ratio reaches
                        // activities created later and the next setDensity call.
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    apply(activity.getResources().getDisplayMetrics());
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        apply(appDisplayMetrics);
    }

    private static void apply(DisplayMetrics metrics) {
        // designWidthDp must be positive. A 1080px-wide screen with a 360dp design gives density
        // 3.0 and densityDpi 160 × 3 = 480.
        float targetDensity = appDisplayMetrics.widthPixels / designWidth;
        metrics.density = targetDensity;
        // Keeps the user's font ratio: an original scaled density of 2.75 over a density of 2.5 is
        // 1.1, so scaledDensity becomes 3.3.
        metrics.scaledDensity = targetDensity * (appScaledDensity / appDensity);
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
    }
}
