/*
 * Overlays a page with one of four states chosen by setErrorType, keeping the progress bar,
 * picture and text in step with that state. The view listens to its own clicks and forwards them
 * to the caller's listener only in the error and no-data states, so taps while loading or hidden
 * are ignored. Text and picture overrides last until the next setErrorType, except the no-data
 * text, which is stored and reused.
 */
package com.galnelio.assets.custom.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galnelio.assets.R;

/**
 * Placeholder shown instead of a list or page: 1 load error (tap to retry), 2 loading, 3 no data
 * (tap to retry), 4 hidden.
 */
public class EmptyLayout extends FrameLayout implements View.OnClickListener {

    private static final int NETWORK_ERROR = 1;
    private static final int NETWORK_LOADING = 2;
    private static final int NODATA = 3;
    private static final int HIDE_LAYOUT = 4;

    private final ProgressBar mProgress;
    private final ImageView mImg;
    private final TextView mText;
    /**
     * Starts as no-data, although the views show the layout's defaults until setErrorType is first
     * called.
     */
    private int mErrorState = NODATA;
    /**
     * Starts as R.string.noData and is used whenever state 3 is set.
     */
    private String mNoDataContent;
    private OnEmptyLayoutClickListener mListener;

    public interface OnEmptyLayoutClickListener {
        void onEmptyLayoutClick(View view);
    }

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty_layout, this, true);
        mProgress = findViewById(R.id.empty_progress);
        mImg = findViewById(R.id.empty_img);
        mText = findViewById(R.id.empty_text);
        mNoDataContent = context.getString(R.string.noData);
        setOnClickListener(this);
    }

    public void setErrorType(int type) {
        // Any other value is stored but changes no view, and clicks then reach no listener.
        mErrorState = type;
        switch (type) {
            case NETWORK_ERROR:
                setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                mImg.setVisibility(View.VISIBLE);
                mImg.setImageResource(R.mipmap.icon_empty_error);
                mText.setText(R.string.empty_load_error);
                break;
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                // Loading hides the picture without changing its resource; states 1 and 3 set the
                // picture again when they are shown.
                mImg.setVisibility(View.GONE);
                mText.setText(R.string.empty_loading);
                break;
            case NODATA:
                setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                mImg.setVisibility(View.VISIBLE);
                mImg.setImageResource(R.mipmap.icon_empty_nodata);
                mText.setText(mNoDataContent);
                break;
            case HIDE_LAYOUT:
                // Only the root is hidden; the children keep their last state until another type
                // is set.
                setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces the text of the state now shown.
     */
    public void setErrorMessage(String msg) {
        mText.setText(msg);
    }

    /**
     * Replaces the picture of the state now shown.
     */
    public void setErrorImag(@DrawableRes int imgRes) {
        mImg.setImageResource(imgRes);
    }

    /**
     * Text of the no-data state (3) from now on.
     */
    public void setNoDataContent(String content) {
        mNoDataContent = content;
        // When another state is showing, the text is only stored and appears the next time state 3
        // is set.
        if (mErrorState == NODATA) {
            mText.setText(content);
        }
    }

    public void setOnEmptyLayoutClickListener(OnEmptyLayoutClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // For example, a tap during state 2 (loading) is ignored.
        if (mListener != null && (mErrorState == NETWORK_ERROR || mErrorState == NODATA)) {
            mListener.onEmptyLayoutClick(v);
        }
    }
}
