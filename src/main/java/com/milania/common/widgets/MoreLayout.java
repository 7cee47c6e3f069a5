package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_Action;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.R;
import com.milania.common.helper.share.ShareDataCallbacks;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

/**
 * Control with a share button (or a share icon in its place) and a more button that opens a popup
 * of page actions, all driven by a share page config. loadShareInfo hides everything and fetches
 * the config for a page path. It passes the config to setShareInfo(config), which shows sharing
 * when share info has a nonzero status and then calls setupMoreActions to fill the popup from the
 * action list. The whole layout starts GONE and only setShareInfo(listener) or setupMoreActions
 * make it visible.
 */
public class MoreLayout extends LinearLayout {
    /**
     * When true, the more button is never shown, whatever actions the config holds; read from the
     * hideMore attribute.
     */
    public boolean hideMore;

    /**
     * Told each time setShareInfo(listener) shows the share button.
     */
    public interface ExtraStatCallback {
        void onShown();
    }

    public interface StatCallback {
        void onMoreClick();

        void onHide();

        void onShareClick();
    }

    private ExtraStatCallback extraStatCallback;
    StatCallback statCallback;

    /**
     * Default text color for both buttons, from android:textColor, with a fixed gray as fallback.
     */
    int textColor;

    private YitIconTextView moreButton;
    private YitIconTextView shareButton;
    private ImageView shareIcon;

    /**
     * Last config passed to setShareInfo. The share handler reads this field at tap time, not the
     * config that was current when the handler was made.
     */
    private Api_SHARE_PageConfig pageConfig;

    private String mode;

    /**
     * Rebuilt from scratch on every setupMoreActions call.
     */
    private MoreActionPopup.ActionMenu shareDialog;

    public MoreLayout(Context context) {
        this(context, null);
    }

