/*
 * Checks how PriceRepository turns price info, from a JSON string or from a stock-price entry,
 * into a PriceModel. Prices come in hundredths: 12850 shows as ¥128.5, 15800 as ¥158 and 3905 as
 * ¥39.05, with trailing zeros dropped.
 */
package com.milania.common.modules.price;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SPUPriceInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3_ArrayResp;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** How a list item's price info becomes the price shown: selling price, struck-through tag price, sold out. */
public class PriceRepositoryTest {

    @Test
    public void lowestPriceSellsAndAHigherTagPriceIsStruckThrough() {
        // Only minPriceInfo's values appear in the expected texts, and the max price of 20000 does
        // not. The tag price 15800 is above the price 12850, so the original price is shown.
        PriceModel model = PriceRepository.getInstance().getPrice(
                "{\"minPriceInfo\":{\"price\":12850,\"tagPrice\":15800},\"maxPriceInfo\":{\"price\":20000,\"tagPrice\":20000}}");
        assertEquals("¥128.5", model.price.text);
        assertEquals("¥158", model.originalPrice.text);
        assertTrue(model.showOriginalPrice);
        assertFalse(model.disabled);

        // Text that is not JSON still yields a model, with the ¥-- placeholder as its price.
        PriceModel unknown = PriceRepository.getInstance().getPrice("not json");
        assertEquals("¥--", unknown.price.text);
    }

    @Test
    public void productWithoutStockIsGreyedAsSoldOut() {
        Api_PRODUCT_StockPrice3 entry = new Api_PRODUCT_StockPrice3();
        entry.onSale = true;
        // On sale but with a stock of 0, the product is disabled and labelled sold out. Its equal
        // price and tag price, 3905 each, show no struck-through price.
        entry.stock = 0;
        entry.priceInfo = Api_PRODUCT_SPUPriceInfo.deserialize("{\"minPriceInfo\":{\"price\":3905,\"tagPrice\":3905}}");
        PriceModel model = PriceRepository.getInstance().getPrice(entry);
        assertEquals("¥39.05", model.price.text);
        assertFalse(model.showOriginalPrice);
        assertTrue(model.disabled);
        assertEquals("已售罄", model.statusText);
    }

    /** A null entry in product.getStockPriceV3's answer leaves the other products priced. */
    @Test
    public void answerWithANullEntryStillPricesTheOthers() {
        Api_PRODUCT_StockPrice3_ArrayResp answer = Api_PRODUCT_StockPrice3_ArrayResp.deserialize(
                "{\"value\":[null,{\"id\":7,\"stock\":3,\"onSale\":true,\"priceInfo\":{\"minPriceInfo\":{\"price\":9950,\"tagPrice\":9950}}}]}");
        // The null element is dropped on deserializing, so the one product left sits at index 0.
        // Its 9950 shows as ¥99.5.
        assertEquals(1, answer.value.size());
        assertEquals("¥99.5", PriceRepository.getInstance().getPrice(answer.value.get(0)).price.text);
    }
}
