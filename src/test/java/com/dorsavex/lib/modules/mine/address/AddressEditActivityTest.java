/*
 * Tests the address form with Robolectric, against StubServer data for user 20001. The first test
 * follows the region picker round trip by hand. The tap on the area field records a
 * start-for-result intent, the test builds the picker from that intent and clicks a province, a
 * city and a district. It then passes the picker's result back with receiveResult. The second test
 * opens the form through RegionPickerLauncher with an address whose sub-message list holds a null.
 * It checks that the form still fills in the name.
 */
package com.dorsavex.lib.modules.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.address.region.RegionPickerLauncher;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.mobile.app.client.util.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The address form: the region picked in the region picker shows in its area field. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    @Test
    public void pickedRegionShowsInTheAreaField() throws Exception {
        // The token on ClientConfig authenticates the form's and the picker's requests as user
        // 20001.
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(20001));
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        TextView area = edit.findViewById(R.id.et_region);
        area.performClick();

        // Builds the picker from the exact intent the form recorded, so any extras the form set
        // reach the picker.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        AddressProvinceActivity picker = Robolectric.buildActivity(AddressProvinceActivity.class, pick).setup().get();
        // awaitText waits for each level's list to load before the click. The order is province,
        // then city, then district, and each click leads to the next list.
        awaitText(picker.getWindow().getDecorView(), "浙江").performClick();
        awaitText(picker.getWindow().getDecorView(), "杭州市").performClick();
        awaitText(picker.getWindow().getDecorView(), "西湖区").performClick();
        ShadowActivity result = shadowOf(picker);
        // Passes the picker's result code and intent to the form as if the system had delivered
        // them. The form then shows the three picked names joined by single spaces.
        shadowOf(edit).receiveResult(pick, result.getResultCode(), result.getResultIntent());
        assertEquals("浙江 杭州市 西湖区", area.getText().toString());
    }

    @Test
    public void addressWithANullSubMessageOpensInTheForm() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(20001));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The list element that is null is the edge case under test. The form must open without it
        // breaking the name field.
        RegionPickerLauncher.open(list, Api_USER_RecAddressInfo.deserialize("{\"id\":1,\"name\":\"张三\","
                + "\"addressSubErrorMsgList\":[\"门牌号不详\",null]}"), "");

        // The launcher started the form from the plain list activity, so the form's intent is
        // recorded there.
        Intent open = shadowOf(list).getNextStartedActivity();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, open).setup().get();
        assertEquals("张三", ((TextView) edit.findViewById(R.id.et_username)).getText().toString());
    }
}
