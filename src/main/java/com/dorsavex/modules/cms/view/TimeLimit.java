/*
 * Shows up to two promotion cards: the first as a time-limited sale with a countdown, the second
 * as a group offer with a subtitle. bindData takes the first two entities of a TimeLimitModule and
 * passes each card view to bindItem. bindItem looks up that card's child views and fills its
 * header, its first two products and its click handling. Product taps navigate to each product's
 * detail link and card taps go to the entity link, while helper methods report exposure and click
 * events for analytics. setCountDown decides whether the countdown row is visible and passes the
 * time range to the countdown widget.
 */
package com.dorsavex.modules.cms.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.data.item.entity.TimeLimitEntity;
import com.dorsavex.modules.cms.module.data.TimeLimitModule;
import com.milania.bi.BIManager;
import com.milania.bi.BIType;
import com.milania.bi.BiTracker;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.TimeUtils;

import java.util.List;

public class TimeLimit extends FrameLayout {
    public TimeLimit(Context context) {
        this(context, null);
    }

    public TimeLimit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TimeLimit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Two card views from the inflated layout. bindItem receives one of them, and its identity
     * check against itemView2 picks the fallback click behavior.
     */
    private View itemView1;
    private View itemView2;

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.yit_cms_wgt_time_limit, this, true);
        itemView1 = view.findViewById(R.id.item_time_limit_item1);
        itemView2 = view.findViewById(R.id.item_time_limit_item2);
        // Gives the second card a listener that only records the click with the auto-track helper,
        // before any data is bound.
        itemView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public View getItemView1() {
        return itemView1;
    }

    public View getItemView2() {
        return itemView2;
    }

    public void bindData(TimeLimitModule module) {
        // Entities beyond the second are ignored. A missing card is made INVISIBLE rather than
        // GONE, so it still takes its place in the layout. Example: a list of one entity binds
        // itemView1 as time-limited and hides itemView2.
        final List<TimeLimitEntity> entityList = module.getEntityList();
        int sum = entityList.size();


        if (sum > 0) {
            itemView1.setVisibility(VISIBLE);
            bindItem(itemView1, entityList.get(0), true);
        } else {
            itemView1.setVisibility(INVISIBLE);
        }

        if (sum > 1) {
            itemView2.setVisibility(VISIBLE);
            bindItem(itemView2, entityList.get(1), false);
        } else {
            itemView2.setVisibility(INVISIBLE);
        }
    }

    /**
     * Child views are looked up on every bind, using the same ids under whichever card is passed
     * in, so each lookup finds that card's own children.
     */
    private void bindItem(View view, final TimeLimitEntity entity, boolean isTimeLimited) {
        RelativeLayout rl_time_limit_item_buy;
        LinearLayout ll_time_limit_item_buy_time;
        TextView tv_time_limit_item_buy_title;
        CountDownLayout countdown_buy_time;
        RelativeLayout rl_time_limit_item_group;
        TextView tv_time_limit_item_group_title;
        TextView tv_time_limit_item_group_subtitle;
        ScaleImageView iv_time_limit_item_image1;
        YitLinearLayout ll_time_limit_item_content1;
        TextView tv_time_limit_item_label1;
        YitPriceView price_time_limit_item_price1;
        ScaleImageView iv_time_limit_item_image2;
        YitLinearLayout ll_time_limit_item_content2;
        TextView tv_time_limit_item_label2;
        YitPriceView price_time_limit_item_price2;

        rl_time_limit_item_buy = view.findViewById(R.id.rl_time_limit_item_buy);
        ll_time_limit_item_buy_time = view.findViewById(R.id.ll_time_limit_item_buy_time);
        tv_time_limit_item_buy_title = view.findViewById(R.id.tv_time_limit_item_buy_title);
        countdown_buy_time = view.findViewById(R.id.countdown_buy_time);

        rl_time_limit_item_group = view.findViewById(R.id.rl_time_limit_item_group);
        tv_time_limit_item_group_title = view.findViewById(R.id.tv_time_limit_item_group_title);
        tv_time_limit_item_group_subtitle = view.findViewById(R.id.tv_time_limit_item_group_subtitle);

        ll_time_limit_item_content1 = view.findViewById(R.id.ll_time_limit_item_content1);
        tv_time_limit_item_label1 = view.findViewById(R.id.tv_time_limit_item_label1);
        iv_time_limit_item_image1 = view.findViewById(R.id.iv_time_limit_item_image1);
        price_time_limit_item_price1 = view.findViewById(R.id.price_time_limit_item_price1);

        ll_time_limit_item_content2 = view.findViewById(R.id.ll_time_limit_item_content2);
        tv_time_limit_item_label2 = view.findViewById(R.id.tv_time_limit_item_label2);
        iv_time_limit_item_image2 = view.findViewById(R.id.iv_time_limit_item_image2);
        price_time_limit_item_price2 = view.findViewById(R.id.price_time_limit_item_price2);

        // The time-limited card shows the buy header and countdown. The other card shows the group
        // header with title and subtitle, and its countdown is not touched.
        if (isTimeLimited) {
            rl_time_limit_item_buy.setVisibility(VISIBLE);
            rl_time_limit_item_group.setVisibility(GONE);

            tv_time_limit_item_buy_title.setText(entity.getTitle());

            // VIP sessions count from the entity's VIP start time and other sessions from its
            // regular start time; both end at the same end time.
            if (AppSession.getInstance().isVip()) {
                setCountDown(entity.getVipStartTime(), entity.getEndTime(), ll_time_limit_item_buy_time, countdown_buy_time);
            } else {
                setCountDown(entity.getStartTime(), entity.getEndTime(), ll_time_limit_item_buy_time, countdown_buy_time);
            }
        } else {
            rl_time_limit_item_buy.setVisibility(GONE);
            rl_time_limit_item_group.setVisibility(VISIBLE);

            tv_time_limit_item_group_title.setText(entity.getTitle());
            tv_time_limit_item_group_subtitle.setText(entity.getSubtitle());
        }

        final List<ProductEntity> productEntityList = entity.getProductEntityList();
        int count = productEntityList.size();

        // Only the first two products are shown, and each empty slot turns INVISIBLE. Time-limited
        // cards take the price from the entity, while group cards ask the price view to load it by
        // product id.
        if (count > 0) {
            ll_time_limit_item_content1.setVisibility(VISIBLE);
            ProductEntity productEntity = productEntityList.get(0);
            iv_time_limit_item_image1.loadImage(productEntity.getImageUrl());
            if (isTimeLimited) {
                price_time_limit_item_price1.setPrice(productEntity.getPriceEntity());
            } else {
                price_time_limit_item_price1.loadPrice(productEntity.getId(), null);
            }
            // The label is hidden when the tag name is empty, so a card rebound to a product
            // without a tag does not keep an old one.
            if (CollectionUtils.isEmpty(productEntity.getTagName())) {
                tv_time_limit_item_label1.setVisibility(GONE);
            } else {
                tv_time_limit_item_label1.setVisibility(VISIBLE);
                tv_time_limit_item_label1.setText(productEntity.getTagName());
            }
            final String detailLink = productEntity.getDetailLink();
            // Each slot's spm is set on its tracking view before the click listener. The detail
            // link is copied to a final local for the listener.
            ll_time_limit_item_content1.getBiview().setSpm(productEntity.getSpm());
            ll_time_limit_item_content1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Navigator.navigate(getContext(), detailLink);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Overwrites any spm left by an earlier binding of this slot.
            ll_time_limit_item_content1.getBiview().setSpm("");
            ll_time_limit_item_content1.setVisibility(INVISIBLE);
        }

        // Same steps as the first slot, applied to the second product.
        if (count > 1) {
            ll_time_limit_item_content2.setVisibility(VISIBLE);
            ProductEntity productEntity = productEntityList.get(1);
            iv_time_limit_item_image2.loadImage(productEntity.getImageUrl());
            if (isTimeLimited) {
                price_time_limit_item_price2.setPrice(productEntity.getPriceEntity());
            } else {
                price_time_limit_item_price2.loadPrice(productEntity.getId(), null);
            }
            if (CollectionUtils.isEmpty(productEntity.getTagName())) {
                tv_time_limit_item_label2.setVisibility(GONE);
            } else {
                tv_time_limit_item_label2.setVisibility(VISIBLE);
                tv_time_limit_item_label2.setText(productEntity.getTagName());
            }
            final String detailLink = productEntity.getDetailLink();
            ll_time_limit_item_content2.getBiview().setSpm(productEntity.getSpm());
            ll_time_limit_item_content2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Navigator.navigate(getContext(), detailLink);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            ll_time_limit_item_content2.getBiview().setSpm("");
            ll_time_limit_item_content2.setVisibility(INVISIBLE);
        }

        // With an entity link, exposure is reported once at bind time. Each card tap then reports
        // a click and navigates, reading the link and spm from the entity at tap time.
        if (!TextUtils.isEmpty(entity.getLink())) {
            trackExpose(view, entity.getLinkSpm());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    trackClick(v, entity.getLinkSpm());
                    Navigator.navigate(getContext(), entity.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (view == itemView2) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            view.setOnClickListener(null);
        }
    }

    private void trackExpose(View view, String spm) {
        // Both trackers skip a null view or an empty spm, so entities without a link spm send no
        // events.
        if (view == null || CollectionUtils.isEmpty(spm)) return;
        BIManager.get().report(BIType.EXPOSE, BiTracker.build(view, spm));
    }

    private void trackClick(View view, String spm) {
        if (view == null || CollectionUtils.isEmpty(spm)) return;
        BIManager.get().trackClick(BiTracker.build(view, spm));
    }


    /**
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private void setCountDown(final long startTime, final long endTime, final LinearLayout container, CountDownLayout countdown_buy_time) {
        // startTime is not compared here; only the end time decides visibility, and the start time
        // is passed on to the countdown. Example: an end time of 1000 with a current time of 1000
        // stops the countdown and hides the row.
        long timestamp = TimeUtils.getCurrentTime();
        if (timestamp >= endTime) {
            // 限时购完成 隐藏计时器
            countdown_buy_time.stop();
            container.setVisibility(View.GONE);
        } else {
            // 1.展示倒计时区域
            container.setVisibility(View.VISIBLE);
            // The listener keeps the row visible while ticking and hides it once the countdown
            // finishes, so a sale that ends while on screen loses its timer.
            countdown_buy_time.setCountDownListener(new CountDownLayout.CountDownListener() {
                @Override
                public void onTick2(long millisUntilFinished) {
                    // 1.展示倒计时区域
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // 3.隐藏倒计时区域
                    container.setVisibility(View.GONE);
                }
            });
            countdown_buy_time.setTimeRange(startTime, endTime);
        }
    }
}
