/*
 * Binds an artisan module into a row of exactly three cards. Click and exposure tracking are set
 * on the row root. The constructor collects each card's sub-views into parallel arrays, where
 * index i always belongs to card i. For each of the three slots, bindData fills the card from the
 * module list entry with the same index, or makes it invisible when there is no such entry. A
 * filled card shows an avatar, a name and the first user tag, a cover image chosen by the
 * artisan's action type, an optional coloured tip badge, and its own exposure and click tracking.
 */
package com.dorsavex.module.adapter.craftChannel.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanSelectionArtisanModule;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALUSER_ArtisanDetailWrapper;
import com.dorsavex.module.craftman.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import craftman.channel.data.model.CraftmanChannelItem;

public class CraftManArtisanHolder extends CraftManHolder {
    ViewGroup rootLayout;
    /**
     * All arrays hold three entries in card order. Sub-views are searched inside their own card
     * because the three cards reuse the same ids.
     */
    RelativeLayout[] cards;
    ScaleSelectableRoundImageView[] productImages;
    LinearLayout[] tipLayouts;
    ImageView[] tipIcons;
    TextView[] tipTexts;
    SelectableRoundedImageView[] avatars;
    TextView[] nameViews;
    TextView[] descViews;

    public CraftManArtisanHolder(@NonNull View itemView) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.llRoot);
        cards = new RelativeLayout[] {
                itemView.findViewById(R.id.card0),
                itemView.findViewById(R.id.card1),
                itemView.findViewById(R.id.card2)
        };

        productImages = new ScaleSelectableRoundImageView[] {
                cards[0].findViewById(R.id.ivProductImg),
                cards[1].findViewById(R.id.ivProductImg),
                cards[2].findViewById(R.id.ivProductImg)
        };
        tipLayouts =new LinearLayout[] {
                cards[0].findViewById(R.id.llTip),
                cards[1].findViewById(R.id.llTip),
                cards[2].findViewById(R.id.llTip)
        };
        tipIcons = new ImageView[] {
                cards[0].findViewById(R.id.ivTip),
                cards[1].findViewById(R.id.ivTip),
                cards[2].findViewById(R.id.ivTip)
        };
        tipTexts = new TextView[] {
                cards[0].findViewById(R.id.tvTip),
                cards[1].findViewById(R.id.tvTip),
                cards[2].findViewById(R.id.tvTip)
        };
        avatars =new SelectableRoundedImageView[] {
                cards[0].findViewById(R.id.ivHeader),
                cards[1].findViewById(R.id.ivHeader),
                cards[2].findViewById(R.id.ivHeader)
        };
        nameViews = new TextView[] {
                cards[0].findViewById(R.id.tvName),
                cards[1].findViewById(R.id.tvName),
                cards[2].findViewById(R.id.tvName)
        };
        descViews = new TextView[] {
                cards[0].findViewById(R.id.tvDesc),
                cards[1].findViewById(R.id.tvDesc),
                cards[2].findViewById(R.id.tvDesc),
        };
    }

    /**
     * Inflates without attaching; the parent only supplies layout params.
     */
    public static CraftManArtisanHolder create(@NonNull ViewGroup parent) {
        return new CraftManArtisanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_artisan, parent, false));
    }


    @Override
    public void bindData(CraftmanChannelItem item) {
        // item.content.artisanModule and its list must be non-null, since both are read without
        // checks.
        Api_NodeARTISAN_ArtisanSelectionArtisanModule artisanModule = item.content.artisanModule;
        // The root click records a click with a fixed label and opens the module's page link.
        rootLayout.setOnClickListener(v -> {
            SAStat.trackClick(v, "e_69202104271021", SAStat.EventMore.build().putKv("event_text_label", "匠人大师"));
            Navigator.build(artisanModule.pageLink).navigate(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SAStat.trackExposure(rootLayout, "e_69202104271020", SAStat.EventMore.build().putKv("event_text_label", "匠人大师"));
        // Entries after the third are not shown. With one entry, cards 1 and 2 become invisible.
        for (int i = 0; i < 3; i++) {
            if (i < artisanModule.list.size()) {
                cards[i].setVisibility(View.VISIBLE);
                final Api_NodeSOCIALUSER_ArtisanDetailWrapper artisanDetailWrapper = artisanModule.list.get(i);
                ImageLoader.loadImage(avatars[i], artisanDetailWrapper.artisanDetail.avatar);
                nameViews[i].setText(artisanDetailWrapper.artisanDetail.nickname);
                // The description is the first user tag, or empty text when there are no tags.
                descViews[i].setText(CollectionUtils.isEmpty(artisanDetailWrapper.artisanDetail.userTagNames) ? "" : artisanDetailWrapper.artisanDetail.userTagNames.get(0));
                // One listener is shared by the avatar, name and description. It opens the
                // artisan's own page link without recording a click event.
                View.OnClickListener openArtisanListener = v -> {
                    Navigator.build(artisanDetailWrapper.artisanDetail.pageLink).navigate(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                };
                avatars[i].setOnClickListener(openArtisanListener);
                nameViews[i].setOnClickListener(openArtisanListener);
                descViews[i].setOnClickListener(openArtisanListener);


                String imageUrl = "";
                // artisanActiontype must be non-null, since a switch on a null String throws a
                // NullPointerException. LIVING and WARMED show the share cover. Every other type
                // shows the first product's scene image, or an empty URL when there are no
                // products.
                switch (artisanDetailWrapper.artisanActionInfo.artisanActiontype) {
                    case "LIVING":
                    case "WARMED":
                        imageUrl = artisanDetailWrapper.artisanActionInfo.shareCoverImgUrl;
                        break;
                    default:
                        imageUrl = CollectionUtils.isEmpty(artisanDetailWrapper.productList) ? ""
                                : artisanDetailWrapper.productList.get(0).sceneImage;
                }
                ImageLoader.loadImage(productImages[i], imageUrl);


                // The badge is hidden for type NONE or when there is no action text. Either
                // condition is enough.
                if ("NONE".equals(artisanDetailWrapper.artisanActionInfo.artisanActiontype)
                || StringUtils.isEmpty(artisanDetailWrapper.artisanActionInfo.artisanActionStr)) {
                    tipLayouts[i].setVisibility(View.GONE);
                } else {
                    tipLayouts[i].setVisibility(View.VISIBLE);
                    // mutate gives this card its own drawable state, so recolouring one badge does
                    // not recolour others inflated from the same resource. The background must be
                    // a GradientDrawable for the cast to work.
                    GradientDrawable bg = (GradientDrawable) tipLayouts[i].getBackground().mutate();
                    if ("LIVING".equals(artisanDetailWrapper.artisanActionInfo.artisanActiontype)) {
                        bg.setColor(Color.parseColor("#CCC13B38"));
                        // Only LIVING shows the animated icon, loaded through Glide. The other
                        // branches hide the icon explicitly because a reused card may still show
                        // it from an earlier bind.
                        Glide.with(tipIcons[i].getContext()).load(Integer.valueOf(R.drawable.gif_craftman_live_white)).into(tipIcons[i]);
                        tipIcons[i].setVisibility(View.VISIBLE);
                    } else if ("HAVE_NEW".equals(artisanDetailWrapper.artisanActionInfo.artisanActiontype)) {
                        bg.setColor(Color.parseColor("#CC9AB57C"));
                        tipIcons[i].setVisibility(View.GONE);
                    } else {
                        bg.setColor(Color.parseColor("#CC8F8F8F"));
                        tipIcons[i].setVisibility(View.GONE);
                    }
                    tipTexts[i].setText(artisanDetailWrapper.artisanActionInfo.artisanActionStr);
                }
                SAStat.trackExposure(cards[i], "e_69202104271022", SAStat.EventMore.build(artisanDetailWrapper.artisanDetail.trackingEventMore).putKv("event_position", String.valueOf(i)));
                // A final copy of i, so the click lambda can capture the slot index.
                final int pos = i;
                cards[i].setOnClickListener(v -> {
                    // The click is recorded and navigation happens only when the action page link
                    // is non-empty. trackViewOnClick runs on every click either way.
                    if (!StringUtils.isEmpty(artisanDetailWrapper.artisanActionInfo.pageLink)) {
                        SAStat.trackClick(v, "e_69202104271023", SAStat.EventMore.build(artisanDetailWrapper.artisanDetail.trackingEventMore).putKv("event_position", String.valueOf(pos)));
                        Navigator.build(artisanDetailWrapper.artisanActionInfo.pageLink).navigate(v.getContext());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // INVISIBLE rather than GONE, so the empty slot keeps its space in the row.
                cards[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
