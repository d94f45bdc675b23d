/*
 * Callbacks that TickView sends when its tick animation starts and when it ends without being
 * cancelled; the nested adapter lets a caller override only one of them.
 */
package com.galnelio.assets.custom.tick;

/**
 * TickView 打勾动画的开始与结束回调。
 */
public interface TickAnimatorListener {

    void onAnimationStart(TickView tickView);

    void onAnimationEnd(TickView tickView);

    /**
     * 空实现，只覆写需要的方法。
     */
    class TickAnimatorListenerAdapter implements TickAnimatorListener {
        @Override
        public void onAnimationStart(TickView tickView) {
        }

        @Override
        public void onAnimationEnd(TickView tickView) {
        }
    }
}
