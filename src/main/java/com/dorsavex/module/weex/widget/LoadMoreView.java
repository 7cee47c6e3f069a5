/*
 * A list footer that shows either a spinning progress wheel or a text message, never both. Each
 * constructor inflates the footer layout into this frame and keeps its two child views. Callers
 * then switch between the loading and finished states with setLoadMoreComplete, and change the
 * finished text with setLoadMoreMessage.
 */
package com.dorsavex.module.weex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.utils.paginate.ProgressWheel;

public class LoadMoreView extends FrameLayout {

    private TextView loadMsgView;
    private ProgressWheel loadingProgress;

    public LoadMoreView(Context context) {
        super(context);
        initView();
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.rv_loadmore, this, true);
        loadMsgView = footerView.findViewById(R.id.tv_load_msg);
        loadingProgress = footerView.findViewById(R.id.vv_loading_progress);
    }

    /**
     * Passing true hides the wheel and shows the message, and false does the reverse. Nothing
     * changes if either child view was not found in the inflated layout.
     */
    public void setLoadMoreComplete(boolean loadMoreComplete) {
        if (loadingProgress != null && loadMsgView != null) {
            if (loadMoreComplete) {
                loadingProgress.setVisibility(View.GONE);
                loadMsgView.setVisibility(View.VISIBLE);
            } else {
                loadingProgress.setVisibility(View.VISIBLE);
                loadMsgView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null or empty messages are ignored, so the previous text stays on screen.
     */
    public void setLoadMoreMessage(String message) {
        if (loadMsgView != null && !TextUtils.isEmpty(message)) {
            loadMsgView.setText(message);
        }
    }

}
