/*
 * Runnable that advances the held TipsViewPager by calling its autoScroll method each time it
 * runs.
 */
package com.galnelio.assets.hffc.main.util;

public final class TipsPagerRunnable implements Runnable {
    public final TipsViewPager pager;

    public TipsPagerRunnable(TipsViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        pager.autoScroll();
    }
}
