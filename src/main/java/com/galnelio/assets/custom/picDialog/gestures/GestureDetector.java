/*
 * Contract for a detector that takes MotionEvents, reports whether scaling is underway, and
 * notifies a listener.
 */
package com.galnelio.assets.custom.picDialog.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
	boolean isScaling();

	boolean onTouchEvent(MotionEvent ev);

	void setOnGestureListener(OnGestureListener listener);
}
