/*
 * Calls AddressApi and ApiClient directly against StubServer as user 20001. The tests add an
 * address, edit it, make it the default and delete it, save profile fields, and have incomplete
 * addresses refused. Each asynchronous call goes through await, which turns the callback into a
 * return value by idling the main looper. The server is shared by the whole run, so counts are
 * taken relative to the list size at the start, and the profile test writes the original values
 * back.
 */
package com.dorsavex.lib.modules.mine.api;

import android.os.Looper;

import com.dorsavex.m.app.client.api.request.User_GetUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.ClientConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's addresses and profile against the stand-in gateway: added, edited, made default, deleted; saved. */
@RunWith(RobolectricTestRunner.class)
public class AddressApiTest {

    @Before
    public void signIn() {
        // Every test here runs as user 20001.
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(20001));
    }

    /**
     * Gets its result through a one-element array, because the anonymous callback cannot assign a
     * local variable. It returns the data on success and the SimpleMsg on failure, or null after
     * about 5 seconds. The cast is unchecked, so a failure assigned to a typed variable throws
     * ClassCastException at the caller. This is why incompleteAddressIsRefused stores its results
     * as Object.
     */
    @SuppressWarnings("unchecked")
    static <T> T await(Consumer<ApiCallback<T>> call) throws Exception {
        final Object[] result = new Object[1];
        call.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                result[0] = msg;
            }
        });
        // A null result counts as still waiting. A success that delivers null data therefore uses
        // the full 250 × 20 ms wait and then returns null.
        for (int i = 0; i < 250 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return (T) result[0];
    }

    private static Api_USER_RecAddressList list() throws Exception {
        return AddressApiTest.<Api_USER_RecAddressList>await(AddressApi::getAddressList);
    }

    @Test
    public void addEditDefaultDelete() throws Exception {
        // The count is relative to the list before the add, because other tests on the shared
        // server also hold addresses for this user.
        int before = list().items.size();
        // The add accepts a phone written with spaces. The two trailing numbers are passed as the
        // other tests pass them, and the new id comes back in value.
        Api_LongResp added = await(cb -> AddressApi.addAddress("王五", "139 0000 0009", 1, "110000", "北京", "110100", "北京市",
                "110105", "朝阳区", "建国路9号", 0, cb));
        long id = added.value;
        assertEquals(before + 1, list().items.size());

        Api_BoolResp edited = await(cb -> AddressApi.updateAddress(id, "王五", "13900000009", 1, "110000", "北京", "110100", "北京市",
                "110105", "朝阳区", "建国路10号", 0, cb));
        assertTrue(edited.value);
        // Fetching the single address shows the edited street in detail.
        assertEquals("建国路10号", AddressApiTest.<Api_USER_RecAddressInfo>await(cb -> AddressApi.getAddress(id, cb)).detail);

        AddressApiTest.<Api_BoolResp>await(cb -> AddressApi.setDefault(id, cb));
        Api_USER_RecAddressList all = list();
        // After setDefault the new address comes first with isDefault 1, and the address that was
        // default before now has 0.
        assertEquals(id, all.items.get(0).id);
        assertEquals(1, all.items.get(0).isDefault);
        assertEquals(0, all.items.get(1).isDefault);

        // Sending the update built with true brings the count back to before, so that flag removes
        // the address.
        Api_USER_RecAddressInfo target = AddressApi.buildAddressUpdate(all.items, id, true);
        AddressApiTest.<Api_BoolResp>await(cb -> AddressApi.updateAddress(id, target, cb));
        assertEquals(before, list().items.size());
    }

    @Test
    public void profileFieldsSave() throws Exception {
        Api_USER_UpdateUserInfoResp saved = await(cb -> ApiClient.send(
                AddressApi.buildUpdateUserInfoRequest("", "木木新", "今天也好", "", null, null), cb));
        assertTrue(saved.isSaveSucess);
        Api_USER_UserInfo user = AddressApiTest.<Api_USER_UserInfo>await(cb -> ApiClient.send(new User_GetUserInfo(), cb));
        assertEquals("木木新", user.nick);
        assertEquals("今天也好", user.signature);
        assertEquals("FEMALE", user.gender);
        // The stand-in server is shared by the whole run: give the user back the name the other tests read.
        AddressApiTest.<Api_USER_UpdateUserInfoResp>await(cb -> ApiClient.send(AddressApi.buildUpdateUserInfoRequest("", "木木", "喜欢好物", "", null, null), cb));
    }

    @Test
    public void incompleteAddressIsRefused() throws Exception {
        // A seven-digit phone and a street of a single space are each refused. Both come back
        // through onFailure as a SimpleMsg.
        Object noPhone = AddressApiTest.<Api_LongResp>await(cb -> AddressApi.addAddress("王五", "1390000", 1, "110000", "北京", "110100", "北京市",
                "110105", "朝阳区", "建国路9号", 0, cb));
        Object noStreet = AddressApiTest.<Api_LongResp>await(cb -> AddressApi.addAddress("王五", "13900000009", 1, "110000", "北京", "110100", "北京市",
                "110105", "朝阳区", " ", 0, cb));
        assertTrue(noPhone instanceof SimpleMsg);
        assertTrue(noStreet instanceof SimpleMsg);
    }
}
