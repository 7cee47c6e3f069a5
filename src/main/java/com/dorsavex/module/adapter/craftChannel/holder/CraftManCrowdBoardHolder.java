/*
 * Fills a fixed board of three crowdfunding product cards in one channel row. bindData wires the
 * whole board to a tracked click that opens the module's page link and reports the board's
 * exposure. It hides all cards, then fills card0 to card2 from the first three list entries in
 * order. bindCard shows each card and wires its own tracked click and exposure. It lays out a
 * sized price and a struck-through old price, a supporter count and a progress bar. The bar is
 * shifted by the funded percentage once the background has been laid out.
 */
package com.dorsavex.module.adapter.craftChannel.holder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule;
import com.dorsavex.m.app.client.api.resp.Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo;
import com.dorsavex.module.craftman.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.style.SizedTextSpan;
import com.milania.common.widgets.ScaleRoundImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import craftman.channel.data.model.CraftmanChannelItem;

/**
 * Row holder made by CraftManHolder.createHolder for view type 1; the three card views come from
 * fixed ids in the board layout.
 */
public class CraftManCrowdBoardHolder extends CraftManHolder {
    ViewGroup contentRoot;

    ViewGroup card0, card1, card2;

    public CraftManCrowdBoardHolder(@NonNull View itemView) {
        super(itemView);
        contentRoot = itemView.findViewById(R.id.rl_content);
        card0 = itemView.findViewById(R.id.card0);
        card1 = itemView.findViewById(R.id.card1);
        card2 = itemView.findViewById(R.id.card2);
    }

    public static CraftManCrowdBoardHolder createCrowdBoard(@NonNull ViewGroup parent) {
        return new CraftManCrowdBoardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_crowd_board, parent, false));
    }

    @Override
    public void bindData(final CraftmanChannelItem data) {
        final Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule crowdfundingModule = data.content.crowdfundingModule;
        // The handler captures crowdfundingModule from this bind, so a recycled row navigates to
        // the page link of the item it shows now.
        contentRoot.setOnClickListener(v -> {
            SAStat.trackClick(v, "e_2021090615355420", SAStat.EventMore.build().putKv("event_text_label", "新品众筹"));
            Navigator.build(crowdfundingModule.pageLink, new String[0]).navigate(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SAStat.trackExpose(contentRoot, "e_2021090615370064", SAStat.EventMore.build().putKv("event_text_label", "新品众筹"));
        // A list with fewer than three entries makes get throw; the catch ends binding at that
        // point, so later cards stay hidden.
        card0.setVisibility(View.INVISIBLE);
        card1.setVisibility(View.INVISIBLE);
        card2.setVisibility(View.INVISIBLE);
        try {
            bindCard(card0, crowdfundingModule.list.get(0), 0);
            bindCard(card1, crowdfundingModule.list.get(1), 1);
            bindCard(card2, crowdfundingModule.list.get(2), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up child views by id on every call, because the three cards share one child layout and
     * the ids resolve within each card.
     */
    private void bindCard(ViewGroup view, Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo info, int position) {
        ScaleRoundImageView ivProduct = view.findViewById(R.id.iv_product);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvPriceOld = view.findViewById(R.id.tv_price_old);
        TextView tvPeople = view.findViewById(R.id.tv_people);
        View barProgress = view.findViewById(R.id.bar_progress);
        View barBg = view.findViewById(R.id.bg_progress);
        TextView tvPercent = view.findViewById(R.id.tv_percent);

        view.setVisibility(View.VISIBLE);
        // One EventMore built from the item's tracking data is shared by the exposure event and
        // the click event.
        final SAStat.EventMore eventMore = SAStat.EventMore.build(info.trackingEventMore);
        SAStat.trackExpose(view, "e_2020090110420788", eventMore);
        view.setOnClickListener(v -> {
            SAStat.trackClick(v, "e_2020090110401876", eventMore);
            Navigator.build(info.pageLink, new String[0]).navigate(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivProduct.setCorner(DisplayUtils.dp2px(2.0f));
        ImageLoader.loadImage(ivProduct, info.headImgUrl1, R.drawable.ic_loading_default);
        String price = PriceFormatter.format(info.price);
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        spanTextBuilder.append(new SizedTextSpan("¥", 0xFFC13B38, 10.0f));
        // The price font drops from 14 to 12 once the formatted price reaches 6 characters; for
        // example a 7-character price is drawn at 12 and also hides the old price below.
        spanTextBuilder.append(new SizedTextSpan(price, 0xFFC13B38, price.length() >= 6 ? 12.0f : 14.0f));
        tvPrice.setText(spanTextBuilder.build());
        // Longer prices leave no room for the old price: above 6 characters it is hidden, at
        // exactly 6 it is sized 9, and below 6 it is sized 10.
        if (price.length() > 6) {
            tvPriceOld.setVisibility(View.GONE);
        } else if (price.length() == 6) {
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceOld.setTextSize(9);
        } else {
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceOld.setTextSize(10);
        }
        // setFlags replaces the paint's flags instead of adding to them, so only strike-through
        // and anti-aliasing stay set.
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceOld.setText("¥" + PriceFormatter.format(info.dailyPrice));
        // A count of zero shows a fixed prompt instead of a zero count.
        if (info.buyerNum == 0) {
            tvPeople.setText("一起来支持");
        } else {
            tvPeople.setText(info.buyerNum + "人支持");
        }
        // Zero progress hides the bar, and the percent text and colors are then left unset.
        if (info.progressPercent == 0) {
            barProgress.setVisibility(View.GONE);
        } else {
            barProgress.setVisibility(View.VISIBLE);
            tvPercent.setText(info.progressPercent + "%");
            // The crowdfunding type picks the bar and badge colors: one pair for the
            // "HANDMADE_WAGER" type and another for every other type, including null.
            if ("HANDMADE_WAGER".equals(info.crowdfundingType)) {
                barBg.setBackgroundColor(0xFFE0B99A);
                tvPercent.setBackgroundResource(R.drawable.bg_percent_yayao);
            } else {
                barBg.setBackgroundColor(0xFFED9D9D);
                tvPercent.setBackgroundResource(R.drawable.bg_percent_crowdfunding);
            }
            // Above 100 percent the bar is left unshifted and so shows as full.
            if (info.progressPercent > 100) {
                barProgress.setTranslationX(0);
            } else {
                // The shift is posted so it runs after layout, when barBg has a measured width;
                // read earlier, the width could still be zero.
                barProgress.post(() -> {
                    int width = barBg.getWidth();
                    int precent = info.progressPercent;
                    // very small percentages are shown as 3% so the bar stays visible
                    if (precent == 1 || precent == 2) {
                        precent = 3;
                    }
                    // The bar is moved left by the unfilled share of the background width; with a
                    // 200 px background and 40 percent it moves -200 * 60 / 100 = -120 px, and 1
                    // percent, raised to 3, moves it -194 px.
                    barProgress.setTranslationX(-width * (100 - precent) / 100f);
                });
            }
        }
    }

}
