/*
 * Binds a card-entrance floor: one or two rounded column containers, each with a title and a row
 * of card images that open their links when tapped. onBindViewHolder derives one image width from
 * the screen width minus outer margins, container paddings, card spacings and divider, so four
 * images fit across the floor, and scales every image height by the first card's aspect ratio.
 * bindRoundLayout sizes and colors each container, and bindCardColumn fills it with images from
 * createCardImage separated by spacers from createSpacer. The right column appears only when
 * globalStyle.rightCardCount is positive.
 */
package com.dorsavex.modules.cms.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CardEntranceEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.CardEntranceItem;
import com.dorsavex.modules.cms.view.RoundLayout;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;
import com.milania.utils.LogUtils;

import java.util.List;

/**
 * 卡片入口
 */
public class CardEntranceAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Outer margins subtracted from the display width, set from the constructor arguments.
     */
    private int startMargin; // 左边距
    private int endMargin;   // 右边距

    public CardEntranceAdapter(List<CardEntranceItem> items, int startMargin, int endMargin) {
        addItems(items);
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    public static CardEntranceAdapter create(List<CardEntranceItem> items, int startMargin, int endMargin) {
        return new CardEntranceAdapter(items, startMargin, endMargin);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Only view type 66 inflates the card layout; other types get null.
            case 66:
                return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_card_entrance, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each guard below returns before touching any view, so a recycled holder keeps whatever
        // it showed before.
        if (getItemDataList() == null || getItemDataList().size() <= position) {
            return;
        }
        CmsItem cmsItem = getItemDataList().get(position);
        if (!(cmsItem instanceof CardEntranceItem)) {
            return;
        }
        CardEntranceItem cardItem = (CardEntranceItem) cmsItem;
        CardEntranceEntity cardEntity = cardItem.cardEntity;
        if (cardEntity == null || cardEntity.columns == null || cardEntity.globalStyle == null) {
            return;
        }
        // Example: a display of 1080 with margins 30 and 30 leaves 1020 pixels for the floor.
        int widthContainer = DensityUtils.getDisplayWidth() - endMargin - startMargin;
        int paddingsAndMargin = cardEntity.globalStyle.paddingLeft + cardEntity.globalStyle.paddingRight;//两边container的paddings和sub_view;
        // Continuing with padding 20 on each side and spacing 10: one column subtracts 20+20+30 =
        // 70, giving 950 and an image width of 237.5; two columns with divider 8 subtract
        // 40+40+20+8 = 108, giving 912 and 228, since both modes divide by four.
        if (cardEntity.globalStyle.rightCardCount == 0) {//单列布局
            paddingsAndMargin = paddingsAndMargin + cardEntity.globalStyle.cardSpacing * 3; //3是因为一行分4张图，就有3张间距
        } else {
            //双列,加上两边container的paddings和
            paddingsAndMargin = paddingsAndMargin + cardEntity.globalStyle.paddingLeft + cardEntity.globalStyle.paddingRight + cardEntity.globalStyle.cardSpacing * 2;
            paddingsAndMargin = paddingsAndMargin + cardEntity.globalStyle.dividerWidth;//sub_view;
        }
        int totalWidth = widthContainer - paddingsAndMargin;
        float imageWidth = totalWidth / 4.0f;
        // The first card of the first column sets the aspect ratio for every card in both columns.
        CardEntranceEntity.Card cardEntranceEntity = cardEntity.columns.get(0).cards.get(0);
        // Guards the division below; a width of 0 or less returns without binding.
        if (cardEntranceEntity.width <= 0) {
            return;
        }
        // Example: image width 228 and a 200 by 300 first card give a height of 228 * 300 / 200 =
        // 342.
        float imageHeight = imageWidth * cardEntranceEntity.height / cardEntranceEntity.width;

        //左右container的宽度
        LogUtils.debug("CardEntranceAdapter", "widthContainer:" + widthContainer + ", DisplayWidth:" + DensityUtils.getDisplayWidth()
                + ", totalWidth:" + totalWidth + ", imageWidth:" + imageWidth
                + ", imageHeight:" + imageHeight + ", cardEntity.height:" + cardEntranceEntity.height + ", cardEntity.width:" + cardEntranceEntity.width);
        RoundLayout leftContainer = holder.getView(R.id.ll_parent_left_container);
        RoundLayout rightContainer = holder.getView(R.id.ll_parent_right_container);
        // Both containers get the same image width, and a card count of 0 hides a container.
        bindRoundLayout(leftContainer, true, cardEntity.globalStyle.leftCardCount, cardEntity.globalStyle, imageWidth);
        bindRoundLayout(rightContainer, false, cardEntity.globalStyle.rightCardCount, cardEntity.globalStyle, imageWidth);
        //绑定具体view和onclick
        LinearLayout leftCardConainer = holder.getView(R.id.ll_left_container);
        LinearLayout rightCardContainer = holder.getView(R.id.ll_right_container);

        Context context = holder.itemView.getContext();
        bindCardColumn(leftCardConainer, context, cardEntity.columns.get(0),
                imageWidth, imageHeight, cardEntity.globalStyle, R.id.tv_left_title, true, holder);
        //双列
        if (cardEntity.globalStyle.rightCardCount > 0) {
            // The divider is dividerWidth wide, matching what the width calculation subtracted,
            // and colored 0, which is fully transparent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardEntity.globalStyle.dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.getView(R.id.sub_view).setLayoutParams(params);
            holder.getView(R.id.sub_view).setVisibility(View.VISIBLE);
            holder.getView(R.id.sub_view).setBackgroundColor(0);
            rightCardContainer.setVisibility(View.VISIBLE);
            bindCardColumn(rightCardContainer, context, cardEntity.columns.get(1),
                    imageWidth, imageHeight, cardEntity.globalStyle, R.id.tv_right_title, false, holder);
        } else {
            holder.getView(R.id.sub_view).setVisibility(View.GONE);
            rightCardContainer.setVisibility(View.GONE);
        }
    }

    private void bindRoundLayout(RoundLayout roundLayout, boolean isLeft, int cardNum,
                                 CardEntranceEntity.GlobalStyle globalStyleEntity, float imageWidth) {
        // A zero count hides the container and leaves its size and colors as they were.
        roundLayout.setVisibility(cardNum == 0 ? View.GONE : View.VISIBLE);
        if (cardNum == 0) {
            return;
        }
        // Example: 2 cards, paddings 20 and 20, spacing 10 and image width 228 give 40 + 10 + 456
        // = 506, truncated to an int below.
        float width = (globalStyleEntity.paddingLeft + globalStyleEntity.paddingRight) + (cardNum - 1) * globalStyleEntity.cardSpacing + cardNum * imageWidth;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        roundLayout.setRoundLayoutRadius(globalStyleEntity.radius);
        roundLayout.setPadding(globalStyleEntity.paddingLeft, roundLayout.getPaddingTop(), globalStyleEntity.paddingRight, roundLayout.getPaddingBottom());
        try {
            // A missing or unparsable color is logged and the container keeps its previous
            // background.
            roundLayout.setBackgroundColor(Color.parseColor(isLeft ? globalStyleEntity.leftBgColor : globalStyleEntity.rightBgColor));
        } catch (Exception e) {
            LogUtils.error("CardEntranceAdapter", e);
        }
        roundLayout.setLayoutParams(params);
    }

    private void bindCardColumn(LinearLayout container, Context context, CardEntranceEntity.Column cardColumnItem,
                                float imageWidth, float imageHeight, CardEntranceEntity.GlobalStyle globalStyle, @IdRes int titleRes, boolean isLeft, RecyclerHolder holder) {
        // Clearing first matters because holders are recycled; without it images from an earlier
        // bind would remain beside the new ones.
        container.removeAllViews();
        holder.setText(titleRes, cardColumnItem.title);
        try {
            ((TextView) holder.getView(titleRes)).setTextColor(Color.parseColor(isLeft ? globalStyle.leftTitleColor : globalStyle.rightTitleColor));
        } catch (Exception e) {
            LogUtils.error("CardEntranceAdapter", e);
        }


        // Each card is followed by a spacer of cardSpacing width and the trailing spacer is
        // removed after the loop, so n cards leave n-1 gaps, as bindRoundLayout's width assumes.
        for (CardEntranceEntity.Card card : cardColumnItem.cards) {
            ImageView imageView = createCardImage(context, card, imageWidth, imageHeight);
            container.addView(imageView);
            container.addView(createSpacer(context, globalStyle.cardSpacing));
        }
        // A column without a link only forwards the tap to the Sensors tracker.
        holder.setOnClickListener(titleRes, view -> {
            if (TextUtils.isEmpty(cardColumnItem.link)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Navigator.open(context, cardColumnItem.link);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 移出最后一列的 spacing
        container.removeViewAt(container.getChildCount() - 1);
    }

    private ImageView createCardImage(Context context, CardEntranceEntity.Card card,
                                      float width, float height) {
        ImageView imageView = new ImageView(context);
        // Float sizes are truncated to whole pixels here, so 237.5 becomes 237.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) width, (int) height);
        imageView.setOnClickListener(v -> {
            //go link
            if (TextUtils.isEmpty(card.link)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Card taps navigate through the activity set by attach, while title taps use the
            // holder's context.
            Navigator.build(card.link).navigate(activity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        imageView.setLayoutParams(layoutParams);
        com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(context).asBitmap()
                .placeholder(R.drawable.drawable_loading)
                .error(R.drawable.drawable_loading);
        builder = builder.load(card.getImgUrl());
        // Placeholder and error both show drawable_loading; this target reshapes the bitmap once
        // it arrives.
        builder.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                // With a non-positive size the loaded bitmap is rounded at its own size instead of
                // being cropped.
                if (width <= 0 || height <= 0) {
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    roundedBitmapDrawable.setCornerRadius(7);
                    imageView.setImageDrawable(roundedBitmapDrawable);
                    return;
                }
                // extractThumbnail scales and center-crops the bitmap to the card's exact pixel
                // size before the 7-pixel corner radius is applied, so the rounding follows the
                // cropped edges.
                Bitmap newBitmap = ThumbnailUtils.extractThumbnail(resource, (int) width, (int) height);
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), newBitmap);
                circularBitmapDrawable.setCornerRadius(7);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
        return imageView;
    }

    @NonNull
    private View createSpacer(Context context, int marginRight) {
        View subV = new View(context);
        // Width is the card spacing in pixels and height fills the parent row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginRight, ViewGroup.LayoutParams.MATCH_PARENT);
        subV.setBackgroundColor(Color.TRANSPARENT);
        subV.setLayoutParams(layoutParams);
        return subV;
    }
}
