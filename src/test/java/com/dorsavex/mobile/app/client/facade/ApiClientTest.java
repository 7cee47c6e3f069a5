/*
 * Robolectric tests of ApiClient, which sends ApiRequest objects to the gateway and delivers
 * results to an ApiCallback that the tests collect by draining the main looper. Some tests make
 * full round trips, against either the shared StubServer or a private one whose method handlers
 * they replace after pointing UrlConfig's gateway URL at it. Others call ApiClient.fields, sign
 * and readAnswer directly to check how fields are built, how they are signed, how answer codes map
 * onto a call, and under which token an answer is cached. The @After method clears the token and
 * stops any private server, so a signed-in state or a private gateway does not carry into later
 * tests.
 */
package com.dorsavex.mobile.app.client.facade;

import android.os.Looper;

import com.dorsavex.auction.data.remote.api.AuctionApi;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.Art_GetArtworkServiceSegment;
import com.dorsavex.m.app.client.api.request.Cart_GetCartTotalQty;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.m.app.client.facade.cache.ApiCache;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import stubs.server.GatewayCall;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Private server that ownServer starts, or null when the test uses the shared one; signOut
     * stops it.
     */
    private StubServer own;

    @After
    public void signOut() {
        // The token is cleared first, so the next test starts signed out whatever this one set.
        ClientConfig.setUserToken(null);
        if (own != null) {
            own.stop();
        }
        StubServer.startForApp();
    }

    /** A server of this test's own, so the methods it replaces stay as they are for the other tests. */
    private StubServer ownServer() throws Exception {
        own = new StubServer(0);
        own.start();
        // Every ApiClient call from here until signOut goes to this server instead of the shared
        // one.
        UrlConfig.setGatewayUrl(own.url());
        return own;
    }

    /** Calls through ApiClient and waits for the callback on the main looper. */
    private static <T> Object[] roundTrip(ApiRequest<T> request) throws InterruptedException {
        // One slot that the callback fills with either the typed result or the SimpleMsg error;
        // each caller casts it to whichever it expects.
        Object[] out = new Object[1];
        ApiClient.request(request, new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out[0] = result;
            }

            @Override
            public void onError(SimpleMsg msg) {
                out[0] = msg;
            }
        });
        // Polls up to 3000 times, sleeping 10 ms and draining the main looper each time, which is
        // about 30 seconds at most; on timeout the slot stays null.
        for (int i = 0; i < 3000 && out[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out;
    }

    @Test
    public void successCarriesParamsAndTypedResult() throws Exception {
        StubServer server = ownServer();
        // The handler reads spuId and adds one, so 5012 coming back as "segment of 5013" shows the
        // parameter arrived as a number and the string result was decoded into Api_StringResp.
        server.register("art.getArtworkServiceSegment", call -> GatewayCall.value("segment of " + (call.number("spuId") + 1)));
        Api_StringResp r = (Api_StringResp) roundTrip(new Art_GetArtworkServiceSegment(5012))[0];
        assertEquals("segment of 5013", r.value);
    }

    @Test
    public void storageCacheHandsTheKeptAnswerFirst() throws Exception {
        StubServer server = ownServer();
        // Mutable answer: the first call stores "first" in the storage cache, then the handler
        // switches to "second" for the repeat with the same spuId.
        String[] answer = {"first"};
        server.register("art.getArtworkServiceSegment", call -> GatewayCall.value(answer[0]));
        Art_GetArtworkServiceSegment first = new Art_GetArtworkServiceSegment(6001);
        first.setStorageCache(true);
        roundTrip(first);
        answer[0] = "second";
        Object[] cached = new Object[1];
        Art_GetArtworkServiceSegment again = new Art_GetArtworkServiceSegment(6001);
        again.setStorageCache(true);
        Object[] fresh = new Object[1];
        // The repeat must report the kept answer through onCache and the server's new answer
        // through onSuccess.
        ApiClient.request(again, new ApiCallback<Api_StringResp>() {
            @Override
            public void onCache(Api_StringResp result) {
                cached[0] = result.value;
            }

            @Override
            public void onSuccess(Api_StringResp result) {
                fresh[0] = result.value;
            }
        });
        // Waits on the fresh answer only; the first assertion then checks that onCache had already
        // fired.
        for (int i = 0; i < 3000 && fresh[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("first", cached[0]);
        assertEquals("second", fresh[0]);
    }

    @Test
    public void userCallWithoutTokenFailsWithGatewayCode() throws Exception {
        // Uses the shared server with no token, which signOut has cleared, so the user-only cart
        // call must come back as an error carrying the gateway's own code.
        StubServer.startForApp();
        SimpleMsg msg = (SimpleMsg) roundTrip(new Cart_GetCartTotalQty())[0];
        assertEquals(-360, msg.getType());
    }

    @Test
    public void malformedAnswerIsAParseError() throws Exception {
        // Plain JDK HTTP server on a system-chosen port that answers every path with 200 and an
        // HTML body, so the reply is not the JSON that ApiClient parses.
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/", ex -> {
            byte[] b = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        bad.start();
        // The previous gateway URL is saved and restored in finally, so a failing assertion still
        // leaves later tests on the usual gateway.
        String before = UrlConfig.getGatewayUrl();
        try {
            UrlConfig.setGatewayUrl("http://127.0.0.1:" + bad.getAddress().getPort());
            SimpleMsg msg = (SimpleMsg) roundTrip(new Cart_GetCartTotalQty())[0];
            assertEquals(ApiClient.PARSE_ERROR, msg.getType());
        } finally {
            bad.stop(0);
            UrlConfig.setGatewayUrl(before);
        }
    }

    @Test
    public void signatureIsMd5OfSortedFieldsAndSecret() {
        // TreeMap keeps the keys sorted as _mt, _sig, k, x, because '_' sorts before lowercase
        // letters.
        Map<String, String> fields = new TreeMap<>();
        fields.put("x", "1 2");
        fields.put("_mt", "a.b");
        fields.put("k", "中");
        // _sig is present to show that sign leaves an existing signature out of its own input; the
        // expected digest covers only the other three fields.
        fields.put("_sig", "ignored");
        // md5("_mt=a.b" + "k=中" + "x=1 2" + "secret")
        assertEquals("f2a315d340d608547495716e27969991", ApiClient.sign(fields, "secret"));
    }

    @Test
    public void callsCarryAndSignWithTheTokenWhenSignedIn() {
        // Signed in, both the user call and the open call carry _tk and are signed with the token
        // as the secret; signed out, _tk is absent and ClientConfig.appSecret signs instead.
        ClientConfig.setUserToken("tok");
        Map<String, String> user = ApiClient.fields(new Cart_GetCartTotalQty(), null);
        assertEquals("tok", user.get("_tk"));
        assertEquals(ApiClient.sign(user, "tok"), user.get("_sig"));
        Map<String, String> open = ApiClient.fields(new Art_GetArtworkServiceSegment(7), null);
        assertEquals("tok", open.get("_tk"));
        assertEquals("7", open.get("spuId"));
        assertEquals(ApiClient.sign(open, "tok"), open.get("_sig"));
        ClientConfig.setUserToken(null);
        Map<String, String> anonymous = ApiClient.fields(new Art_GetArtworkServiceSegment(7), null);
        assertNull(anonymous.get("_tk"));
        assertEquals(ApiClient.sign(anonymous, ClientConfig.appSecret), anonymous.get("_sig"));
    }

    @Test
    public void anAnswerIsKeptForTheTokenThatItsCallCarried() {
        Art_GetArtworkServiceSegment guest = new Art_GetArtworkServiceSegment(6002);
        guest.setStorageCache(true);
        ClientConfig.setUserToken("tok"); // signed in while the guest's call was out
        ApiClient.readAnswer(guest, "{\"code\":0,\"stateList\":[{\"code\":0}],\"data\":\"[{\\\"value\\\":\\\"guest\\\"}]\"}", null);
        // A lookup while "tok" is set misses, and the same lookup after clearing the token finds
        // the answer, so the cache key includes the token the call carried.
        assertNull(ApiCache.getInstance().get(guest));
        ClientConfig.setUserToken(null);
        assertEquals("guest", ApiCache.getInstance().get(guest).get("value").getAsString());
    }

    @Test
    public void answerCodesMapToTheCall() {
        Cart_GetCartTotalQty call = new Cart_GetCartTotalQty();
        // A non-zero per-call state code becomes the call's return code and message even though
        // the top-level code is 0.
        ApiClient.readAnswer(call, "{\"code\":0,\"stateList\":[{\"code\":1000070,\"msg\":\"库存不足\"}],\"data\":\"[]\"}", null);
        assertEquals(1000070, call.getReturnCode());
        assertEquals("库存不足", call.getReturnMessage());
        // A non-zero top-level code wins over a successful state and leaves no response, while
        // newUserToken is still stored in ClientConfig.
        ApiClient.readAnswer(call, "{\"code\":-120,\"stateList\":[{\"code\":0}],\"data\":\"[{\\\"value\\\":3}]\",\"newUserToken\":\"t2\"}", null);
        assertEquals(-120, call.getReturnCode());
        assertNull(call.getResponse());
        assertEquals("t2", ClientConfig.getUserToken());
        // The same call object is reused: a clean answer replaces the earlier error and decodes
        // the first element of data's JSON array, whose value is 3.
        ApiClient.readAnswer(call, "{\"code\":0,\"stateList\":[{\"code\":0}],\"data\":\"[{\\\"value\\\":3}]\"}", null);
        assertEquals(3, call.getResponse().value);
    }

    @Test
    public void aSuccessWithoutContentHasNoResult() {
        AuctionApi.DepositPayingInfoRequest call = new AuctionApi.DepositPayingInfoRequest(106);
        // data holds an empty array, so the call succeeds with code 0 but has no response object.
        ApiClient.readAnswer(call, "{\"code\":0,\"stateList\":[{\"code\":0}],\"data\":\"[]\"}", null);
        assertEquals(0, call.getReturnCode());
        assertNull(call.getResponse());
    }
}
