/*
 * Builds a two-pane menu: a left list of parent titles and a right list of the same MoreMenuBean
 * items, kept in step in both directions. Tapping a left title smooth-scrolls the right list to
 * that item, and right-list scroll state changes select the left title that matches the first
 * visible right item. A horizontal drag slides the left list in or out by calling layout()
 * directly. On release, measuredLayout snaps to the other state and switches the right grid
 * between 4 and 3 columns. isExpanded gates onLayout so the normal LinearLayout pass does not undo
 * these positions.
 */
package com.galnelio.assets.custom.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.bean.MoreMenuBean;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.enumbean.LeftMenuEnum;

import java.util.List;

public class SlideRecyclerView extends LinearLayout {
    private Context mContext;
    private RecyclerView leftRecyclerView, rightRecyclerView;
    private MoreMenuItemLeftAdapter leftAdapter;
    private MoreMenuItemRightAdapter rightAdapter;
    private List<MoreMenuBean> moreMenuBeans;
    private LinearLayout linear;

    /**
     * Set when the target was below the visible rows, so the scroll listener repeats the move to
     * mToPosition once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * 0 at start and after a release that shows the left list, 1 after a release that hides it,
     * and 2 while a drag is moving the lists.
     */
    private int isExpanded = 0;
    private int curTransX;
    /**
     * true means the next release hides the left list, and false means it shows it.
     */
    private boolean state = true;
    private int mLastMotionX, mLastMotionY;

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        moreMenuBeans = LeftMenuEnum.toList();

        // Inflated without a parent, so the root loses its layout_ params; addView below supplies
        // MATCH_PARENT ones instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.slide_menu_item, null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        linear = view.findViewById(R.id.linear);
        leftRecyclerView = view.findViewById(R.id.leftRecyclerView);
        rightRecyclerView = view.findViewById(R.id.rightRecyclerView);

        leftAdapter = new MoreMenuItemLeftAdapter(mContext);
        // Both adapters get the same list, which lets a left index be used directly as a
        // right-list position.
        leftAdapter.setList(moreMenuBeans);
        leftRecyclerView.setAdapter(leftAdapter);
        leftRecyclerView.setLayoutManager(new MyLayoutManager(mContext));
        // leftClick is a field initializer, and it has already run by the time the constructor
        // calls initView.
        leftAdapter.setOnItemClickListener(leftClick);

        rightAdapter = new MoreMenuItemRightAdapter(mContext);
        rightAdapter.setList(moreMenuBeans);
        rightRecyclerView.setAdapter(rightAdapter);
        rightRecyclerView.setLayoutManager(new MyLayoutManager(mContext));

        addView(view, params);

        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second half of a two-step scroll: the first smoothScrollToPosition only brought
                // the target into view, so calling again now moves it to the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }else {
                    RecyclerView.LayoutManager layoutManager = rightRecyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstItem = ((LinearLayoutManager) layoutManager)
                                .findFirstVisibleItemPosition();

