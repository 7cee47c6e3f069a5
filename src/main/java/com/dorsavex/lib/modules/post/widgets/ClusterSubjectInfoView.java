/*
 * Header card for a cluster subject: bindDetail fills the title, an optional subtitle, a
 * width-scaled thumbnail and an optional description, and wires a collect button. The collected
 * flag is the shared state: loadCollectState seeds it from the server, toggleCollect reads it to
 * choose add or cancel, and each successful request updates it through setCollected, which also
 * swaps the icon. Successful changes show a toast and post an EventMessage on the default
 * EventBus. Taps from a user who is not logged in go through LoginHelper first.
 */
package com.dorsavex.lib.modules.post.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_ClusterSubjectDetail;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.EventMessage;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitBottomShadowLayout;
import com.milania.utils.DisplayUtils;
import com.milania.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

import ext.core.collect.api.ApiService;

public class ClusterSubjectInfoView extends RelativeLayout {
    /**
     * Last known collect state; false until loadCollectState or a collect request succeeds, so a
     * tap before the query returns is treated as an add.
     */
    private boolean collected;
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout collectLayout;
    private ImageView collectIcon;
    private SelectableRoundedImageView thumbView;
    private YitBottomShadowLayout descLayout;
    private TextView descView;

    public ClusterSubjectInfoView(Context context) {
        this(context, null);
    }

    public ClusterSubjectInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_cluster_subject_info, this, true);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_sub_title);
        collectLayout = findViewById(R.id.ll_collect);
        collectIcon = findViewById(R.id.iv_collect);
        thumbView = findViewById(R.id.iv_thumb);
        descLayout = findViewById(R.id.card_desc);
        descView = findViewById(R.id.tv_desc);
    }

    public void bindDetail(Api_CLUSTERSUBJECT_ClusterSubjectDetail detail) {
        // A null detail leaves the view untouched.
        if (detail != null) {
            titleView.setText(detail.title);
            if (!TextUtils.isEmpty(detail.subtitle)) {
                subtitleView.setText(detail.subtitle);
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            // The thumbnail shows only when a non-empty url exists; its height is derived from the
            // display width.
            if (detail.thumb != null && !TextUtils.isEmpty(detail.thumb.url)) {
                thumbView.setVisibility(View.VISIBLE);
                float ratio = ImageUrlUtils.getRatio(detail.thumb.url);
                // A non-positive ratio read from the url falls back to 6/23.
                if (ratio <= 0) ratio = 6f / 23f;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) thumbView.getLayoutParams();
                // Height is (display width minus two 10dp margins) times ratio; e.g. 1080 px wide
                // with 10dp = 30 px and ratio 6/23 gives (1080 - 60) * 6 / 23, truncated to 266
                // px.
                lp.height = (int) ((DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(10F) * 2) * ratio);
                thumbView.setLayoutParams(lp);
                ImageLoader.loadImage(thumbView, detail.thumb.url, R.drawable.ic_loading_default);
            } else {
                thumbView.setVisibility(GONE);
            }
            // The id is captured for the click listener, the login callback and the state query.
            final int collectId = detail.id;
            collectLayout.setOnClickListener(v -> {
                SAStat.EventMore eventMore = SAStat.EventMore.build();
                eventMore.put("event_topic_id", detail.id + "");
                // The click event is sent before the login check, so it is recorded whether or not
                // the user is logged in.
                SAStat.clickView(ClusterSubjectInfoView.this, "e_2021120715085988", eventMore);
                if (AppSession.getInstance().isLogin()) {
                    toggleCollect(collectId);
                } else {
                    // When not logged in, login runs first; only a successful login posts a
                    // BridgeInitializer built with this view and the id to the main thread.
                    LoginHelper.login(getContext(), null, isLogin -> {
                        if (isLogin) {
                            ThreadUtils.runOnMainThread(new BridgeInitializer(ClusterSubjectInfoView.this, collectId));
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            SAStat.EventMore eventMore = SAStat.EventMore.build();
            eventMore.put("event_topic_id", detail.id + "");
            SAStat.exposeView(this, "e_2021120715124966", eventMore);
            // Each bind re-queries the server, so the icon follows the current state for this id
            // rather than a previous binding.
            loadCollectState(collectId);
            if (TextUtils.isEmpty(detail.desc)) {
                descLayout.setVisibility(View.GONE);
            } else {
                descLayout.setVisibility(View.VISIBLE);
                descView.setText(detail.desc);
            }
        }
    }

    /**
     * Chooses the request from the cached flag, which changes only once a response arrives.
     */
    final void toggleCollect(int id) {
        if (collected) {
            cancelCollect(id);
        } else {
            addCollect(id);
        }
    }

    /**
     * Queries whether the id is collected under the "CLUSTER_SUBJECT" type; on success the flag
     * and the icon are updated.
     */
    public void loadCollectState(final int id) {
        ApiService.queryCollected(id, "CLUSTER_SUBJECT")
                .execute(new ApiCallback2<Boolean>() {
                    @Override
                    public void onSuccess(Boolean collected) {
                        ClusterSubjectInfoView.this.collected = collected;
                        ClusterSubjectInfoView.this.setCollected(ClusterSubjectInfoView.this.collected);
                    }
                });
    }

    /**
     * Sends an uncollect request; on success it clears the flag, toasts and broadcasts the change
     * with false, and on failure it toasts the returned message.
     */
    private void cancelCollect(final int id) {
        ApiService.updateCollect(id, false, "CLUSTER_SUBJECT")
                .execute(new ApiCallback2<Api_BoolResp>() {
                    @Override
                    public void onSuccess(Api_BoolResp bool) {
                        ClusterSubjectInfoView.this.setCollected(false);
                        ToastUtils.showToast(getContext(), "已取消收藏");
                        EventBus.getDefault().post(new EventMessage("CLUSTER_SUBJECT", String.valueOf(id), false));
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        ToastUtils.showToast(getContext(), msg.getContent());
                    }
                });
    }

    /**
     * Mirror of cancelCollect with true: marks the subject collected, toasts and broadcasts the
     * change.
     */
    public void addCollect(final int id) {
        ApiService.updateCollect(id, true, "CLUSTER_SUBJECT")
                .execute(new ApiCallback2<Api_BoolResp>() {
                    @Override
                    public void onSuccess(Api_BoolResp bool) {
                        ClusterSubjectInfoView.this.setCollected(true);
                        ToastUtils.showToast(getContext(), "收藏成功，可在“我的 - 收藏”内查看");
                        EventBus.getDefault().post(new EventMessage("CLUSTER_SUBJECT", String.valueOf(id), true));
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        ToastUtils.showToast(getContext(), msg.getContent());
                    }
                });
    }

    /**
     * Keeps the flag and the icon in step; every response path in this class goes through it.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
        if (collected) {
            collectIcon.setImageResource(R.drawable.iv_topic_details_collected);
        } else {
            collectIcon.setImageResource(R.drawable.iv_topic_details_uncollect);
        }
    }
}
