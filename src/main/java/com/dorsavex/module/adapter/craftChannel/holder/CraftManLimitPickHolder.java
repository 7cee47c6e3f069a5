/*
 * Fills a fixed board of three flash-sale product cards in one channel row, following the same
 * pattern as the crowdfunding board. bindData wires the whole board to a tracked click that opens
 * the module's page link and reports its exposure. It hides all cards, then fills card0 to card2
 * from the first three list entries in order. bindCard shows each card, wires its tracked click
 * and exposure, and lays out a sized price. It shows an old price only when it differs from the
 * current one, then the title and an outlined tag taken from the first entry of the tag list.
 */
package com.dorsavex.module.adapter.craftChannel.holder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule;
import com.dorsavex.m.app.client.api.resp.Api_NodeProduct_ArtisanSpuInfo;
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
 * Row holder made by CraftManCrowdBoardHolder's sibling factory entry for view type 5; the three
 * card views come from fixed ids in the layout.
 */
public class CraftManLimitPickHolder extends CraftManHolder {
    ViewGroup contentRoot;

    ViewGroup card0, card1, card2;

    public CraftManLimitPickHolder(@NonNull View itemView) {
        super(itemView);
        contentRoot = itemView.findViewById(R.id.rl_content);
        card0 = itemView.findViewById(R.id.card0);
        card1 = itemView.findViewById(R.id.card1);
        card2 = itemView.findViewById(R.id.card2);
    }

    public static CraftManLimitPickHolder createLimitPick(@NonNull ViewGroup parent) {
        return new CraftManLimitPickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_limit_pick, parent, false));
    }

    @Override
    public void bindData(final CraftmanChannelItem data) {
        final Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule craftFlashSaleModule = data.content.craftFlashSaleModule;
        // The handler captures craftFlashSaleModule from this bind, so a recycled row navigates to
        // the page link of the item it shows now.
        contentRoot.setOnClickListener(v -> {
            SAStat.trackClick(v, "e_2021090615343412", SAStat.EventMore.build().putKv("event_text_label", "新品众筹"));
            Navigator.build(craftFlashSaleModule.pageLink, new String[0]).navigate(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SAStat.trackExpose(contentRoot, "e_2021090615351754", SAStat.EventMore.build().putKv("event_text_label", "新品众筹"));
        // A list with fewer than three entries makes get throw; the catch ends binding at that
        // point, so later cards stay hidden.
        card0.setVisibility(View.INVISIBLE);
        card1.setVisibility(View.INVISIBLE);
        card2.setVisibility(View.INVISIBLE);
        try {
            bindCard(card0, craftFlashSaleModule.list.get(0), 0);
            bindCard(card1, craftFlashSaleModule.list.get(1), 1);
            bindCard(card2, craftFlashSaleModule.list.get(2), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up child views by id on every call, because the three cards share one child layout and
     * the ids resolve within each card.
     */
    private void bindCard(ViewGroup view, Api_NodeProduct_ArtisanSpuInfo info, int position) {
        ScaleRoundImageView ivProduct = view.findViewById(R.id.iv_product);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvPriceOld = view.findViewById(R.id.tv_price_old);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTag = view.findViewById(R.id.tv_tag);

        view.setVisibility(View.VISIBLE);
        // One EventMore built from the item's tracking data is shared by the exposure event and
        // the click event.
        final SAStat.EventMore eventMore = SAStat.EventMore.build(info.trackingEventMore);
        SAStat.trackExpose(view, "e_2021090110464516", eventMore);
        // Unlike the board click, navigation to linkUrl starts before the click event is tracked.
        view.setOnClickListener(v -> {
            Navigator.build(info.linkUrl, new String[0]).navigate(v.getContext());
            SAStat.trackClick(v, "e_2021090110461022", eventMore);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivProduct.setCorner(DisplayUtils.dp2px(2.0f));
        ImageLoader.loadImage(ivProduct, info.sceneImage, R.drawable.ic_loading_default);
        String price = PriceFormatter.format(info.price);
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        spanTextBuilder.append(new SizedTextSpan("¥", 0xFFC13B38, 10.0f));
        // The price font drops from 14 to 12 once the formatted price reaches 6 characters.
        spanTextBuilder.append(new SizedTextSpan(price, 0xFFC13B38, price.length() >= 6 ? 12.0f : 14.0f));
        tvPrice.setText(spanTextBuilder.build());
        // Above 6 characters the old price is always hidden. At 6 or fewer it is hidden when
        // dailyPrice equals price, and otherwise shown at size 9 for exactly 6 characters or size
        // 10 for fewer.
        if (price.length() > 6) {
            tvPriceOld.setVisibility(View.GONE);
        } else if (price.length() == 6) {
            if (info.dailyPrice == info.price){
                tvPriceOld.setVisibility(View.GONE);
            }else {
                tvPriceOld.setVisibility(View.VISIBLE);
                tvPriceOld.setTextSize(9);
            }
        } else {
            if (info.dailyPrice == info.price){
                tvPriceOld.setVisibility(View.GONE);
            }else {
                tvPriceOld.setVisibility(View.VISIBLE);
                tvPriceOld.setTextSize(10);
            }
        }
        // setFlags replaces the paint's flags, leaving only strike-through and anti-aliasing set;
        // the text is set even when the view is hidden.
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceOld.setText("¥" + PriceFormatter.format(info.dailyPrice));

        tvTitle.setText(info.title);
        // Only the first tag is shown; a null or empty tag list hides the tag view.
        if (info.tagList != null && !info.tagList.isEmpty()) {
            Api_NodeAMCLIENT_BriefTag tagPrototype = info.tagList.get(0);
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tagPrototype.label);
            // mutate gives this view its own background drawable, so changing the stroke does not
            // recolor other views built from the same drawable resource.
            GradientDrawable gradientDrawable = (GradientDrawable) tvTag.getBackground().mutate();
            // A color without a leading "#" is prefixed and written back into the tag object, so a
            // later bind of the same data finds the prefix and does not add a second one.
            if (null != tagPrototype.color && !tagPrototype.color.startsWith("#")) {
                tagPrototype.color = "#" + tagPrototype.color;
            }
            // A null or unparseable color makes Color.parseColor throw; the catch in bindData then
            // ends binding, and the cards after this one stay hidden.
            gradientDrawable.setStroke(DisplayUtils.dp2px(0.5f), Color.parseColor(tagPrototype.color));
        } else {
            tvTag.setVisibility(View.GONE);
        }
    }
}
