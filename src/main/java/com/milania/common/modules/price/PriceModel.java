package com.milania.common.modules.price;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's price as the price views show it: the selling price, the original (tag) price and
 * whether to show it struck through, whether the product can't be bought now (sold out or off
 * sale), and the product's price tags. A new model is the placeholder "¥--".
 */
public class PriceModel {

    /** One price: its value in fen and its text ("¥128", or "¥--" while unknown). */
    public static class Price {
        public long value;
        public String text = "¥--";

        public Price() {
        }

        public Price(long value) {
            this.value = value;
            this.text = PriceRepository.formatPrice(value);
        }
    }

    public Price price = new Price();
    public Price originalPrice = new Price();
    public boolean showOriginalPrice;
    /** Sold out or off sale: the price shows greyed. */
    public boolean disabled;
    public String statusText = "";
    public List<Api_PRODUCT_BriefTag> tags = new ArrayList<>();
}
