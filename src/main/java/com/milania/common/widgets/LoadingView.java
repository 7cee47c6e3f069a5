/*
 * Overlay that covers a separate data view while a page loads, and puts a loading layout, an
 * icon-text-button message, or any caller view in its place. Every show method ends in
 * showContentView, which hides the data view, empties the background container, makes the overlay
 * visible and puts one child into the content layout. showData does the reverse: it reveals the
 * data view and hides the whole overlay. The loading and message layouts are inflated once and
 * reused, so the message view keeps its last icon and text between calls, and the constructor
 * leaves the overlay in the loading state.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.theme.ThemeColors;
import com.milania.utils.StringUtils;

/**
 * 加载View
 */
public class LoadingView extends LinearLayout {
    /**
     * Holds the single state child (loading, message or caller view); it is emptied and refilled
     * on each state change.
     */
    private LinearLayout contentLayout;
    /**
     * Container for an optional background layout passed to setLoadingState; every showContentView
     * call empties it.
     */
    private RelativeLayout contentBackground;
    /**
     * Content the overlay stands in for; when null, only the overlay's own visibility changes.
     */
    private View dataView;

    /**
     * Inflated on first use and then reused by every loading call.
     */
    private View loadingView;

    /**
     * Inflated on first use and shared by all empty, error and message states, so anything a call
     * does not set keeps its earlier value.
     */
    private View commonView;

    /**
     * Hides the overlay with GONE so it takes no space; the state child stays in contentLayout and
     * comes back with show().
     */
    public void showData(){
        if (dataView != null){
            dataView.setVisibility(View.VISIBLE);
        }
        setVisibility(GONE);
    }

    /** Hides the overlay (and shows the data view, if one was set). */
    public void hide() {
        showData();
    }

    /** Takes the loading overlay away once the data is in (as {@link #showData}). */
    public void hideLoading() {
        showData();
    }

    /** Shows the data view (as {@link #showData}). */
    public void showContent() {
        showData();
    }

    /** The empty state: the text, and a tap on it calls onClickListener. */
    public void showEmpty(String desc, View.OnClickListener onClickListener) {
        showErrorWithIcon(desc, 0, onClickListener);
    }

    public void showLoadingDefault() {
        showLoading(0);
    }

    /** The empty state with its icon and, when btnText is given, a button (as {@link #showCommonView}). */
    public void showEmptyView(String desc, int iconResId, String btnText, View.OnClickListener onClickListener) {
        showCommonView(desc, iconResId, btnText, onClickListener);
    }

    /** The empty state with its icon and button (as {@link #showEmptyView}). */
    public void showEmpty(String desc, int iconResId, String btnText, View.OnClickListener onClickListener) {
        showEmptyView(desc, iconResId, btnText, onClickListener);
    }

    /** Shows the overlay again as it was last set (at first the loading state). */
    public void show() {
        setVisibility(VISIBLE);
    }

    /** Shows the loading state with no background layout (as {@link #showLoadingDefault}). */
    public void showLoading() {
        showLoadingDefault();
    }

    /**
     * The data view is hidden as INVISIBLE so it keeps its layout size, while the overlay is shown
     * blank because contentLayout stays GONE until the next show call.
     */
    public void setDataView(View dataView) {
        this.dataView = dataView;
        if (dataView != null) {
            dataView.setVisibility(View.INVISIBLE);
        }
        setVisibility(VISIBLE);
        contentLayout.setVisibility(GONE);
    }

    public void showNoMessage(View.OnClickListener onClickListener) {
        showErrorWithIcon(getResources().getString(R.string.desc_no_messgae), R.mipmap.icon_no_message, onClickListener);
    }

    public void showNoAssemble(View.OnClickListener onClickListener) {
        showCommonView(getResources().getString(R.string.desc_no_assemble), R.mipmap.icon_no_order, getResources().getString(R.string.desc_btn_goassemble), onClickListener);
    }

    public void showDataView() {
        showData();
    }

    public void showNoNetWork(View.OnClickListener onClickListener) {
        showCommonView(getResources().getString(R.string.desc_no_net), R.mipmap.icon_no_net, getResources().getString(R.string.desc_btn_refresh), onClickListener);

    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载widget_loading
        addView(inflate(context, R.layout.widget_loading, null));
        contentLayout = findViewById(R.id.ll_view);
        contentBackground = findViewById(R.id.rl_bg);
        setGravity(Gravity.CENTER);
        // The overlay covers the page from inflation until showData or a message state replaces
        // the loading layout.
        showLoadingDefault();
    }

    /**
     * errorMsg must be non-null, since contains is called on it. A message containing any of three
     * fixed network phrases gets the no-network view, and any other text gets the generic error
     * view; both have a refresh button.
     */
    public void showErrorMessage(String errorMsg, View.OnClickListener onClickListener) {
        if (dataView != null) {
            dataView.setVisibility(INVISIBLE);
        }
        if (errorMsg.contains("网络断开，请检查您的网络，稍后重试") || errorMsg.contains("网络波动，请稍后重试") || errorMsg.contains("网络异常，请尝试切换 WIFI 或 流量")) {
            showNoNetWork(onClickListener);
        } else {
            showError(errorMsg, onClickListener);
        }
    }

