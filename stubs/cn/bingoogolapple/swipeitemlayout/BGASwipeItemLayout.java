// Stand-in for the BGASwipeItemLayout library (cn.bingoogolapple.swipeitemlayout): a list row that slides
// its content to the left to reveal actions behind it. The first child is the action view (laid out at the
// right edge, behind), the second child is the content on top. Only the members the app calls.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Slides the second child (the content) left over the first child (the actions, laid out flush
 * right) with a ViewDragHelper: only the content can be captured, its left edge is clamped between
 * 0 and minus the action width, and on release it settles open when moving left, or when still and
 * past half that width, otherwise closed. computeScroll drives the settling, onViewPositionChanged
 * keeps topLeft for onLayout, and the delegate hears start-open on capture while closed, then
 * opened or closed only when the helper goes idle at an edge and the opened flag flips.
 */
public class BGASwipeItemLayout extends ViewGroup {
    private final ViewDragHelper dragHelper;
    private BGASwipeItemLayoutDelegate delegate;
    private View bottomView;
    private View topView;
    /**
     * Current left edge of the content view: 0 closed, -bottom width open.
     */
    private int topLeft = 0;
    private boolean opened = false;

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void closeWithAnim() {
        if (topView != null && dragHelper.smoothSlideViewTo(topView, 0, topView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bottomView = getChildAt(0);
        topView = getChildAt(1);
    }

    private int range() {
        return bottomView == null ? 0 : bottomView.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(topView, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(topView.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(topView.getMeasuredHeight(), heightMeasureSpec);
        topView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        measureChild(bottomView, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        bottomView.layout(width - bottomView.getMeasuredWidth(), 0, width, height);
        topView.layout(topLeft, 0, topLeft + width, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == topView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return range();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(-range(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (!opened && delegate != null) {
                delegate.onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout.this);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            topLeft = left;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean open = xvel < 0 || (xvel == 0 && topLeft < -range() / 2);
            dragHelper.settleCapturedViewAt(open ? -range() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(BGASwipeItemLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state != ViewDragHelper.STATE_IDLE) {
                return;
            }
            if (topLeft == 0 && opened) {
                opened = false;
                if (delegate != null) {
                    delegate.onBGASwipeItemLayoutClosed(BGASwipeItemLayout.this);
                }
            } else if (topLeft == -range() && range() > 0 && !opened) {
                opened = true;
                if (delegate != null) {
                    delegate.onBGASwipeItemLayoutOpened(BGASwipeItemLayout.this);
                }
            }
        }
    }
}
