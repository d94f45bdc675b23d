/*
 * A LinearLayout that inflates a horizontal menu list above a vertical content list, fills both
 * from the same MoreMenuBean list, and keeps them linked in both directions. Tapping a menu item
 * scrolls the vertical list so that section sits at the top. When the vertical list changes scroll
 * state, its first visible item becomes the selected menu item. The flags isTopClick and
 * mShouldScroll, with mToPosition, are shared between the tap handler and the scroll listener to
 * order these two directions. initData swaps in new data after construction.
 */
package com.galnelio.assets.custom.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

//横向菜单与竖向列表联动
public class SlideVerticalRecyclerView extends LinearLayout {

    private Context mContext;
    private LinearLayout linear;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private MoreMenuItemAdapter rightAdapter;
    private MoreMenuItemTopAdapter leftAdapter;
    private List<MoreMenuBean> moreMenuBeans;
    /**
     * Set by a menu tap and cleared on the next scroll state change, so only that one change skips
     * re-selecting the menu from the scroll position.
     */
    private boolean isTopClick = false;
    /**
     * Marks a pending second step: when the target lies off screen, smoothScrollToPosition only
     * brings it into view, and alignment to the top runs again once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    public SlideVerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        moreMenuBeans= LeftMenuEnum.toList();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with a null root, so the root's XML layout params are dropped and the
        // MATCH_PARENT params from addView apply instead.
        View view = layoutInflater.inflate(R.layout.slide_vertical_menu_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutparams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y700));
        linear = (LinearLayout) view.findViewById(R.id.linear);
        leftRecyclerView = (RecyclerView) view.findViewById(R.id.leftRecyclerView);
        rightRecyclerView = (RecyclerView) view.findViewById(R.id.rightRecyclerView);

        leftAdapter = new MoreMenuItemTopAdapter(mContext);
        leftAdapter.setList(moreMenuBeans);
        leftRecyclerView.setAdapter(leftAdapter);
        MyLayoutManager myLayoutManager=new MyLayoutManager(mContext);
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        leftRecyclerView.setLayoutManager(myLayoutManager);
        leftAdapter.setOnItemClickListener(leftClick);

        // Blank footer of height y700 appended after the items, giving the last sections room to
        // scroll up to the top.
        View footView = new View(mContext);
        footView.setLayoutParams(layoutparams2);

        rightAdapter = new MoreMenuItemAdapter(mContext);
        rightAdapter.setList(moreMenuBeans);
        rightAdapter.setFootView(footView);
        rightRecyclerView.setAdapter(rightAdapter);
        rightRecyclerView.setLayoutManager(new MyLayoutManager(mContext));

        addView(view, layoutParams);

        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of an off-screen jump: rerun with the stored target now that it is
                // visible.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
                RecyclerView.LayoutManager layoutManager = rightRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // This is -1 when the list has no visible items, and it is passed on
                    // unchanged.
                    int top = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (!isTopClick) {
                        leftAdapter.setSelected(top);
                        requestLayout();
                        leftRecyclerView.smoothScrollToPosition(top);
                    }
                    isTopClick = false;
                }
            }
        });
    }


    BaseNoCountRecyclerViewAdapter.OnItemClickListener leftClick = (view, position) -> {
        onLeftItemClick(view, position);
    };

    /**
     * Position -1 scrolls the content to 0, but -1 itself is still passed to setSelected.
     */
    private void onLeftItemClick(View view, int position) {
        isTopClick = true;
        if (position!=-1){
            smoothMoveToPosition(rightRecyclerView, position);
        }else {
            smoothMoveToPosition(rightRecyclerView, 0);
        }
        leftAdapter.setSelected(position);
        requestLayout();//重新布局
    }

    /**
     * Uses the positions of the first and last attached children. If they are 5 to 9 and the
     * target is 7, child index 2 is found and the list scrolls by its top, so 7 lands at the top.
     * If the target is 12, smoothScrollToPosition only brings it into view, and the target is
     * stored for the idle callback. Any exception is printed and the scroll is dropped.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        try {
            int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
            int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
            if (position < firstItem) {
                mRecyclerView.smoothScrollToPosition(position);
                mToPosition = position;
                mShouldScroll = true;
            } else if (position <= lastItem) {
                int movePosition = position - firstItem;
                if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(movePosition).getTop();
                    mRecyclerView.smoothScrollBy(0, top);
                }
            } else {
                mRecyclerView.smoothScrollToPosition(position);
                mToPosition = position;
                mShouldScroll = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initData(List<MoreMenuBean> listData) {
        if (listData!=null){
            moreMenuBeans=listData;
            // Three or fewer items hide the menu row and leave its adapter on the old list. The
            // content list is updated in either case.
            if (listData.size()<=3){
                leftRecyclerView.setVisibility(GONE);
            }else {
                leftRecyclerView.setVisibility(VISIBLE);
                leftAdapter.setList(moreMenuBeans);
                leftAdapter.notifyDataSetChanged();
            }
            rightAdapter.setList(moreMenuBeans);
            rightAdapter.notifyDataSetChanged();
        }
    }

    public void setRightMenuClickListener(MoreMenuItemAdapter.OnRightMenuClickListener onRightMenuClickListener){
        if (rightAdapter!=null){
            rightAdapter.setOnRightMenuClickListener(onRightMenuClickListener);
        }
    }
}
