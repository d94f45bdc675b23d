/*
 * Draws an android.graphics.Movie centered in the view and animates it by redrawing itself while
 * visible. The clock starts at the first draw after setMovie, and each frame shows the movie at
 * the elapsed time wrapped around its duration.
 */
package com.unionpay.liveness.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放 GIF（Movie）的视图，用作上传时的加载动画
 */
public class LFGifView extends View {

    private static final int DEFAULT_DURATION_MS = 1000;

    private Movie mMovie;
    private long mMovieStart;

    public LFGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie 只能在软件绘制下画出
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovie(Movie movie) {
        mMovie = movie;
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Asks for the movie's own size, limited by the parent's measure spec through resolveSize.
        setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Zero marks the clock as unset. setMovie resets it, so a new movie plays from its start.
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int duration = mMovie.duration() > 0 ? mMovie.duration() : DEFAULT_DURATION_MS;
        // Example: with an 800 ms movie and 2350 ms elapsed, the frame shown is at 750 ms. A movie
        // that reports a duration of 0 loops on 1000 ms.
        mMovie.setTime((int) ((now - mMovieStart) % duration));
        mMovie.draw(canvas, (getWidth() - mMovie.width()) / 2f, (getHeight() - mMovie.height()) / 2f);
        // Each draw schedules the next one only while the view is visible, so a hidden view stops
        // animating.
        if (getVisibility() == VISIBLE) {
            invalidate();
        }
    }
}
