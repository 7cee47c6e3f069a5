/*
 * A deprecated coupon block that inflates its layout into itself, then hides itself and sets a
 * white background.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.lib.modules.mine.R;

@Deprecated
public class MineFirstTwoCouponView extends LinearLayout {
    public MineFirstTwoCouponView(Context context) {
        this(context, null);
    }

    public MineFirstTwoCouponView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineFirstTwoCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        // Passing true for attachToRoot makes the layout's views children of this view rather than
        // returning a detached tree.
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_first_two_coupon, this, true);

        BtnALayout btnALayout = findViewById(R.id.btn_a_top);
        ImageView ivCoupon = findViewById(R.id.iv_coupon);
        ImageView ivCoupon2 = findViewById(R.id.iv_coupon2);
        TextView tvDesc1 = findViewById(R.id.tv_desc1);
        TextView tvDesc2 = findViewById(R.id.tv_desc2);
        TextView tvDesc3 = findViewById(R.id.tv_desc3);
        TextView tvDesc4 = findViewById(R.id.tv_desc4);
        TextView tvTip1 = findViewById(R.id.tv_tip1);
        TextView tvTip2 = findViewById(R.id.tv_tip2);

        // GONE removes the view from layout entirely; a caller must set it VISIBLE before it shows
        // or takes space.
        setVisibility(GONE);
        setBackgroundColor(getResources().getColor(R.color.white));
    }
}
