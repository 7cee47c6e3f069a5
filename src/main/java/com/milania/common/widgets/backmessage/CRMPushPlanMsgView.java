/*
 * Shows a CRM push plan as a tappable image popup. bindData parses JSON into a CRMPlanBean and
 * shows it only when two checks pass: its arrivetime must differ from the value last saved with
 * SpUtils under "CRMPlanBean", and its popDeadline must not have passed. It then records the
 * arrivetime, empties the host container and calls showPlan. showPlan sets state to 1, loads the
 * image, wires the image and close taps, shows the popup and logs exposure events, adding extra
 * events for the "AUCTION" business type. A state of 1 makes the view blocking and lets dismiss
 * run.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.backendmsg.BackendMsgHelper;
import com.milania.common.modules.backendmsg.bean.CRMPlanBean;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ScaleRoundImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.SpUtils;
import com.milania.utils.TimeUtils;

public class CRMPushPlanMsgView extends BackMessageBaseView {
    LinearLayout taskContent;
    ScaleRoundImageView shareImage;
    private LinearLayout container;
    ImageView closeImage;
    private View shadowView;

    /**
     * Held only for the getter and setter; nothing in this class invokes it.
     */
    private YitCoupon.CouponCallback callback;

    private CRMPlanBean plan;
    /**
     * Stays 0 until showPlan sets it to 1; no code in this class sets it back.
     */
    private int state;

    /**
     * Only this constructor sets container, which bindData uses to clear the host layout before
     * showing.
     */
    public CRMPushPlanMsgView(Context context, LinearLayout container) {
        this(context, (AttributeSet) null);
        this.container = container;
    }

    public CRMPushPlanMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CRMPushPlanMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_backmessage_crmpush_plan_msg, this, true);
        closeImage = findViewById(R.id.iv_coupon_popup_alert_close);
        shadowView = findViewById(R.id.v_coupon_popup_alert_shadow);
        taskContent = findViewById(R.id.ll_task_content);
        shareImage = findViewById(R.id.iv_share);
        // Rounds the image corners by 2 dp, converted to pixels for this display.
        shareImage.setCorner(DisplayUtils.dp2px(2.0F));
        shareImage.setShowRim(false);
    }

    @Override
    public void dismiss() {
        // Hides only after a plan has been shown; state remains 1 afterwards.
        if (state == 1) {
            hideShadow(shadowView);
            dismissContent(taskContent);
        }
    }

    @Override
    public boolean isBlocking() {
        return state == 1;
    }

    public void showPlan() {
        // state is set before anything else, so isBlocking already reports true while the image
        // and listeners are being set up.
        state = 1;
        bringToFront();
        // plan must already be set by bindData.
        ImageLoader.load(shareImage, plan.getImg());
        // Image tap: logs click events, opens the jump URL if there is one, hides the popup at
        // once without dismiss, then tells BackendMsgHelper that the popup closed.
        shareImage.setOnClickListener(l -> {
            // AUCTION plans log an extra click event that carries the image URL.
            if ("AUCTION".equals(plan.getBizType())){
                SAStat.clickEvent("https://h5app.store.example/apponly_crmpush_alert.html","e_2022082311335446", SAStat.EventMore.build("event_media_url",plan.getImg()));
            }
            SAStat.clickEvent("https://h5app.store.example/apponly_crmpush_alert.html","e_2021112311180026", SAStat.EventMore.build("event_activity_id",plan.getPushPlanId()));
            String url = plan.getJumpUrl();
            // A null or empty URL skips navigation, but the popup still closes.
            if (!TextUtils.isEmpty(url)) {
                Navigator.build(url, new String[0]).navigate(getContext());
            }
            hideContent();
            BackendMsgHelper.onPopupDismissed();
            SensorsDataAutoTrackHelper.trackViewOnClick(l);
        });
        shadowView.setOnClickListener(null);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Unlike the image tap, the close button goes through dismiss before notifying the
                // helper.
                dismiss();
                BackendMsgHelper.onPopupDismissed();
                SAStat.clickEvent("https://h5app.store.example/apponly_crmpush_alert.html","e_2021112314123376", SAStat.EventMore.build("event_activity_id",plan.getPushPlanId()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        showAlert(shadowView, taskContent, null);

        // The same event data object is shared by both exposure events.
        SAStat.EventMore ev = SAStat.EventMore.build("event_activity_id",plan.getPushPlanId());
        SAStat.exposeEvent("https://h5app.store.example/apponly_crmpush_alert.html","e_2021112311331124",ev);
        SAStat.exposeEvent("https://h5app.store.example/apponly_crmpush_alert.html","e_2021112310292276",ev);

        if ("AUCTION".equals(plan.getBizType())){
            SAStat.exposeEvent("https://h5app.store.example/apponly_crmpush_alert.html","e_2022082311285642", SAStat.EventMore.build("event_media_url",plan.getImg()));
        }
    }

    public YitCoupon.CouponCallback getCallback() {
        return callback;
    }

    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    public void bindData(String content) {
        // If the parse returns anything other than a CRMPlanBean, null included, the instanceof
        // check fails and nothing happens.
        Object bean = JsonUtils.fromJson(content, CRMPlanBean.class);
        if (bean instanceof CRMPlanBean) {
            this.plan = (CRMPlanBean) bean;
            // Compares strings: with a saved "1700" and an arrivetime of 1700, "" + 1700 gives
            // "1700", the two match and the plan is skipped. With nothing saved, the default null
            // never equals the string, so the plan goes ahead.
            if (!TextUtils.equals(SpUtils.getString("CRMPlanBean", (String) null), "" + plan.arrivetime)) {
                // An expired plan returns before its arrivetime is saved, so nothing is recorded
                // for it.
                if (plan.getPopDeadline() < TimeUtils.getCurrentTime()) {
                    return;
                }
                // The arrivetime is saved before showing, so later calls with the same arrivetime
                // are skipped whether or not the popup was closed.
                SpUtils.putString("CRMPlanBean", "" + plan.arrivetime);
                container.removeAllViews();
                showPlan();
            }
        }
    }

    @Override
    public void hideContent() {
        // Hides both layers at once; state is not changed.
        super.hideContent();
        shadowView.setVisibility(GONE);
        taskContent.setVisibility(GONE);
    }
}