    /** The loading state; with a message, the message in the common view instead. */
    public void showLoading(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            showLoadingDefault();
        } else {
            showErrorWithIcon(msg.toString(), 0, null);
        }
    }

    /** A message, with a button when btnText is given (as {@link #showCommonView}); the third argument changes nothing here. */
    public void showMessage(String msg, String btnText, boolean flag, View.OnClickListener onClickListener) {
        showCommonView(msg, 0, btnText, onClickListener);
    }

    public void showLoading(int bgLayoutId) {
        setLoadingState(bgLayoutId, true);
    }

    /**
     * With isLoading false the content layout is left empty, but the overlay is still shown. A
     * nonzero resId is inflated into contentBackground only after showContentView, because
     * showContentView empties that container first and would remove it right away.
     */
    public void setLoadingState(int resId, boolean isLoading) {
        if (isLoading) {
            if (loadingView == null) {
                loadingView = View.inflate(getContext(), R.layout.layout_loading, null);
            }
            showContentView(loadingView, null);
        } else {
            showContentView((View) null, null);
        }
        if (resId != 0) {
            LayoutInflater.from(getContext()).inflate(resId, contentBackground, true);
        }
    }

    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        showCommonView(errorMsg, R.mipmap.icon_common_error, getResources().getString(R.string.desc_btn_refresh), onClickListener);
    }

    /** The error with no retry button. */
    public void showError(String errorMsg) {
        showCommonView(errorMsg, R.mipmap.icon_common_error, null, null);
    }


    public void showErrorWithIcon(String errorMsg, int iconResId, View.OnClickListener onClickListener) {
        showCommonView(errorMsg, iconResId, null, onClickListener);
    }

    /**
     * 显示通用View
     */
    public void showCommonView(String desc, int iconResId, String btnText, View.OnClickListener onClickListener) {
        // An iconResId of zero or less, or an empty desc, leaves the earlier icon or text in
        // place: showError("Timeout") followed by showEmpty("", l) still shows the error icon and
        // "Timeout".
        if (commonView == null) {
            commonView = View.inflate(getContext(), R.layout.wgt_common_view, null);
        }
        ImageView iv = commonView.findViewById(R.id.iv_img);
        TextView tv = commonView.findViewById(R.id.tv_desc);
        Button btnRefresh = commonView.findViewById(R.id.btn_refresh);
        if (iconResId > 0) {
            iv.setImageResource(iconResId);
        }
        if (!TextUtils.isEmpty(desc)) {
            tv.setText(desc);
        }
        if (!StringUtils.isEmpty(btnText)) {
            // The button style is chosen by the exact label text: two labels get the red filled
            // style, one gets the dark filled style, and any other label gets the gray bordered
            // style.
            if ("去挑选".equals(btnText) || "刷新页面".equals(btnText)) {
                btnRefresh.setBackgroundResource(R.drawable.btn_common_red_round);
                btnRefresh.setTextColor(ThemeColors.filledButtonText);
            } else if ("开启艺术之旅".equals(btnText)) {
                btnRefresh.setBackgroundResource(R.drawable.btn_common_dark_round);
                btnRefresh.setTextColor(ThemeColors.filledButtonText);
            } else {
                btnRefresh.setBackgroundResource(R.drawable.btn_common_border_gray_round);
                btnRefresh.setTextColor(ThemeColors.borderButtonText);
            }
            btnRefresh.setVisibility(View.VISIBLE);
            btnRefresh.setText(btnText);
            btnRefresh.setOnClickListener(onClickListener);
            // With a button, only the button gets the listener, and the overlay's own tap listener
            // is cleared.
            showContentView(commonView, null);
        } else {
            btnRefresh.setVisibility(View.GONE);
            btnRefresh.setOnClickListener(null);
            // Without a button, the hidden button loses its listener and a tap anywhere on the
            // overlay runs it instead.
            showContentView(commonView, onClickListener);
        }
    }

    /** Shows the given view in the overlay (as {@link #showContentView}, with no tap listener). */
    public void showView(View view) {
        showContentView(view, null);
    }

    /**
     * The data view is made INVISIBLE rather than GONE, so the layouts around it keep their size.
     */
    public void showContentView(View contentView, View.OnClickListener onClickListener) {
        if (dataView != null) {
            dataView.setVisibility(INVISIBLE);
        }
        contentBackground.removeAllViews();
        this.setVisibility(VISIBLE);
        contentLayout.setVisibility(VISIBLE);
        // Removing first also detaches a reused loading or message view, because addView fails on
        // a child that still has a parent.
        contentLayout.removeAllViews();
        if (contentView != null) {
            contentLayout.addView(contentView);
        }
        // Replaces any earlier tap listener on the overlay, so a null here turns off a tap set by
        // a previous state.
        this.setOnClickListener(onClickListener);
    }

}
