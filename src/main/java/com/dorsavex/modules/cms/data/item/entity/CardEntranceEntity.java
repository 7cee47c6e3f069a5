/*
 * Turns the card-entrance response lists and style setting into view-ready columns, cards and a
 * shared style, and converts dp values to pixels. Each entrance becomes one Column, in order. Each
 * non-null card of an entrance becomes a Card whose size is read from its image address.
 * GlobalStyle copies the colours as given and takes its card counts from the first two columns. A
 * null setting is replaced by a newly constructed setting object.
 */
package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntrance;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntranceSetting;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntrance_CardEntity;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The card entrance floor: its columns (left, then right when the right one has cards) and the
 * style they share, the sizes in pixels.
 */
public class CardEntranceEntity {

    public List<Column> columns;
    public GlobalStyle globalStyle;

    public CardEntranceEntity(List<Api_NodeCMS_CardEntrance> entrances, Api_NodeCMS_CardEntranceSetting setting) {
        // Every entrance yields a column, including one with no cards.
        columns = new ArrayList<>();
        for (Api_NodeCMS_CardEntrance entrance : entrances) {
            columns.add(new Column(entrance));
        }
        // With a null setting, a default-constructed setting supplies the values, so the style
        // fields take that object's defaults.
        Api_NodeCMS_CardEntranceSetting style = setting == null ? new Api_NodeCMS_CardEntranceSetting() : setting;
        globalStyle = new GlobalStyle();
        globalStyle.leftTitleColor = style.leftTitleColor;
        globalStyle.rightTitleColor = style.rightTitleColor;
        globalStyle.leftBgColor = style.leftBackgroundColor;
        globalStyle.rightBgColor = style.rightBackgroundColor;
        // The radius and the paddings below are stored as dp in the setting and converted to
        // pixels here.
        globalStyle.radius = DensityUtils.dp2px(style.radius);
        // Only the first two columns are counted. For example, columns with 2, 4 and 1 cards give
        // a left count of 2 and a right count of 4; with no columns both counts are 0.
        globalStyle.leftCardCount = columns.isEmpty() ? 0 : columns.get(0).cards.size();
        globalStyle.rightCardCount = columns.size() < 2 ? 0 : columns.get(1).cards.size();
        globalStyle.cardSpacing = DensityUtils.dp2px(style.itemPadding);
        globalStyle.paddingLeft = DensityUtils.dp2px(style.leftPadding);
        globalStyle.paddingRight = DensityUtils.dp2px(style.rightPadding);
        // The setting's sub-module margin becomes dividerWidth, in pixels.
        globalStyle.dividerWidth = DensityUtils.dp2px(style.subModuleMargin);
    }

    /** One column: its title, the link the title opens and its cards. */
    public static class Column {
        public String title;
        public String link;
        public List<Card> cards = new ArrayList<>();

        Column(Api_NodeCMS_CardEntrance entrance) {
            title = entrance.title;
            link = entrance.h5link;
            // A null card list leaves the column empty. Null cards are skipped, so the counts
            // include only real cards.
            if (entrance.cardList != null) {
                for (Api_NodeCMS_CardEntrance_CardEntity card : entrance.cardList) {
                    if (card != null) {
                        cards.add(new Card(card));
                    }
                }
            }
        }
    }

    /** One card: its image (its size read from the image's address), link and spm. */
    public static class Card {
        public int width;
        public int height;
        public String link;
        public String spm;
        private final String imgUrl;

        Card(Api_NodeCMS_CardEntrance_CardEntity card) {
            imgUrl = card.imgUrl;
            link = card.h5link;
            spm = card._vid;
            // Width and height are set only when exactly two numbers come back; otherwise both
            // stay 0.
            int[] size = ImageUrlUtils.getImageSize(card.imgUrl);
            if (size != null && size.length == 2) {
                width = size[0];
                height = size[1];
            }
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /** The style both columns share. */
    public static class GlobalStyle {
        public String leftTitleColor;
        public String rightTitleColor;
        public String leftBgColor;
        public String rightBgColor;
        public int radius;
        public int leftCardCount;
        public int rightCardCount;
        public int cardSpacing;
        public int paddingLeft;
        public int paddingRight;
        public int dividerWidth;
    }
}
