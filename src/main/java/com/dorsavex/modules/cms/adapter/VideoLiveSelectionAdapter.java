/*
 * Shows CMS live-video cards in a RecyclerView. Each LiveVideoItem gets a cover image that opens
 * its link, a status area chosen from its live status, and a horizontal strip of its products. The
 * status area shows one of four things: a countdown with a reminder button before the start, a
 * playing indicator with a heat count while live, a replay hint once a recording is ready, or a
 * reminder button for anything else. The reminder button runs handleSubscribeClick, which checks
 * login and notification permission, then subscribe calls SubscribeApi and, on success, flips the
 * item's subscribed flag and restyles the button through updateNotifyButton.
 */
package com.dorsavex.modules.cms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionItem_LiveVideoInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.LiveVideoItem;
import com.milania.bi.BiManager;
import com.milania.bi.BiProvider;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.api.live.subscribe.SubscribeApi;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.utils.LoginUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.YitTextView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.navigator.Navigator;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.PrefsUtils;
import com.milania.utils.notification.NotificationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows come from itemDataList inherited from CMSAdapter, and instances are built only through
 * create. An entry that is not a LiveVideoItem still gets the row layout, but only the base class
 * binds it.
 */
public class VideoLiveSelectionAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Appends the given items to the inherited itemDataList in their original order.
     */
    private VideoLiveSelectionAdapter(List<LiveVideoItem> liveVideoInfoList) {
        itemDataList.addAll(liveVideoInfoList);
    }

    public static VideoLiveSelectionAdapter create(List<LiveVideoItem> liveVideoInfoList) {
        return new VideoLiveSelectionAdapter(liveVideoInfoList);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed on, but the default createItemView ignores it, so every row inflates
        // the same layout.
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
    }

    /**
     * A subclass can override this to supply another row layout. The view is inflated without
     * attaching it to the parent, which leaves the adding to RecyclerView.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return inflater.inflate(R.layout.yit_cms_video_live_selection, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem itemData = itemDataList.get(position);
        if (itemData instanceof LiveVideoItem) {
            final LiveVideoItem liveItem = (LiveVideoItem) itemData;
            // A ratio of -1 from getRatio is replaced by 0.6666667. Any other value, including 0,
            // is passed to the layout as is.
            float ratio = ImageUrlUtils.getRatio(liveItem.imageUrl);
            RatioRelativeLayout ratioImg = holder.getView(R.id.ratio_cms_livehost_image);
            ratioImg.setRatio(ratio == -1 ? 0.6666667f : ratio);
            YitImageView ivCDNLiveCover = holder.getView(R.id.iv_cms_livehost_bigimg);
            // The cover's exposure uses getSpm(), while its click is tracked with the separate
            // clickSpm.
            ivCDNLiveCover.getBiview().setSpm(liveItem.getSpm());
            ivCDNLiveCover.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BiManager.get().trackClick(v, liveItem.clickSpm);
                    Navigator.build(liveItem.linkUrl, new String[0]).navigate(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.setImage(R.id.iv_cms_livehost_bigimg, liveItem.imageUrl);

            final LinearLayout llPlaying = holder.getView(R.id.ll_livehost_playing);
            final LinearLayout llNotStart = holder.getView(R.id.ll_livehost_not_start);
            final CountDownLayout countDownLayout = holder.getView(R.id.cd_livehost_countdown);
            final YitTextView tvNotify = holder.getView(R.id.tv_livehost_notify);
            final View llReadyReplay = holder.getView(R.id.ll_record_ready);
            ImageView ivPlaying = holder.getView(R.id.iv_live_playing_gif);
            TextView tvHotCount = holder.getView(R.id.tv_hot_count);
            View vNoProductDiv = holder.getView(R.id.no_product_divider);
            //默认不显示回放提示
            llReadyReplay.setVisibility(View.GONE);
            // Rows are recycled, so each status branch below sets the visibility of every status
            // view it uses rather than relying on earlier state.
            final Api_NodeCMS_TodaySelectionItem_LiveVideoInfo liveVideoInfo = liveItem.liveVideoInfo;
            if (liveVideoInfo != null) {
                // startTime is read as epoch milliseconds. The countdown branch needs both the
                // WARMED status and a start still in the future. A WARMED item whose start has
                // passed falls through to the final else, which shows the reminder button with no
                // countdown.
                if ("WARMED".equals(liveVideoInfo.liveStatus) && new Date(liveItem.liveVideoInfo.startTime).after(new Date())) {
                    countDownLayout.setVisibility(View.VISIBLE);
                    // Counts down to the start, a tick a second.
                    countDownLayout.startCountDown(liveItem.liveVideoInfo.startTime - System.currentTimeMillis(), 1000);
                    countDownLayout.setCountDownListener(new CountDownLayout.CountDownListener() {

                        @Override
                        public void onTick2(long remaining) {
                        }

                        @Override
                        public void onFinish() {
                            llPlaying.setVisibility(View.GONE);
                            llNotStart.setVisibility(View.VISIBLE);
                            tvNotify.setVisibility(View.VISIBLE);
                            countDownLayout.setVisibility(View.GONE);
                        }
                    });
                    llPlaying.setVisibility(View.GONE);
                    llNotStart.setVisibility(View.VISIBLE);
                    tvNotify.setVisibility(View.VISIBLE);
                    // updateNotifyButton also makes the button visible and styles it from the
                    // subscribed flag captured in this item.
                    updateNotifyButton(tvNotify, liveItem.liveVideoInfo.subscribed, liveItem.liveVideoInfo.remindVid);
                    tvNotify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BiManager.get().trackClick(v, liveItem.clickSpm);
                            // A logged-out user is sent to login instead of subscribing. The click
                            // is tracked either way.
                            if (AppSession.getInstance().isLoggedIn()) {
                                handleSubscribeClick(liveItem.liveVideoInfo, tvNotify);
                            } else {
                                LoginUtils.startLogin(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if ("LIVING".equals(liveItem.liveVideoInfo.liveStatus)) {
                    llPlaying.setVisibility(View.VISIBLE);
                    llNotStart.setVisibility(View.GONE);
                    // Stops any countdown still running from an earlier bind of this recycled row.
                    countDownLayout.stop();
                    tvNotify.setVisibility(View.GONE);
                    ImageLoader.load(ivPlaying, "https://assets.example/mobile/assets/icon_live_wave.gif");
                    tvHotCount.setText(String.valueOf(liveItem.liveVideoInfo.heat));
                } else if ("RECORD_READY".equals(liveItem.liveVideoInfo.liveStatus)) {
                    llPlaying.setVisibility(View.GONE);
                    llNotStart.setVisibility(View.GONE);
                    tvNotify.setVisibility(View.GONE);
                    llReadyReplay.setVisibility(View.VISIBLE);
                    countDownLayout.stop();

                } else {
                    // Covers every status not matched above, including a WARMED item past its
                    // start. Its reminder button behaves the same as the countdown branch's
                    // button.
                    llPlaying.setVisibility(View.GONE);
                    llNotStart.setVisibility(View.VISIBLE);
                    tvNotify.setVisibility(View.VISIBLE);
                    updateNotifyButton(tvNotify, liveItem.liveVideoInfo.subscribed, liveItem.liveVideoInfo.remindVid);
                    tvNotify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BiManager.get().trackClick(v, liveItem.clickSpm);
                            if (AppSession.getInstance().isLoggedIn()) {
                                handleSubscribeClick(liveItem.liveVideoInfo, tvNotify);
                            } else {
                                LoginUtils.startLogin(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    countDownLayout.stop();
                    countDownLayout.setVisibility(View.GONE);
                }
            }
            YitRecyclerView productRecycler = holder.getView(R.id.recycler_cms_livehost);
            // With no products, the strip is hidden and a divider is shown. The early return skips
            // the nested adapter, so an adapter already on this recycler keeps its old items while
            // hidden.
            if (CollectionUtils.isEmpty(liveItem.productList)) {
                productRecycler.setVisibility(View.GONE);
                vNoProductDiv.setVisibility(View.VISIBLE);
                return;
            }
            vNoProductDiv.setVisibility(View.GONE);
            productRecycler.setVisibility(View.VISIBLE);
            productRecycler.setNestedScrollingEnabled(false);
            productRecycler.setFocusableInTouchMode(false);
            // A new horizontal LinearLayoutManager replaces the previous one on every bind.
            productRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The cast requires that the only adapter ever set on this recycler is a
            // LiveProductAdapter. The first bind of a row view creates one, and later binds reuse
            // it, swap in the new list and redraw all of its items.
            LiveProductAdapter liveProductAdapter = (LiveProductAdapter) productRecycler.getAdapter();
            if (null == liveProductAdapter) {
                liveProductAdapter = new LiveProductAdapter(activity);
                productRecycler.setAdapter(liveProductAdapter);
            }
            liveProductAdapter.setItemData(liveItem.productList);
            liveProductAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 点击提醒逻辑
     */
    private void handleSubscribeClick(final Api_NodeCMS_TodaySelectionItem_LiveVideoInfo liveInfo, final YitTextView tvNotify) {
        // Cancelling, when subscribed is true, goes straight to subscribe. Subscribing first
        // requires system notifications to be enabled. Otherwise a dialog with a button to open
        // notification settings appears, but only when the button's context is a BaseActivity.
        // With any other context the click does nothing.
        if (liveInfo.subscribed) {
            subscribe(liveInfo, tvNotify);
        } else {
            if (NotificationUtils.areNotificationsEnabled(tvNotify.getContext())) {
                subscribe(liveInfo, tvNotify);
            } else {
                if (tvNotify.getContext() instanceof BaseActivity) {
                    ((BaseActivity) tvNotify.getContext()).showConfirmDialog("",
                            "您现在无法收到新消息通知。请在“设置-通知-示例应用”中设置“允许通知”",
                            "立即开启", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    NotificationUtils.openNotificationSettings(v.getContext());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, "取消", null);
                }
            }
        }
    }

    /**
     * 预约和取消预约主播开播通知的操作
     */
    private void subscribe(final Api_NodeCMS_TodaySelectionItem_LiveVideoInfo liveInfo, final YitTextView tvNotify) {
        // Requests the opposite of the current state for liveInfo.roomNo: subscribed false sends
        // true. The flag is not changed until the call succeeds, so onSuccess reads the state from
        // before the request to choose its message.
        SubscribeApi.subscribe(!liveInfo.subscribed, liveInfo.roomNo).enqueue(new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp resp) {
                if (liveInfo.subscribed) {
                    ToastUtils.show("取消成功");
                } else {
                    // isFirstAppoint records that a subscribe has already succeeded. The first
                    // success stores "1" and shows a confirm dialog, and every later one shows
                    // only a toast.
                    String isFirstAppoint = PrefsUtils.getString("isFirstAppoint", "");
                    if (CollectionUtils.isEmptyString(isFirstAppoint) || !"1".equals(isFirstAppoint)) {
                        PrefsUtils.putString("isFirstAppoint", "1");
                        ((BaseActivity) tvNotify.getContext()).showConfirmDialog("设置成功", "提醒消息将在直播开始时通过示例应用推送消息通知您", "我知道了", null, "", null);
                    } else {
                        ToastUtils.show("提醒消息将在直播开始时通过示例应用推送消息通知您");
                    }
                }
                // The flag is flipped on the same Api object the row item holds, so later binds of
                // this row and the next click see the new state. A failure leaves the flag
                // unchanged and only toasts the server message.
                liveInfo.subscribed = !liveInfo.subscribed;
                updateNotifyButton(tvNotify, liveInfo.subscribed, liveInfo.remindVid);
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(simpleMsg.getMessage());
            }
        });
    }


    /**
     * Each state gets its own text, color and background. The spm always comes from remindVid.
     */
    private void updateNotifyButton(final YitTextView tvNotify, boolean isSubscribed, String remindVid) {
        tvNotify.setVisibility(View.VISIBLE);
        tvNotify.getBiview().setSpm(remindVid);
        // action_type names what a click will do: "0" when already subscribed (cancel), "1" when
        // not (subscribe).
        tvNotify.getBiview().getBizParameter().put("action_type", isSubscribed ? "0" : "1");
        if (isSubscribed) {
            // 取消预约
            tvNotify.setText("取消提醒");
            tvNotify.setTextColor(Color.parseColor("#666666"));
            tvNotify.setBackgroundResource(R.drawable.bg_live_host_cancel_notify);
        } else {
            // 预约
            tvNotify.setText("开播提醒");
            tvNotify.setTextColor(Color.parseColor("#FFFFFF"));
            tvNotify.setBackgroundResource(R.drawable.bg_live_host_notify);
        }
    }


    /**
     * An inner class, so its click handler can navigate with the outer adapter's activity.
     */
    private class LiveProductAdapter extends RecyclerSingleAdapter<ProductEntity> {

        private LiveProductAdapter(Context context) {
            super(context);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.yit_cms_video_live_product, parent, false);
            // Each card is the display width divided by 3.5. For example, 1080 px gives (int)
            // 308.57 = 308 px, so three whole cards and half of a fourth fit across.
            view.getLayoutParams().width = (int) (DensityUtils.getDisplayWidth() / 3.5f);
            return view;
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            // A null list or a null entry leaves the recycled card exactly as it was.
            if (this.itemData == null || this.itemData.get(position) == null) {
                return;
            }
            final ProductEntity entity = this.itemData.get(position);
            holder.setImage(R.id.iv_yit_special_item_thumb, entity.getImageSquareUrl());

            final TextView titleView = holder.getView(R.id.tvTitle);
            holder.setText(R.id.tv_yit_special_item_title, entity.getTitle());
            final YitPriceView yitPriceView = holder.getView(R.id.tv_yit_special_item_price);
            final TextView productImportTextView = holder.getView(R.id.tv_product_triple_item_product_image);
            final TagView videoTagView = holder.getView(R.id.tag_video_live_product_tag);
            // The unavailable label, the formatted title and the tag are set only inside this
            // price callback, using the price info it delivers.
            yitPriceView.loadPrice(entity.getId(), new YitPriceView.PriceCallback() {
                @Override
                public void onPriceLoaded(@NonNull ProductPriceInfo priceInfo) {
                    if (priceInfo.disabled) {
                        productImportTextView.setVisibility(View.VISIBLE);
                    } else {
                        productImportTextView.setVisibility(View.GONE);
                    }
                    TextFormatter.setTitle(titleView, entity.getTitle(), priceInfo);
                    // At most one price tag is shown: the first one in tags.
                    List<Api_PRODUCT_BriefTag> list = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(priceInfo.tags)) {
                        list.add(priceInfo.tags.get(0));
                    }
                    // useDefaultTag takes precedence and passes a null list with true. Otherwise
                    // setTags gets the single-tag list, with false as its second argument when the
                    // price is disabled.
                    if (entity.useDefaultTag()) {
                        videoTagView.setTags(null, true);
                    } else {
                        videoTagView.setTags(list, !priceInfo.disabled);
                    }
                }
            });
            final String detailLink = entity.getDetailLink();
            final String spm = entity.getSpm();
            // Exposure is registered only when the adapter's context is a BiProvider.
            if (getContext() instanceof BiProvider) {
                ((BiProvider) getContext()).registerExposure(BiTracker.createExposure(holder.getItemView(), spm));
            }
            holder.setItemViewOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Every card reports position 0 to reportItemClick, whatever its place in the
                    // strip.
                    CMSAdapter.reportItemClick(v, spm, 0, detailLink);
                    Navigator.navigate(VideoLiveSelectionAdapter.this.activity, detailLink);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
