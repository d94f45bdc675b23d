package com.galnelio.assets.custom.swiperefreshlayout.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.swiperefreshlayout.bean.RefreshDateBean;
import com.galnelio.assets.util.apiUtil.DateUtil;

import java.util.Date;

/**
 * A pull-to-refresh RecyclerView with an EmptyLayout over it. Pulling down calls onRefresh;
 * scrolling to the end calls onLoadNext once, until onLoadFinish, while load-more is on (the
 * default). With a refresh-date tag, the time of each finished refresh is kept per tag and shown
 * while the next refresh runs.
 */
public class SwipeRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final EmptyLayout mEmptyLayout;
    private final TextView mRefreshDate;

    private OnSwipeRecyclerViewListener mListener;
    private String mRefreshDateTag;
    private boolean isCanLoadMore = true;
    private boolean isLoadingMore = false;

    public interface OnSwipeRecyclerViewListener {
        void onRefresh();

        void onLoadNext();
    }

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_swipe_recycler_view, this, true);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.swipe_recycler);
        mEmptyLayout = findViewById(R.id.swipe_empty);
        mRefreshDate = findViewById(R.id.swipe_refresh_date);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.themeColor));

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mRefreshDateTag != null) {
                mRefreshDate.setText(UserAccountHelper.getDate(mRefreshDateTag));
                mRefreshDate.setVisibility(View.VISIBLE);
            }
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At the end of the list (it cannot scroll further down) after scrolling down.
                if (dy > 0 && isCanLoadMore && !isLoadingMore && !mSwipeRefreshLayout.isRefreshing()
                        && !recyclerView.canScrollVertically(1) && mListener != null) {
                    isLoadingMore = true;
                    mListener.onLoadNext();
                }
            }
        });
        // Tapping the error or no-data placeholder loads again.
        mEmptyLayout.setOnEmptyLayoutClickListener(view -> {
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnSwipeRecyclerViewListener(OnSwipeRecyclerViewListener listener) {
        mListener = listener;
    }

    /**
     * Key under which the last refresh time of this list is kept (callers pass their class name).
     */
    public void setRefreshDateTag(String tag) {
        mRefreshDateTag = tag;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        isCanLoadMore = canLoadMore;
    }

    public void setCanRefresh(boolean canRefresh) {
        mSwipeRefreshLayout.setEnabled(canRefresh);
    }

    public void onRefreshFinish() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRefreshDate.setVisibility(View.GONE);
        if (mRefreshDateTag != null) {
            UserAccountHelper.setDate(new RefreshDateBean(mRefreshDateTag, DateUtil.getDateTimeFormat(new Date())));
        }
    }

    public void onLoadFinish() {
        isLoadingMore = false;
    }

    /**
     * 1 load error, 2 loading (6, a new search, too), 3 no data (and any other state, such as 7
     * or 12), 4 the list.
     */
    public void setRecyclerViewVisibility(int state) {
        switch (state) {
            case 4:
                mEmptyLayout.setErrorType(4);
                mRecyclerView.setVisibility(View.VISIBLE);
                break;
            case 1:
                mEmptyLayout.setErrorType(1);
                mRecyclerView.setVisibility(View.GONE);
                break;
            case 2:
            case 6:
                mEmptyLayout.setErrorType(2);
                mRecyclerView.setVisibility(View.GONE);
                break;
            default:
                mEmptyLayout.setErrorType(3);
                mRecyclerView.setVisibility(View.GONE);
                break;
        }
    }
}
