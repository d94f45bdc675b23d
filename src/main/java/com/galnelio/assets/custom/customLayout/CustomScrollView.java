/*
 * Gives the ScrollView's first child an elastic overscroll. While the user drags at the top or
 * bottom edge, the child is moved by a third of the finger's movement. On release it slides back
 * to its recorded place. The normal rectangle holds the child's original bounds, and it is empty
 * whenever no shift is in progress.
 */
package com.galnelio.assets.custom.customLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

	private View inner;
	private float y;
	private Rect normal = new Rect();
	private static final int size = 3;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("MissingSuperCall")
	@Override
	protected void onFinishInflate() {
		// Only the first child is used; with no child inner stays null and onTouchEvent skips the
		// bounce.
		if (getChildCount() > 0) {
			inner = getChildAt(0);
		}
	}

	/**
	 * 是否需要动画
	 */
	public boolean isNeedAnimation() {
		return !normal.isEmpty();
	}

	/**
	 * 是否需要移动
	 */
	public boolean isNeedMove() {
		// offset is the largest scroll value: a 1500 px child in a 1000 px view gives 500, so
		// shifting only happens at scrollY 0 or 500.
		int offset = inner.getMeasuredHeight() - getHeight();
		int scrollY = getScrollY();
		return scrollY == 0 || scrollY == offset;
	}

    //这界面弹动的原因
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (inner == null) {
			return super.onTouchEvent(ev);
		}
		commOnTouchEvent(ev);
		return super.onTouchEvent(ev);
	}

	/** 触摸事件 **/
	public void commOnTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			y = ev.getY();

			break;

		case MotionEvent.ACTION_UP:
			if (isNeedAnimation()) {
				animation();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			final float preY = y;
			float nowY = ev.getY();

			// The cast covers only the difference, then integer division truncates: a 31 px
			// downward drag gives -31 / 3 = -10, moving the child 10 px down.
			int deltaY = (int) (preY - nowY) / size;

			y = nowY;

			if (isNeedMove()) {
				// The first move at an edge only saves the bounds and returns, so no shift happens
				// until the next move event.
				if (normal.isEmpty()) {
					normal.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
					return;
				}

				inner.layout(inner.getLeft(), inner.getTop() - deltaY, inner.getRight(), inner.getBottom() - deltaY);
			}
			break;
		}

	}

	/*
	 * 回缩动画
	 * */
	public void animation() {
		// The layout is reset at once, and the animation starts at the old offset and ends at 0,
		// so the child is drawn sliding back.
		TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop() - normal.top, 0);
		ta.setDuration(200);
		inner.startAnimation(ta);

		inner.layout(normal.left, normal.top, normal.right, normal.bottom);
		normal.setEmpty();
	}
}
