/*
 * Checks PriceCalculator's output through YitPriceView and through buildPriceInfo. A price of 9950
 * with a tag price of 12900 shows ¥99.5 as the enabled text and ¥129 as the struck text.
 * buildPriceInfo is then called with the same arguments before and after a VIP login is put into
 * AppSession. The After method clears the login and VIP info, because the AppSession singleton
 * would otherwise carry them into other tests.
 */
package com.milania.common.product.price;

import android.app.Activity;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_StockPrice3;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfo;
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfoV2;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.YitPriceView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The price a product floor shows: the selling price with its tag price struck through; a flash sale's VIP price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PriceCalculatorTest {

    @Test
    public void floorShowsSalePriceAndVipPriceIsForVipsOnly() {
        Api_PRODUCT_StockPrice3 onSale = Api_PRODUCT_StockPrice3.deserialize(
                "{\"id\":7,\"stock\":3,\"onSale\":true,\"priceInfo\":{\"minPriceInfo\":{\"price\":9950,\"tagPrice\":12900}}}");
        ProductPriceInfo info = PriceCalculator.getInstance().calculate(onSale);
        YitPriceView view = new YitPriceView(Robolectric.buildActivity(Activity.class).setup().get());
        view.setPriceInfo(info);
        assertEquals("¥99.5", view.getTvEnable().getText().toString());
        assertEquals("¥129", view.getTvUnable().getText().toString());

        // A flash-sale item's VIP price is for VIPs only: a guest pays the promotion price.
        PriceCalculator calculator = PriceCalculator.getInstance();
        // With no login, the call yields 5000, shown as ¥50; the 4500 amount does not apply.
        assertEquals("¥50", calculator.buildPriceInfo(5000, 8000, 4500, false, false, false, Collections.emptyList()).price.text);
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = "t";
        Api_VIP_VipInfoV2 vip = new Api_VIP_VipInfoV2();
        vip.vipInfo = new Api_VIP_VipInfo();
        vip.vipInfo.isVip = true;
        // Both the login and the VIP info are set; the test does not show whether either alone
        // would be enough.
        AppSession.getInstance().setUserLoginInfo(login);
        AppSession.getInstance().setUserVipInfo(vip);
        // As a VIP, the same arguments yield 4500, shown as ¥45.
        assertEquals("¥45", calculator.buildPriceInfo(5000, 8000, 4500, false, false, false, Collections.emptyList()).price.text);
        // With the fourth argument true, even a VIP gets 5000, shown as ¥50.
        assertEquals("¥50", calculator.buildPriceInfo(5000, 8000, 4500, true, false, false, Collections.emptyList()).price.text);
    }

    /** A node stock price (a collected product's) whose tag list holds a null is still priced. */
    @Test
    public void nodeStockPriceWithANullTagIsPriced() {
        // The null in tagList must not stop the price from being built and shown.
        Api_NodePRODUCT_StockPrice3 price = Api_NodePRODUCT_StockPrice3.deserialize(
                "{\"id\":7,\"stock\":3,\"onSale\":true,\"tagList\":[\"新品\",null],\"priceInfo\":{\"minPriceInfo\":{\"price\":9950,\"tagPrice\":12900}}}");
        YitPriceView view = new YitPriceView(Robolectric.buildActivity(Activity.class).setup().get());
        view.setPriceInfo(PriceCalculator.getInstance().calculate(price));
        assertEquals("¥99.5", view.getTvEnable().getText().toString());
    }

    @After
    public void signOut() {
        AppSession.getInstance().setUserVipInfo(null);
        AppSession.getInstance().setUserLoginInfo(null);
    }
}
