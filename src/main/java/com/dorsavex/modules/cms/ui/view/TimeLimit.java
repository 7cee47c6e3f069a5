/*
 * Shows a limited-time promotion card with two entries: the first shows a live countdown, the
 * second a title and subtitle, and each lists up to two products with prices and click handlers.
 * The countdown runs on a single-thread scheduler that fires a CountdownTask every second, which
 * posts a CountdownTick to update the digits on the UI thread. Detaching shuts the scheduler down,
 * and attaching again restarts it from the stored task, so the countdown only runs while the view
 * is in a window.
 */
package com.dorsavex.modules.cms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.data.item.entity.TimeLimitEntity;
import com.dorsavex.modules.cms.model.item.TimeLimitItem;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.utils.DateUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimeLimit extends FrameLayout {
    /**
     * Non-null only while a countdown is running; stopCountdown shuts it down and clears it.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Countdown for the first entry; kept after detach so onAttachedToWindow can restart it, and
     * cleared once the end time has passed.
     */
    private Runnable countdownTask;

    private View item1View;
    private View item2View;

    public TimeLimit(Context context) {
        this(context, null);
    }

    public TimeLimit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLimit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetScheduler();
        initViews();
    }

    private void resetScheduler() {
        scheduler = null;
    }

    private void stopCountdown() {
        if (scheduler == null) {
            return;
        }
        scheduler.shutdown();
        scheduler = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when a task exists and no scheduler is running, so repeated attaches do
        // not start a second one.
        if (countdownTask != null && scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1, ThreadUtils.newThreadFactory("TimeLimit"));
            scheduler.scheduleAtFixedRate(countdownTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Shutdown also cancels the periodic task, so no more ticks are posted after detach.
        stopCountdown();
        super.onDetachedFromWindow();
    }

    private void initViews() {
        // Inflates into this view, so the two slot views are found inside the card.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.yit_cms_wgt_time_limit, this, true);
        item1View = rootView.findViewById(R.id.item_time_limit_item1);
        item2View = rootView.findViewById(R.id.item_time_limit_item2);
    }

    /**
     * Binds only the first two entities; missing slots become INVISIBLE and keep their space, and
     * any further entities are ignored.
     */
    public void bindData(TimeLimitItem timeLimit) {
        List<TimeLimitEntity> timeLimitEntityList = timeLimit.getEntityList();
        int count = timeLimitEntityList.size();
        if (count > 0) {
            item1View.setVisibility(VISIBLE);
            bindItem(item1View, timeLimitEntityList.get(0), true);
        } else {
            item1View.setVisibility(INVISIBLE);
        }
        if (count > 1) {
            item2View.setVisibility(VISIBLE);
            bindItem(item2View, timeLimitEntityList.get(1), false);
        } else {
            item2View.setVisibility(INVISIBLE);
        }
    }

    /**
     * isStart is true only for the first slot: it shows the countdown header and a full price,
     * while the second slot shows a title and subtitle and has its price set by product id.
     */
    private void bindItem(View view, TimeLimitEntity entity, boolean isStart) {
        RelativeLayout startLayout = view.findViewById(R.id.rl_time_limit_item_buy);
        LinearLayout timeLayout = view.findViewById(R.id.ll_time_limit_item_buy_time);
        TextView startTitle = view.findViewById(R.id.tv_time_limit_item_buy_title);
        TextView startHour = view.findViewById(R.id.tv_time_limit_item_buy_hour);
        TextView startMinute = view.findViewById(R.id.tv_time_limit_item_buy_minute);
        TextView startSecond = view.findViewById(R.id.tv_time_limit_item_buy_second);

        RelativeLayout endLayout = view.findViewById(R.id.rl_time_limit_item_group);
        TextView endTitle = view.findViewById(R.id.tv_time_limit_item_group_title);
        TextView endSubtitle = view.findViewById(R.id.tv_time_limit_item_group_subtitle);

        LinearLayout productLayout1 = view.findViewById(R.id.ll_time_limit_item_content1);
        LoadImageView productView1 = (ScaleImageView) view.findViewById(R.id.iv_time_limit_item_image1);
        YitPriceView productPriceView1 = view.findViewById(R.id.price_time_limit_item_price1);

        LinearLayout productLayout2 = view.findViewById(R.id.ll_time_limit_item_content2);
        LoadImageView productView2 = (ScaleImageView) view.findViewById(R.id.iv_time_limit_item_image2);
        YitPriceView productPriceView2 = view.findViewById(R.id.price_time_limit_item_price2);
        if (isStart) {
            startLayout.setVisibility(VISIBLE);
            endLayout.setVisibility(GONE);
            startTitle.setText(entity.getTitle());
            updateCountdown(entity.getStartTime(), entity.getEndTime(), timeLayout, startHour, startMinute, startSecond);
        } else {
            endLayout.setVisibility(VISIBLE);
            startLayout.setVisibility(GONE);
            endTitle.setText(entity.getTitle());
            endSubtitle.setText(entity.getSubtitle());
        }
        List<ProductEntity> productEntityList = entity.getProductEntityList();
        int size = productEntityList.size();
        // The same pattern runs for each of the two product slots; a third product and beyond are
        // not shown.
        if (size > 0) {
            productLayout1.setVisibility(VISIBLE);
            ProductEntity product = productEntityList.get(0);
            productView1.loadImage(product.getImageUrl());
            if (isStart) {
                productPriceView1.setPrice(product.getPriceEntity());
            } else {
                productPriceView1.setProductPrice(product.getId(), null);
            }
            String detailLink = product.getDetailLink();
            String spm = product.getSpm();
            int id = product.getId();

            productLayout1.setOnClickListener(new FirstItemClickListener(this, spm, id, detailLink));
        } else {
            productLayout1.setVisibility(INVISIBLE);
        }
        if (size > 1) {
            productLayout2.setVisibility(VISIBLE);
            ProductEntity product = productEntityList.get(1);
            productView2.loadImage(product.getImageUrl());
            if (isStart) {
                productPriceView2.setPrice(product.getPriceEntity());
            } else {
                productPriceView2.setProductPrice(product.getId(), null);
            }
            String detailLink = product.getDetailLink();
            String spm = product.getSpm();
            int id = product.getId();
            productLayout2.setOnClickListener(new SecondItemClickListener(this, spm, id, detailLink));
        } else {
            productLayout2.setVisibility(INVISIBLE);
        }
    }

    /**
     * Skips tracking when the view or spm is missing, or when the id is 0 and the link is empty;
     * otherwise it sends an event built from the view and spm.
     */
    final void trackClick(View v, String spm, int id, String detailLink) {
        if (null == v || StringUtils.isEmpty(spm) || (id == 0 && StringUtils.isEmpty(detailLink)))
            return;
        StringBuilder sb = new StringBuilder(spm);
        sb.append("#");
        if (id != 0) {
            sb.append(id);
        } else {
            sb.append(detailLink);
        }
        BiTracker.get().track(BiHelper.buildEvent(v, spm));
    }

    /**
     * Once the end time has passed, the countdown is stopped and its task dropped, so reattaching
     * won't restart it; otherwise a fresh countdown replaces any running one.
     */
    private void updateCountdown(long startTime, long endTime, LinearLayout layout, TextView startHour, TextView startMinute, TextView startSecond) {
        long currentTime = DateUtils.getCurrentTime();
        if (currentTime >= endTime) {
            stopCountdown();
            countdownTask = null;
            layout.setVisibility(GONE);
        } else {
            layout.setVisibility(VISIBLE);
            startCountdown(startTime, endTime, layout, startHour, startMinute, startSecond);
        }
    }

    private void startCountdown(final long startTime, final long endTime, final LinearLayout layout, final TextView startHour, final TextView startMinute, final TextView startSecond) {
        stopCountdown();
        if (scheduler != null) {
            return;
        }
        // Replacing the task means only the most recently bound entry is counted down.
        countdownTask = new CountdownTask(this, startTime, endTime, layout, startHour, startMinute, startSecond);
        scheduler = new ScheduledThreadPoolExecutor(1, ThreadUtils.newThreadFactory("TimeLimit"));
        // The first run is immediate, then one run per second.
        scheduler.scheduleAtFixedRate(countdownTask, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Splits a millisecond span into hour, minute and second strings, each padded to two digits.
     * Example: 90061000 ms gives day 1, totalHours 25, hour 1, minute 1501 - 1440 - 60 = 1 and
     * second 1, so the result is 25, 01, 01.
     */
    String[] formatTime(long date) {
        long dayOfMillis = 1000 * 3600 * 24;
        long day = (date / dayOfMillis);
        // the hour field shows all hours, days included
        long totalHours = date / (1000 * 3600);
        long hour = (totalHours - day * 24);
        long minute = (date / (60 * 1000) - day * 24 * 60 - hour * 60);
        long second = (date / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
        String[] result = new String[3];
        result[0] = totalHours < 10 ? ("0" + totalHours) : ("" + totalHours);
        result[1] = minute < 10 ? ("0" + minute) : ("" + minute);
        result[2] = second < 10 ? ("0" + second) : ("" + second);
        return result;
    }
}
