/*
 * Wraps a page's content view in a frame and lays a white state layer over it to show loading,
 * empty or error states. The constructor moves the content view into the new frame at its old
 * index with its old layout params. Each show call first strips any custom view from the layer,
 * then hides the content and picks which of the built-in spinner, message and retry views are
 * visible. showContent hides the layer and shows the content again.
 */
package com.milania.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * The states of a page's content view: loading, content, empty and error (with a retry). The
 * content view is wrapped in a frame where a state layer covers it while it is not shown.
 */
public class PageStateController {

    private final Context context;
    private final View contentView;
    private final FrameLayout frame;
    private final LinearLayout stateLayer;
    private final ProgressBar progress;
    private final TextView message;
    private final TextView retry;
    /**
     * Optional views that take the place of the built-in spinner or empty text; setting one takes
     * effect only on the next show call.
     */
    private View loadingView;
    private View emptyView;
    private View.OnClickListener retryListener;

    private PageStateController(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
        frame = new FrameLayout(context);
        // The frame takes the content view's place in its parent; with no parent, the frame is
        // built but attached nowhere.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeView(contentView);
            parent.addView(frame, index, params);
        }
        // The content is added first so that the state layer, added after it, draws on top of it.
        frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateLayer = new LinearLayout(context);
        stateLayer.setOrientation(LinearLayout.VERTICAL);
        stateLayer.setGravity(Gravity.CENTER);
        stateLayer.setBackgroundColor(Color.WHITE);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        retry = new TextView(context);
        retry.setText("重新加载");
        retry.setTextColor(Color.BLACK);
        retry.setPadding(24, 16, 24, 16);
        // The listener is read at click time, so setRetryClickListener may be called after
        // construction, and release stops taps from reaching it.
        retry.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        stateLayer.addView(progress);
        stateLayer.addView(message);
        stateLayer.addView(retry);
        frame.addView(stateLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The layer starts hidden, so the content shows until a state is asked for.
        stateLayer.setVisibility(View.GONE);
    }

    public static PageStateController create(Context context, View contentView) {
        return new PageStateController(context, contentView);
    }

    public static PageStateController newInstance(Context context, View contentView) {
        return create(context, contentView);
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setLodingView(View view) {
        loadingView = view;
    }

    public void setEmptyView(View view) {
        emptyView = view;
    }

    public void setEmptyView(int layoutId) {
        emptyView = LayoutInflater.from(context).inflate(layoutId, frame, false);
    }

    /**
     * A custom loading view, when set, replaces the spinner and hides the message and retry views.
     */
    public void showLoading() {
        if (loadingView != null) {
            showLayer(loadingView);
            return;
        }
        showLayer(null);
        progress.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);
    }

    public void showContent() {
        removeCustom();
        stateLayer.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(String text) {
        // The custom empty view is used only when no text is given: showEmpty("") skips it, and
        // since "" is empty the default empty text shows instead.
        if (emptyView != null && text == null) {
            showLayer(emptyView);
            return;
        }
        showMessage(TextUtils.isEmpty(text) ? "暂无数据" : text, false);
    }

    public void showMessage(String text) {
        showMessage(text, false);
    }

    /**
     * A null message, or one with empty content, falls back to the default failure text, with the
     * retry button shown.
     */
    public void showError(SimpleMsg msg) {
        showErrorMessage(msg == null ? null : msg.getContent());
    }

    public void showError(String text) {
        showErrorMessage(text);
    }

    public void showErrorMessage(String text) {
        showMessage(TextUtils.isEmpty(text) ? "加载失败" : text, true);
    }

    /**
     * Only drops the retry listener; the frame and state layer stay in the view tree.
     */
    public void release() {
        retryListener = null;
    }

    /**
     * The retry button shows only for errors; empty and plain messages hide it.
     */
    private void showMessage(String text, boolean canRetry) {
        showLayer(null);
        progress.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        message.setText(text);
        retry.setVisibility(canRetry ? View.VISIBLE : View.GONE);
    }

    private void showLayer(View custom) {
        removeCustom();
        // INVISIBLE rather than GONE keeps the content's layout size while it is covered.
        contentView.setVisibility(View.INVISIBLE);
        stateLayer.setVisibility(View.VISIBLE);
        if (custom != null) {
            progress.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
            retry.setVisibility(View.GONE);
            // A view can have only one parent, so the custom view is detached first, then put at
            // index 0 ahead of the built-in views, which are all hidden.
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            stateLayer.addView(custom, 0);
        }
    }

    private void removeCustom() {
        // Walks backwards so removing a child does not shift the indexes still to visit; only the
        // three built-in views are kept, so each show call starts with no custom view.
        for (int i = stateLayer.getChildCount() - 1; i >= 0; i--) {
            View child = stateLayer.getChildAt(i);
            if (child != progress && child != message && child != retry) {
                stateLayer.removeViewAt(i);
            }
        }
    }
}