                        // Any other state change, including idle after a tap-driven scroll,
                        // selects the left title that matches the first visible right item.
                        leftAdapter.setSelected(firstItem);
                        requestLayout();
                    }
                }
            }
        });
    }

    BaseNoCountRecyclerViewAdapter.OnItemClickListener leftClick = (view, position) -> {
        onLeftItemClick(view, position);
    };

    /**
     * 左边，侧边菜单栏点击事件
     */
    private void onLeftItemClick(View view, int leftPosition) {
        leftAdapter.setSelected(leftPosition);
        requestLayout();

        // A -1 position scrolls to item 0, and any other value is used as it is.
        int moveToPosition = -1;
        if (leftPosition != -1) {
            moveToPosition = leftPosition;
            smoothMoveToPosition(rightRecyclerView, moveToPosition);
        } else {
            moveToPosition = leftPosition + 1;
            smoothMoveToPosition(rightRecyclerView, moveToPosition);
        }
    }

    /**
     * Chooses one of three scrolls by comparing position with the first and last laid-out
     * children. For example, with items 3 to 8 visible, position 5 gives movePosition 2 and
     * scrolls by that child's top so it lands at the top. Position 12 is first scrolled into view
     * and a second pass is queued, and position 1 uses a single smoothScrollToPosition.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));

        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;

            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();

                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // 记录接下来需要滑动到的位置
            mToPosition = position;
            // 标记需要滑动
            mShouldScroll = true;
        }
    }

    public void initData(List<MoreMenuBean> moreMenuBeans) {
        if (moreMenuBeans == null) {
            return;
        }

        this.moreMenuBeans = moreMenuBeans;

        leftAdapter.setList(moreMenuBeans);
        leftAdapter.notifyDataSetChanged();

        rightAdapter.setList(this.moreMenuBeans);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Snaps to the end position of a drag based on state. When false, the left list sits at x 0,
     * the right list starts after it, and the grid has 3 columns. When true, the left list moves
     * left by its own width, the right list starts at 0, and the grid has 4 columns.
     */
    public void measuredLayout() {
        if (!state) {
            rightAdapter.setGridSpan(3);
            // 一放
            leftRecyclerView.layout(0, leftRecyclerView.getTop(), leftRecyclerView.getMeasuredWidth(), leftRecyclerView.getTop() + leftRecyclerView.getMeasuredHeight());
            rightRecyclerView.layout(leftRecyclerView.getMeasuredWidth(), rightRecyclerView.getTop(), rightRecyclerView.getRight(), rightRecyclerView.getTop() + rightRecyclerView.getMeasuredHeight());
        } else {
            rightAdapter.setGridSpan(4);
            // 一合拢
            leftRecyclerView.layout(-leftRecyclerView.getMeasuredWidth(), leftRecyclerView.getTop(), 0, leftRecyclerView.getTop() + leftRecyclerView.getMeasuredHeight());
            rightRecyclerView.layout(0, rightRecyclerView.getTop(), rightRecyclerView.getRight(), rightRecyclerView.getTop() + rightRecyclerView.getMeasuredHeight());

            // Gives the right list MATCH_PARENT params and asks for a new layout pass once it has
            // moved to x 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            rightRecyclerView.setLayoutParams(params);

            requestLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                mLastMotionY = y;
                break;

            // A move becomes a drag only when it is mostly horizontal and longer than 20 px. For
            // example, dx -30 with dy 5 qualifies, but dx 15 does not.
            case MotionEvent.ACTION_MOVE:
                final int dx = x - mLastMotionX;   // 右正左负
                final int dy = y - mLastMotionY;   // 下正上负

                // 滑动距离大于20视为滑动事件，否则视为正常点击事件
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > 20) {
                    // The drag is left to the children when it points the way the menu already
                    // lies: rightward with isExpanded 0, or leftward with 1. Otherwise it is
                    // taken, and any qualifying drag is taken while isExpanded is 2.
                    if ((isExpanded == 0 && dx > 0) || (isExpanded == 1 && dx < 0)) {
                        return false;
                    } else {
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skipping the normal pass while isExpanded is 1 or 2 keeps the positions set by layout()
        // in onTouchEvent and measuredLayout.
        if (isExpanded == 0) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 1.决定动画拖动 2.执行动画拖动 3.抬起或取消时切换开或关
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                final float dx = (x - mLastMotionX);
                curTransX += dx;

                // Both lists follow the finger only until the total drag reaches the left list's
                // width. For example, with width 200, moves summing to -150 shift both lists by
                // -150, and further movement is ignored.
                if (Math.abs(curTransX) < Math.abs(leftRecyclerView.getMeasuredWidth())) {
                    isExpanded = 2;
                    leftRecyclerView.layout((int) (leftRecyclerView.getLeft() + dx), leftRecyclerView.getTop(), (int) (leftRecyclerView.getRight() + dx), leftRecyclerView.getTop() + leftRecyclerView.getMeasuredHeight());
                    // Only the right list's left edge moves, so the list widens or narrows rather
                    // than sliding as a whole.
                    rightRecyclerView.layout((int) (rightRecyclerView.getLeft() + dx), rightRecyclerView.getTop(), rightRecyclerView.getRight(), rightRecyclerView.getTop() + rightRecyclerView.getMeasuredHeight());
                }

                mLastMotionX = x;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Every up or cancel that reaches here flips the menu, whatever the drag distance,
                // and measuredLayout reads state before it is toggled.
                measuredLayout();

                if (state) {
                    isExpanded = 1;
                    state = false;
                } else {
                    isExpanded = 0;
                    state = true;
                }

                curTransX = 0;
                break;

            default:
                return super.onTouchEvent(event);

        }

        return true;

    }

    /**
     * 设置右侧菜单点击监听
     */
    public void setRightMenuClickListener(MoreMenuItemRightAdapter.OnRightMenuClickListener mOnRightMenuClickListener) {
        if (rightAdapter != null) {
            rightAdapter.setOnRightMenuClickListener(mOnRightMenuClickListener);
        }
    }
}
