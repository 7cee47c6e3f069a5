/*
 * Fills a row of up to three topic cards from the topic module of a channel item. The constructor
 * gathers each card and its image, title and count views into parallel arrays indexed 0 to 2.
 * bindData wires the whole row to a tracked click that opens the module's page link and reports
 * the row's exposure. It then walks the three slots: a slot with a list entry is shown and filled,
 * with its own tracked click and exposure. A slot without an entry is made invisible.
 */
package com.dorsavex.module.adapter.craftChannel.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanPostInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanSelectionTopicModule;
import com.dorsavex.m.app.client.api.resp.Api_NodeBASEIMAGEINFO_BaseImageInfo;
import com.dorsavex.module.craftman.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.navigator.Navigator;

import craftman.channel.data.model.CraftmanChannelItem;

/**
 * Row holder made by CraftManHolder.createHolder for view type 3.
 */
public class CraftManTopicHolder extends CraftManHolder {
    ViewGroup root;
    LinearLayout[] cards;
    ScaleSelectableRoundImageView[] productImages;
    TextView[] descriptions;
    TextView[] counts;

    public CraftManTopicHolder(@NonNull View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.llRoot);
        // The card, image, description and count arrays are parallel, so index i of each always
        // belongs to card i.
        cards = new LinearLayout[]{itemView.findViewById(R.id.card0), itemView.findViewById(R.id.card1), itemView.findViewById(R.id.card2)};

        productImages = new ScaleSelectableRoundImageView[]{cards[0].findViewById(R.id.ivProductImg),
                cards[1].findViewById(R.id.ivProductImg), cards[2].findViewById(R.id.ivProductImg)};

        descriptions = new TextView[]{cards[0].findViewById(R.id.tvDesc), cards[1].findViewById(R.id.tvDesc), cards[2].findViewById(R.id.tvDesc)};
        descriptions = new TextView[]{cards[0].findViewById(R.id.tvDesc), cards[1].findViewById(R.id.tvDesc), cards[2].findViewById(R.id.tvDesc)};

        counts = new TextView[]{cards[0].findViewById(R.id.tvNum), cards[1].findViewById(R.id.tvNum), cards[2].findViewById(R.id.tvNum)};
    }

    public static CraftManTopicHolder createTopic(@NonNull ViewGroup parent) {
        return new CraftManTopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_topic, parent, false));
    }

    @Override
    public void bindData(final CraftmanChannelItem data) {
        final Api_NodeARTISAN_ArtisanSelectionTopicModule topicModule = data.content.topicModule;
        // The handler captures topicModule from this bind, so a recycled row opens the page link
        // of the item it shows now.
        root.setOnClickListener(v -> {
            SAStat.trackClick(v, "e_69202104271025", SAStat.EventMore.build().putKv("event_text_label", "专题"));
            Navigator.build(topicModule.pageLink, new String[0]).navigate(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SAStat.trackExpose(root, "e_69202104271024", SAStat.EventMore.build().putKv("event_text_label", "专题"));
        // The loop always covers all three slots, so a list with more entries shows only the first
        // three and a shorter list leaves the rest invisible.
        for (int position = 0; position < 3; position++) {
            if (position < topicModule.list.size()) {
                cards[position].setVisibility(View.VISIBLE);
                final Api_NodeARTISAN_ArtisanPostInfo info = topicModule.list.get(position);
                Api_NodeBASEIMAGEINFO_BaseImageInfo baseImageInfo = info.thumbnailInfo;
                // Without thumbnail info no image load is started for this card.
                if (baseImageInfo != null) {
                    ImageLoader.loadImage(productImages[position], baseImageInfo.url);
                }
                descriptions[position].setText(info.title);
                counts[position].setText(info.productCount + "件商品");
                // The loop variable is copied into a final local because the click lambda cannot
                // capture the changing position.
                final int index = position;
                cards[position].setOnClickListener(view -> {
                    SAStat.trackClick(view, "e_69202104271027", SAStat.EventMore.build(info.trackingEventMore).putKv("event_position", String.valueOf(index)));
                    Navigator.build(info.pageLink, new String[0]).navigate(view.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                SAStat.trackExpose(cards[position], "e_69202104271026", SAStat.EventMore.build(info.trackingEventMore).putKv("event_position", String.valueOf(position)));
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the filled cards
                // keep their places in the row.
                cards[position].setVisibility(View.INVISIBLE);
            }

        }
    }

}
