/*
 * Arrow-plus-text tip that stays hidden until a server tip arrives. It is built hidden, and
 * whenever its visibility changes while the user is logged in, it asks AddressApi for tip content.
 * It shows non-empty text and hides itself on empty text or failure. tipRequesting keeps at most
 * one request in flight and is cleared in onComplete.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.m.app.client.api.resp.TipContent;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppInfo;
import com.milania.common.utils.UiUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

public class FixArrowTipView extends LinearLayout {

    private TextView tipView;
    /**
     * True while a getTipContent request is outstanding. It is set before the call and reset only
     * in onComplete.
     */
    private boolean tipRequesting = false;

    public FixArrowTipView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        tipView = AutoArrowTipView.createTipTextView(getContext(), false);
        // The minimum width is the measured width of a sample string, so short tips never shrink
        // the view below it.
        tipView.setMinimumWidth(UiUtils.measureTextWidth(tipView, "示例好物馆"));
        // The arrow is 5 x 10 dp and sits to the left of the 24 dp tall text.
        addView(AutoArrowTipView.createArrowImageView(getContext(), 3, false), new LayoutParams(DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 10)));
        addView(tipView , new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(getContext(), 24)));
        setVisibility(GONE);
    }

    public void setTipContent(String content) {
        if (tipView != null) {
            tipView.setText(content);
            setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Logged-out users never see the tip, and no request is made for them.
        if (!AppInfo.getInstance().isLoggedIn()) {
            setVisibility(GONE);
            return;
        }
        if (!tipRequesting) {
            tipRequesting = true;
            AddressApi.getTipContent(new ApiCallback<TipContent>() {
                @Override
                public void onSuccess(final TipContent result) {
                    String tip = result.content;
                    // Empty text hides the view; otherwise the view is shown with the new content.
                    if (ListUtils.isEmptyText(tip)) {
                        setVisibility(GONE);
                    }
                    else {
                        setVisibility(VISIBLE);
                        setTipContent(tip);
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    setVisibility(GONE);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    tipRequesting = false;
                }
            });

        }
    }
}
