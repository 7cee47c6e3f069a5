/*
 * Fills a share prompt with the price, the stock, the number of helpers still needed and an
 * optional VIP discount note, then starts a countdown. The layout is inflated inside bind rather
 * than in the constructor, so the view stays empty until bind runs. release cancels the animation
 * and stops the countdown when the view is no longer needed.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsavex.modules.collect_thumb.R;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.countdown.CountDownLayout;

public class CollectThumbFirstShareView extends RelativeLayout {
    LottieAnimationView lottieView;
    CountDownLayout countDownLayout;
    public CollectThumbFirstShareView(Context context) {
        this(context, null);
    }

    public CollectThumbFirstShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectThumbFirstShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(long time, int curPrice, int stock, int stillNeedCount, int vipDiscountPrice) {
        // Passing this as the root attaches the inflated layout directly to this view, so the
        // findViewById calls below find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_collect_thumb_first, this);
        TextView tvSave = findViewById(R.id.tv_save);
        TextView tvStockDesc = findViewById(R.id.tv_stock_desc);
        TextView tvGoShare = findViewById(R.id.tv_go_share);
        TextView tvVipDiscount = findViewById(R.id.tv_vip_discount);
        // Prices are integers formatted by PriceUtils.formatPrice; a discount of zero or less
        // hides the note.
        if (vipDiscountPrice > 0) {
            tvVipDiscount.setVisibility(View.VISIBLE);
            tvVipDiscount.setText("(含VIP折扣 " + PriceUtils.formatPrice(vipDiscountPrice) + "元)");
        } else {
            tvVipDiscount.setVisibility(View.GONE);
        }
        tvSave.setText("¥" + PriceUtils.formatPrice(curPrice));
        tvStockDesc.setText("当前库存剩余 " + stock + " 件");
        // With zero or fewer helpers still needed, the label drops the remaining-count suffix.
        if (stillNeedCount > 0){
            tvGoShare.setText("拉助力" + "(还差" + stillNeedCount + "人)");
        } else {
            tvGoShare.setText("拉助力");
        }

        countDownLayout = findViewById(R.id.countdown);
        // The countdown's display layout is set before the timer is started.
        countDownLayout.setCountDownLayoutId(R.layout.layout_share_countdown);
        countDownLayout.startTimer(Long.valueOf(time));
    }

    /**
     * The null checks let release run before bind has created the countdown.
     */
    public void release(){
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        if (countDownLayout != null) {
            countDownLayout.stop();
        }
    }
}
