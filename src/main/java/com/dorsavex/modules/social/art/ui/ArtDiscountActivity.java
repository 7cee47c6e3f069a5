/*
 * Shows a bottom sheet that lists the promotions behind an artwork's estimated price. The static
 * start method stores the promotion list in the shared DataStore, keyed by this class's simple
 * name, and passes the price, range flag, coupon link and VIP level as intent extras. setupContent
 * later reads both back, so the list is present only if start stored it before the sheet is built.
 * The inner adapter renders one row per promotion: VIP rows get the level badge, and each row's
 * amount is coloured by its type.
 */
package com.dorsavex.modules.social.art.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductPromotionDetail;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.VipIconView;
import com.milania.common.widgets.sheet.SheetActivity;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.DataStore;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class ArtDiscountActivity extends SheetActivity {

    /**
     * The list travels through DataStore rather than the intent, under the same key that
     * setupContent uses to fetch it; the scalar values travel as extras with fixed key strings.
     */
    public static void start(@NonNull Context context,
                             String estimatedPrice, boolean isRangePrice, String couponLink, String vipLevel,
                             List<Api_NodeSOCIAL_ArtProductPromotionDetail> itemData) {
        DataStore.getInstance().put(ArtDiscountActivity.class.getSimpleName(), itemData);

        Intent intent = new Intent(context, ArtDiscountActivity.class);
        intent.putExtra("estimatedPrice", estimatedPrice);
        intent.putExtra("isRangePrice", isRangePrice);
        intent.putExtra("vipLevel", vipLevel);
        intent.putExtra("couponLink", couponLink);
        context.startActivity(intent);
    }

    @Override
    protected void setupContent(@NonNull FrameLayout frameLayout) {
        View view = LayoutInflater.from(activityRef)
                .inflate(R.layout.activity_social_art_discount, frameLayout, true);

        TextView closeText = view.findViewById(R.id.tv_art_discount_close);
        LinearLayout rule = view.findViewById(R.id.ll_art_discount_rule);
        TextView priceText = view.findViewById(R.id.tv_art_discount_price);
        TextView endText = view.findViewById(R.id.tv_art_discount_end);
        RecyclerView content = view.findViewById(R.id.rv_art_discount_content);

        // The sheet height is fixed at four fifths of the display height. For example, a 1600 px
        // display gives 1600 * 4 / 5 = 1280 px. The multiplication happens before the integer
        // division; dividing 4 / 5 first would give 0.
        view.getLayoutParams().height = DisplayUtils.getDisplayHeight() * 4 / 5;

        // Closing goes through onBackPressed, so the close text acts like the back key; the click
        // is then reported to the analytics helper.
        closeText.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        String couponLink = getIntent().getStringExtra("couponLink");
        // With no coupon link, the rule row becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout, and no click listener is attached to it.
        if (StringUtils.isEmpty(couponLink)) {
            rule.setVisibility(View.INVISIBLE);
        } else {
            rule.setVisibility(View.VISIBLE);
            rule.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    Navigator.open(v.getContext(), couponLink);
                }
            });
        }

        // The price string is shown exactly as passed to start, with no formatting here.
        priceText.setText(getIntent().getStringExtra("estimatedPrice"));

        // The end text appears only for range prices. A missing extra defaults to false, and GONE
        // removes the text's space.
        if (getIntent().getBooleanExtra("isRangePrice", false)) {
            endText.setVisibility(View.VISIBLE);
        } else {
            endText.setVisibility(View.GONE);
        }

        content.setLayoutManager(new LinearLayoutManager(activityRef));
        // The unchecked cast relies on start having stored a list of promotion details under this
        // class's simple name.
        List<Api_NodeSOCIAL_ArtProductPromotionDetail> data = (List<Api_NodeSOCIAL_ArtProductPromotionDetail>) DataStore.getInstance().get(ArtDiscountActivity.class.getSimpleName());
        ArtDiscountAdapter adapter = new ArtDiscountAdapter(activityRef, getIntent().getStringExtra("vipLevel"), data);
        content.setAdapter(adapter);
    }

    /**
     * Binds one promotion detail per row. vipLevel is fixed at construction and is shared by every
     * VIP row.
     */
    private static class ArtDiscountAdapter extends RecyclerSingleAdapter<Api_NodeSOCIAL_ArtProductPromotionDetail> {

        private String vipLevel;

        ArtDiscountAdapter(Context context, String level, List<Api_NodeSOCIAL_ArtProductPromotionDetail> itemData) {
            super(context);
            vipLevel = level;
            setItemData(itemData);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            // Positions beyond the data size return without binding, so such a row keeps whatever
            // content it already had.
            if (position >= itemData.size()) {
                return;
            }

            Api_NodeSOCIAL_ArtProductPromotionDetail item = itemData.get(position);

            VipIconView vip = holder.findView(R.id.wgt_art_discount_item_vip);
            TextView title = holder.findView(R.id.tv_art_discount_item_title);
            TextView desc = holder.findView(R.id.tv_art_discount_item_desc);

            // Only rows whose type is exactly "VIP" show the badge, at the level passed to start;
            // the constant-first equals makes a null type take the else branch.
            if ("VIP".equals(item.type)) {
                vip.setVisibility(View.VISIBLE);
                vip.showLevel(vipLevel);
            } else {
                vip.setVisibility(View.GONE);
            }

            title.setText(item.promotionDesc);
            // Only "ORIGIN" rows use the origin colour. Every other type, VIP included, shows its
            // amount in the discount colour.
            if ("ORIGIN".equals(item.type)) {
                desc.setTextColor(ThemeColors.originTextColor);
            } else {
                desc.setTextColor(ThemeColors.discountTextColor);
            }
            desc.setText(item.discountAmount);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds each item view itself.
            return layoutInflater.inflate(R.layout.activity_social_art_discount_item, parent, false);
        }
    }
}
