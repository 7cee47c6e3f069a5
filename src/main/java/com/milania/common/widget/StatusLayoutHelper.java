/*
 * Wraps a content view so that a loading spinner or a message can cover it. The constructor builds
 * one overlay frame holding a ProgressBar and a TextView, then places that overlay above the
 * content. Each show method makes the overlay visible and switches which of its two children is
 * shown, while hideLoading and showContent hide the whole overlay. Taps on the message go to
 * whatever retry listener is set at the moment of the tap.
 */
package com.milania.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * Shows a loading or error state over a content view: the content is put in a frame with an
 * overlay above it. A click on the error retries through the retry listener.
 */
public class StatusLayoutHelper {

    private static final String DEFAULT_ERROR = "加载失败，点击重试";

    private final FrameLayout overlay;
    private final ProgressBar loadingView;
    private final TextView messageView;
    private View.OnClickListener retryClickListener;

    public static StatusLayoutHelper create(Context context, View contentView) {
        return new StatusLayoutHelper(context, contentView);
    }

    public static StatusLayoutHelper newInstance(Context context, View contentView) {
        return create(context, contentView);
    }

    private StatusLayoutHelper(Context context, View contentView) {
        overlay = new FrameLayout(context);
        overlay.setVisibility(View.GONE);
        // A clickable view consumes the touches it receives, so the visible overlay keeps them
        // from reaching the content beneath it.
        overlay.setClickable(true);
        loadingView = new ProgressBar(context);
        overlay.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // The field is read at tap time, so a listener set later still applies. With no listener
        // set, taps do nothing.
        messageView.setOnClickListener(v -> {
            if (retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        });
        overlay.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // When the content has a parent, a new frame takes its place at the same child index and
        // reuses its layout params, so the parent's layout stays the same. The content goes into
        // the frame first and the overlay second, so the overlay draws on top.
        if (contentView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            FrameLayout frame = new FrameLayout(context);
            // The content must be removed from its old parent before the frame can take it,
            // because a view with a parent cannot be added to another group.
            parent.removeViewAt(index);
            parent.addView(frame, index, params);
            frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        retryClickListener = listener;
    }

    public void showLoading() {
        overlay.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
    }

    /**
     * Hides only the overlay and leaves the children's visibility as it was; the next show call
     * sets them again.
     */
    public void hideLoading() {
        overlay.setVisibility(View.GONE);
    }

    public void showDefaultError() {
        showError(DEFAULT_ERROR);
    }

    public void showError(String msg) {
        overlay.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        // Null or empty text falls back to DEFAULT_ERROR. showErrorMsg passes null for a null
        // SimpleMsg, so that case also shows the default.
        messageView.setText(TextUtils.isEmpty(msg) ? DEFAULT_ERROR : msg);
    }

    public void showErrorMsg(SimpleMsg msg) {
        showError(msg == null ? null : msg.getContent());
    }

    public void showContent() {
        hideLoading();
    }

    public void showError(SimpleMsg msg) {
        showErrorMsg(msg);
    }

    /** Nothing to show: a plain note (a tap on it reaches the retry listener, as on an error). */
    public void showEmpty() {
        overlay.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText("暂无内容");
    }
}
