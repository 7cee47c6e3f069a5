/*
 * Title bar for web pages, built from one inflated layout holding a back button, a title shown as
 * text or as an image, a right button, a share button, a more menu and a divider. Callers
 * configure it through setters. Background and title each have two modes, and setting one mode
 * hides the other. setupShareButton parses a serialized share configuration and, when sharing is
 * enabled, swaps the more menu for a share button. Its display and clicks are reported to an
 * optional SAStatCallback.
 */
package com.dorsavex.lib.browser.modules.x5web.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.lib.browser.modules.x5web.R;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.milania.common.image.ImageLoader;
import com.milania.common.share.platform.ShareDataCallbacks;
import com.milania.common.share.platform.ShareHelper;
import com.milania.common.utils.TypefaceUtils;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WebTitleBarView extends RelativeLayout {

    private RelativeLayout rootLayout;
    private ImageView bgImage;
    private YitIconTextView backButton;
    private TextView titleText;
    private ImageView titleImage;
    private YitIconTextView rightButton;
    private TextView shareButton;
    private MoreLayout moreLayout;
    private View lineView;
    /**
     * Null until setWebTitleSAStatCallback is called; every use checks for null, so the callback
     * is optional.
     */
    private WebTitleBarView.SAStatCallback saStatCallback;

    public WebTitleBarView(Context context) {
        this(context, null);
    }

    public WebTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    /**
     * Runs from the constructor. Inflating into this view must come before the lookups, and every
     * setter relies on the fields filled here.
     */
    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.wgt_web_titlebar, this, true);
        this.rootLayout = this.findViewById(R.id.rl_head);
        this.bgImage = this.findViewById(R.id.iv_bg_img);
        this.backButton = this.findViewById(R.id.wgt_back);
        this.titleText = this.findViewById(R.id.tv_title);
        this.titleImage = this.findViewById(R.id.iv_title_img);
        this.rightButton = this.findViewById(R.id.wgt_right);
        this.shareButton = this.findViewById(R.id.wgt_share_btn);
        this.moreLayout = this.findViewById(R.id.wgt_more);
        this.lineView = this.findViewById(R.id.wgt_line);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        this.backButton.setOnClickListener(listener);
    }

    public void setBackVisible(boolean visible) {
        this.backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isBackVisible() {
        return this.backButton.getVisibility() == View.VISIBLE;
    }

    /**
     * A color string that cannot be parsed falls back to white. The background image is hidden so
     * the color shows, which undoes setBackgroundUrl.
     */
    public void setBackgroundColor(String color) {
        this.rootLayout.setBackgroundColor(StringUtils.parseColor(color, "#FFFFFF"));
        this.bgImage.setVisibility(View.GONE);
    }

    /**
     * Clears the root color to transparent so it does not cover the image, the reverse of
     * setBackgroundColor.
     */
    public void setBackgroundUrl(String url) {
        this.bgImage.setVisibility(View.VISIBLE);
        ImageLoader.load(this.bgImage, url);
        this.rootLayout.setBackgroundColor(this.getResources().getColor(R.color.transparent));
    }

    public void setLineVisible(boolean visible) {
        this.lineView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMoreVisible(boolean visible) {
        this.moreLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPagePath(String path) {
        this.moreLayout.setPagePath(path);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        this.rightButton.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        this.rightButton.setText(text);
    }

    public void setRightVisible(boolean visible) {
        this.rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The string is deserialized into an Api_SHARE_PageConfig and handed to the more menu as it
     * comes back.
     */
    public void setShareInfo(String shareInfo) {
        this.moreLayout.setShareInfo(Api_SHARE_PageConfig.deserialize(shareInfo));
    }

    /**
     * An unparseable color falls back to #333333; the share button is left out of the recoloring.
     */
    public void setTextColor(String color) {
        int colorInt = StringUtils.parseColor(color, "#333333");
        this.backButton.setTextColor(colorInt);
        this.titleText.setTextColor(colorInt);
        this.rightButton.setTextColor(colorInt);
        this.moreLayout.setTextColor(colorInt);
    }

    public void setTitleImgVisible(boolean visible) {
        this.titleImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Text and image titles exclude each other: this shows the text and hides the image, and
     * setTitleUrl does the reverse.
     */
    public void setTitleText(String text) {
        this.titleText.setVisibility(View.VISIBLE);
        this.titleImage.setVisibility(View.GONE);
        this.titleText.setText(text);
    }

    public void setTitleUrl(String url) {
        this.titleText.setVisibility(View.GONE);
        this.titleImage.setVisibility(View.VISIBLE);
        ImageLoader.load(this.titleImage, url);
    }

    public void setTvRightShareBtnVisible(boolean visible) {
        shareButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes null as the second argument and lets the more menu deliver the loaded config through
     * the callback.
     */
    public void requestShareInfo(String sid, ApiCallback<Api_SHARE_PageConfig> callback) {
        moreLayout.loadShareInfoWithCallback(sid, null, callback);
    }

    public void setupShareButton(String content, String shareInfo) {
        // Returns with no change on an empty string, a config that fails to deserialize, a missing
        // shareInfo or status 0. Only a nonzero status shows the button.
        if (StringUtils.isEmpty(shareInfo)) {
            return;
        }

        Api_SHARE_PageConfig pageConfig = Api_SHARE_PageConfig.deserialize(shareInfo);
        if (pageConfig == null || pageConfig.shareInfo == null || pageConfig.shareInfo.status == 0) {
            return;
        }

        // hide moreLayout
        setMoreVisible(false);
        // setup shareButton
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setText(content);
        // onShareButtonShown fires once for each call that gets past the checks, before the click
        // action is attached.
        if (saStatCallback != null) {
            saStatCallback.onShareButtonShown();
        }
        TypefaceUtils.setClickAction(shareButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                if (saStatCallback != null) {
                    saStatCallback.onShareButtonClicked();
                }
                // The share listener ignores every outcome, so success, failure and cancel leave
                // the bar unchanged.
                ShareDataCallbacks.share(it.getContext(), pageConfig, new ShareHelper.ShareListener() {
                    @Override
                    public void onCancel(String message) {

                    }

                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void onStart(String message) {

                    }

                    @Override
                    public void onSuccess(String message) {

                    }
                });
                return null;
            }
        });
    }

    public void setWebTitleSAStatCallback(SAStatCallback callback) {
        saStatCallback = callback;
    }

    /**
     * Analytics hooks for the share button: shown fires when setupShareButton reveals it, and
     * clicked fires just before sharing starts.
     */
    public interface SAStatCallback {
        void onShareButtonShown();
        void onShareButtonClicked();
    }
}
