/*
 * Renders a list of coupons and lets the user claim one. Binding fills in the face value,
 * condition and validity, then picks the background and status from the coupon's `runOut` and
 * `received` flags. Tapping the get button goes through `CouponClickListener`, which logs in first
 * when needed and ends in `receiveCoupon`. On success, `receiveCoupon` copies the new received
 * flag onto the matching items and redraws the list. A loading indicator on the hosting activity
 * covers the request.
 */
package com.dorsavex.module.food.modules.menu.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.model.Coupon;
import com.dorsavex.m.app.client.api.model.CouponReceiveResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.menu.service.CouponRepository;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;

import java.util.List;

public class CouponAdapter extends RefreshRecyclerAdapter<Coupon> {

    /**
     * Package-visible so that `CouponClickListener` and `CouponLoginCallback` can reach the
     * activity for login, toasts and thread switching.
     */
    BaseActivity activity;

    public CouponAdapter(Context context, List<Coupon> list) {
        super(context, list);
        // The context must be a `BaseActivity`; any other context makes this cast throw
        // `ClassCastException` at construction.
        activity = (BaseActivity) context;
    }

    @Override
    public View createItemView(ViewGroup parent, int itemType) {
        return LayoutInflater.from(context).inflate(R.layout.item_menu_coupon, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position, boolean isSelected) {
        YitTextView offAmountView = (YitTextView) holder.getView(R.id.tv_offAmount);
        TextView tv_amountDesc = (YitTextView) holder.getView(R.id.tv_amountDesc);
        TextView useTimeView = (YitTextView) holder.getView(R.id.tv_useTime);
        TextView getCouponView = (YitTextView) holder.getView(R.id.tv_menu_coupon_get);
        LinearLayout llMenuCoupon = (LinearLayout) holder.getView(R.id.ll_menu_coupon_mian);
        final ImageView ivCouponStatus = (ImageView) holder.getView(R.id.iv_coupon_status);

        final Coupon coupon = getItemData().get(position);
        offAmountView.setText(PriceUtils.formatPrice(coupon.offAmount));//优惠券面值
        tv_amountDesc.setText(coupon.amountDesc);//满足条件
        useTimeView.setText("有效期: " + coupon.useTime);//有效期
        // Both status views start hidden on every bind, because a recycled row may still show the
        // icon or button from an earlier coupon.
        ivCouponStatus.setVisibility(View.GONE);
        getCouponView.setVisibility(View.GONE);
        // Font size depends on the length of the formatted amount. Text of one or two characters
        // gets 48sp, and three or more gets 32sp so longer values still fit.
        if (offAmountView.getText().toString().length() < 3) {
            offAmountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        } else {
            offAmountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        }
        // There are three outcomes, and `runOut` wins over `received`. A run-out coupon shows its
        // icon and grey background and no button. A received coupon shows the "have" icon. Only an
        // unclaimed, available coupon shows the get button.
        if (coupon.runOut) {//已领完
            ivCouponStatus.setImageResource(R.mipmap.icon_m_coupon_runout);
            ivCouponStatus.setVisibility(View.VISIBLE);
            llMenuCoupon.setBackgroundResource(R.mipmap.bg_food_coupon_runout);
        } else {
            llMenuCoupon.setBackgroundResource(R.mipmap.bg_food_coupon);

            if (coupon.received) { //已经领过
                ivCouponStatus.setImageResource(R.mipmap.icon_m_coupon_have);
                ivCouponStatus.setVisibility(View.VISIBLE);
            } else {
                getCouponView.setVisibility(View.VISIBLE);
            }
        }
        // A fresh listener is attached on every bind, even when the button is hidden, so a click
        // always acts on the coupon currently shown in this row.
        getCouponView.setOnClickListener(new CouponClickListener(this, coupon));
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every coupon row uses the same layout, so one view type is enough.
        return 0;
    }


    /**
     * 领取优惠券
     */
    void receiveCoupon(final Coupon coupon) {
        // The repository reports progress through the callback. `onStart` and `onComplete` bracket
        // the request with the loading dialog, and the outcome methods report the result.
        CouponRepository.receiveCoupon(coupon.couponCode, new ApiCallback<CouponReceiveResult>() {
            @Override
            public void onStart() {
                activity.showLoading("请稍等");
            }

            @Override
            public void onSuccess(CouponReceiveResult obj) {
                ToastUtils.show(activity, "领取成功");
                // The item list is only walked when `StringUtils.isEmpty` reports it as non-empty.
                if (!StringUtils.isEmpty(getItemData()) && coupon != null) {
                    for (Coupon couponItem : getItemData()) {
                        // Items are matched by `id` with `==`, and every match takes the server's
                        // `received` value, so duplicate entries of the same coupon all change.
                        if (coupon.id == couponItem.id) {
                            couponItem.received = obj.received;
                        }
                    }
                }
                // A full redraw lets `onBindViewHolder` re-evaluate `received`, which hides the
                // get button and shows the "have" icon.
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getMessage());
            }

            @Override
            public void onComplete() {
                // Hides the dialog opened in `onStart`.
                activity.hideLoading();
            }
        });
    }

}