    public MoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoreLayout);
        // The color is read before findViews, which applies it to both buttons.
        textColor = typedArray.getColor(R.styleable.MoreLayout_android_textColor, Color.parseColor("#333333"));
        hideMore = typedArray.getBoolean(R.styleable.MoreLayout_hideMore, false);
        typedArray.recycle();
        addView(inflate(context, R.layout.wgt_morelayout, null));
        findViews();
    }

    private void setupMoreActions() {
        // pageConfig must already be set, as setShareInfo does before calling here; the local copy
        // is what the more-button handler passes to tracking.
        Api_SHARE_PageConfig config = pageConfig;
        Api_SHARE_ShareInfo shareInfo = pageConfig.shareInfo;
        // The more button needs hideMore false, share info present and at least one action;
        // otherwise it is hidden, and the layout's own visibility is left as it was.
        if (!hideMore && shareInfo != null && !StringUtils.isEmptyList(pageConfig.actionList)) {
            shareDialog = new MoreActionPopup.ActionMenu(getContext());
            setVisibility(VISIBLE);
            moreButton.setVisibility(VISIBLE);
            moreButton.setOnClickListener(v -> {
                shareDialog.show(this, 0, 0);
                if (statCallback != null) {
                    statCallback.onMoreClick();
                }
                trackActionsShown(config);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Each action gets a popup row that navigates to its page link and then sends the
            // click event.
            for (Api_SHARE_Action action : pageConfig.actionList) {
                shareDialog
                        .addItem(action.iconUrl, action.label,  v -> {
                            Navigator
                                    .build(action.pageLink)
                                    .navigate(v.getContext());
                            trackActionClick(action);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
            }
        } else {
            moreButton.setVisibility(GONE);
        }
    }

    private void findViews() {
        moreButton = findViewById(R.id.wgt_btn_more);
        shareButton = findViewById(R.id.wgt_btn_share);
        shareIcon = findViewById(R.id.iv_btn_share);
        setVisibility(GONE);
        moreButton.setVisibility(GONE);
        shareButton.setVisibility(GONE);
        shareIcon.setVisibility(GONE);
        setTextColor(textColor);
    }

    /**
     * The padding depends on whether the more button is showing, so call this after the config has
     * been applied.
     */
    public void adjustPadding() {
        shareButton.setTextSize(25);
        if (moreButton.getVisibility() == GONE) {
            shareButton.setPadding(DisplayUtils.dpToPx(4.5f), DisplayUtils.dpToPx(3.7f), DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(1f));
        } else {
            shareButton.setPadding(DisplayUtils.dpToPx(6f), DisplayUtils.dpToPx(2.7f), DisplayUtils.dpToPx(14f), DisplayUtils.dpToPx(1f));
            moreButton.setTextSize(27);
            moreButton.setPadding(0, DisplayUtils.dpToPx(2.5f), DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(1f));
        }
    }

    public void applyShareStyle() {
        shareButton.setTextSize(28);
        shareButton.setPadding(0, 0, 0, DisplayUtils.dpToPx(1f));
    }

    public void applyMoreStyle() {
        shareButton.setTextSize(28);
        shareButton.setPadding(DisplayUtils.dpToPx(10f), 0, DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(1f));
        moreButton.setText("\uE693");
        moreButton.setPadding(DisplayUtils.dpToPx(5f), 0, 0, DisplayUtils.dpToPx(1f));
    }

    public void adjustShareLayout() {
        shareButton.setPadding(DisplayUtils.dpToPx(10f), 0, DisplayUtils.dpToPx(17f), 0);
    }

    public void showShareButton() {
        // INVISIBLE rather than GONE keeps the hidden control's space, so switching between icon
        // and button does not shift the layout.
        shareIcon.setVisibility(View.INVISIBLE);
        shareButton.setVisibility(View.VISIBLE);
    }

    public StatCallback getStatCallback() {
        return statCallback;
    }

    public void showShareIcon() {
        shareIcon.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.INVISIBLE);
    }

    public void setExtraSAStatCallback(ExtraStatCallback extraSAStatCallback) {
        this.extraStatCallback = extraSAStatCallback;
    }

    public void setMode(String mode) {
        this.mode = mode;
        // Any value other than "dark" (in any letter case), including null, gives black text; this
        // overrides setTextColor.
        if ("dark".equalsIgnoreCase(this.mode)) {
            shareButton.setTextColor(Color.WHITE);
            moreButton.setTextColor(Color.WHITE);
        } else {
            shareButton.setTextColor(Color.BLACK);
            moreButton.setTextColor(Color.BLACK);
        }
    }

    public void setPagePath(String pagePath) {
        loadShareInfo(pagePath, null);
    }

    public void setShareInfo(Api_SHARE_PageConfig pageConfig) {
        // A null config hides only the share controls and returns before pageConfig or the more
        // button are touched, so both keep their earlier state.
        if (pageConfig == null) {
            shareButton.setVisibility(GONE);
            shareIcon.setVisibility(GONE);
            return;
        }

        // A zero status hides the share controls just as missing share info does, yet the config
        // is still stored and the more actions are still set up.
        if (pageConfig.shareInfo == null || pageConfig.shareInfo.status == 0) {
            shareButton.setVisibility(GONE);
            shareIcon.setVisibility(GONE);
        } else {
            setShareInfo(v -> {
                if (statCallback != null) {
                    statCallback.onShareClick();
                }
                ShareDataCallbacks.share(v.getContext(), this.pageConfig, new MoreLayoutShareCallback(this));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Stored before setupMoreActions, which reads it.
        this.pageConfig = pageConfig;

        setupMoreActions();
    }

    public void setShareInfoByPagePath(String pagePath) {
        // Unlike loadShareInfo, nothing is hidden or cleared before the request, so the old
        // controls stay on screen until the new config arrives.
        ShareDataCallbacks.loadPageConfig(pagePath, this::setShareInfo, null);
    }

    public void setStatCallback(StatCallback statCallback) {
        this.statCallback = statCallback;
    }

    public void setTextColor(@ColorInt int color) {
        moreButton.setTextColor(color);
        shareButton.setTextColor(color);
    }

    public void loadShareInfo(String pagePath, ShareDataCallbacks.ConfigCallback callback) {
        loadShareInfoWithCallback(pagePath, callback, null);
    }

    public void loadShareInfoWithCallback(String pagePath, ShareDataCallbacks.ConfigCallback callback,
                                          ApiCallback<Api_SHARE_PageConfig> apiCallback) {
        // Clearing the config and hiding every control first keeps the previous page's buttons
        // from showing while the request runs.
        pageConfig = null;

        setVisibility(GONE);
        shareButton.setVisibility(GONE);
        shareIcon.setVisibility(GONE);
        moreButton.setVisibility(GONE);

        ShareDataCallbacks.loadPageConfig(pagePath, new ShareDataCallbacks.ConfigCallback() {
            @Override
            public void onConfigLoaded(Api_SHARE_PageConfig config) {
                // The view is updated before the caller's callback runs, so that callback sees the
                // new button state.
                setShareInfo(config);

                if (callback != null) {
                    callback.onConfigLoaded(config);
                }
            }
        }, apiCallback);
    }

    public void triggerShare() {
        // Runs whatever share listener was last set, even if the button is now hidden; with none
        // set, nothing happens.
        shareButton.performClick();
    }

    /**
     * A non-null listener shows the layout and the share button (not the icon) and goes on both
     * controls; onShown fires on every such call.
     */
    public void setShareInfo(View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            shareButton.setVisibility(GONE);
            shareIcon.setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        shareButton.setVisibility(VISIBLE);
        if (extraStatCallback != null) {
            extraStatCallback.onShown();
        }
        shareButton.setOnClickListener(onClickListener);
        shareIcon.setOnClickListener(onClickListener);
    }

    /**
     * Exposure events are sent only for actions with non-null trackInfo and the CALLCENTERIM type;
     * all other actions are skipped.
     */
    private void trackActionsShown(Api_SHARE_PageConfig pageConfig) {
        List<Api_SHARE_Action> actionList = pageConfig.actionList;
        if (CollectionUtils.isNotEmpty(actionList)) {
            for (Api_SHARE_Action shareAction : actionList) {
                String trackInfo = shareAction.trackInfo;
                if (trackInfo != null) {
                    if ("CALLCENTERIM".equals(shareAction.actionType)) {
                        SAStat.trackExposure(this, "e_message_view", SAStat.EventMore.build(trackInfo));
                    }
                }
            }
        }
    }

    /**
     * Uses the same filter as trackActionsShown but sends the click event.
     */
    private void trackActionClick(Api_SHARE_Action action) {
        String trackInfo = action.trackInfo;
        if (trackInfo != null) {
            if ("CALLCENTERIM".equals(action.actionType)) {
                SAStat.trackClick(this, "e_message_click", SAStat.EventMore.build(trackInfo));
            }
        }
    }

    public void triggerMore() {
        // Opens the popup only if setupMoreActions has set the more handler.
        moreButton.performClick();
    }
}
