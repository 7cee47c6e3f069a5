/*
 * Exercises Navigator's routing through Robolectric activities: each test builds a link, navigates
 * from a plain activity and reads the intent it started. The cases are a short link with its query
 * and added extras, and the injector that fills a screen's field from extras. Others cover a
 * signed-out user sent to login with the request saved as JSON, Flutter-hosted pages, and a
 * fragment opened inside a host activity. The rest cover the previous-page record kept by
 * PagePathService and two product widgets whose clicks open store and comment lists.
 */
package com.milania.navigator;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.base.app.AppInitializer;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CommentInformation;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_StoreInformation;
import com.dorsavex.modules.productinfo.activity.ProductCommentListActivity;
import com.dorsavex.modules.productinfo.activity.YitStoreListActivity;
import com.dorsavex.modules.productinfo.widget.EvaluateView;
import com.dorsavex.modules.productinfo.widget.StockSkusView;
import com.milania.module.flutterlib.YitFlutterActivity;
import com.milania.module.flutterlib.YitFlutterMineActivity;
import com.milania.navigator.service.PagePathService;
import com.milania.yitbridge.DebugFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class NavigatorTest {

    @Test
    public void shortLinkOpensResolverWithLinkAndExtras() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // navigate must return true. withInt's value then appears both appended to the link and as
        // its own string extra.
        assertTrue(Navigator.build("https://s.shop.example/a1?spm=x").withInt("progress", 3).navigate(from));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ShortUrlActivity.class.getName(), next.getComponent().getClassName());
        // The existing spm query is kept, and the added parameter follows it after &, giving
        // ?spm=x&progress=3.
        assertEquals("https://s.shop.example/a1?spm=x&progress=3", next.getStringExtra("navigatorPath"));
        // Each query parameter is also copied into an extra of its own.
        assertEquals("x", next.getStringExtra("spm"));
        assertEquals("3", next.getStringExtra("progress"));
    }

    @Test
    public void injectorFillsScreenFromExtras() {
        Intent intent = new Intent().putExtra("navigatorPath", "https://s.shop.example/b2");
        // The activity is built without running any lifecycle step, so the path checked below is
        // set by the explicit inject call.
        ShortUrlActivity screen = Robolectric.buildActivity(ShortUrlActivity.class, intent).get();
        com.milania.navigator.data.AutowiredInjectorFactory.inject(screen);
        assertEquals("https://s.shop.example/b2", screen.path);
    }

    @Test
    public void signedOutUserIsSentToLoginWithTheRequest() {
        // With the session cleared, the order list link is diverted to the login screen.
        AppSession.getInstance().clearSession();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Navigator.build("https://h5app.example/orderlist.html?tab=2").navigate(from));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RouteTable.login().getName(), next.getComponent().getClassName());
        // The original request travels as JSON under EXTRA_POSTCARD. It is decoded back into a
        // RouteRequest here to compare its url.
        RouteRequest postcard = new com.google.gson.Gson().fromJson(next.getStringExtra(Navigator.EXTRA_POSTCARD), RouteRequest.class);
        assertEquals("https://h5app.example/orderlist.html?tab=2", postcard.getUrl());
    }

    @Test
    public void userHomeLinkOpensTheFlutterPageOnItsUser() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // withParam adds userId as a query parameter, which the Flutter route receives.
        assertTrue(Navigator.build("/social/mine").withParam("userId", "20001").navigate(from));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(YitFlutterMineActivity.class.getName(), next.getComponent().getClassName());
        YitFlutterMineActivity page = Robolectric.buildActivity(YitFlutterMineActivity.class, next).setup().get();
        // the stand-in Flutter engine shows the route the page runs
        ViewGroup flutterView = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String route = ((TextView) flutterView.getChildAt(0)).getText().toString();
        // startsWith lets more parameters follow userId on the route.
        assertTrue(route, route.startsWith("/social/mine?userId=20001"));
    }

    @Test
    public void fragmentPathOpensTheHostWithItsFragment() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Navigator.build("https://h5app.example/r/liveChannel").navigate(from));
        Intent next = shadowOf(from).getNextStartedActivity();
        // The fragment is hosted: the started activity is FRAGMENT_HOST, and the fragment's class
        // name arrives in the className extra.
        assertEquals(RouteTable.FRAGMENT_HOST, next.getComponent().getClassName());
        assertEquals("com.dorsavex.module.live.channel.ui.LiveChannelFragment", next.getStringExtra("className"));
    }

    @Test
    public void pagePathServiceGivesThePageBefore() {
        // The app's initializer runs before the service lookup below.
        AppInitializer.init();
        Navigator.updateCurrentUrl("https://h5app.example/r/a");
        Navigator.updateCurrentUrl("https://h5app.example/r/b");
        // After two updates, getPrePath gives the first url, the one before the current page.
        assertEquals("https://h5app.example/r/a", DebugFlags.getService(PagePathService.class).getPrePath());
    }

    @Test
    public void otherStoresLinkOpensTheStoreListOnProductAndStore() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        StockSkusView card = new StockSkusView(from);
        Api_NodePRODUCT_StoreInformation store = new Api_NodePRODUCT_StoreInformation();
        // The store info is flagged to be shown and given id 502, which the store list must
        // receive.
        store.isShowStoreInfo = true;
        store.storeId = 502;
        store.storeName = "静安门店";
        store.storeListText = "其他门店有货";
        // bindStoreInfo is given product 101; the null and false arguments play no part in the
        // checks.
        card.bindStoreInfo(store, 101, null, false);
        card.findViewById(com.dorsavex.modules.productinfo.R.id.ll_other_stock_sale).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(YitStoreListActivity.class.getName(), next.getComponent().getClassName());
        // 101 and 502 were given as numbers and arrive as string extras.
        assertEquals("101", next.getStringExtra("spuId"));
        assertEquals("502", next.getStringExtra("storeId"));
    }

    @Test
    public void commentCardOpensTheCommentListOfItsProduct() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EvaluateView card = new EvaluateView(from);
        Api_NodePRODUCT_CommentInformation comments = new Api_NodePRODUCT_CommentInformation();
        comments.totalCount = 3;
        card.setCommentInfo(comments, 101);
        // The click goes to the whole card, which must open the comment list of the product it was
        // bound to.
        card.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ProductCommentListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("spuId"));
    }

    @Test
    public void profileTextEditorOpensAsFlutterPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Navigator.build("/social/user/edit?type=NICK&length=10&text=Ann").navigate(from));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(YitFlutterActivity.class.getName(), next.getComponent().getClassName());
        // Query values become extras on the Flutter page's intent, so type arrives as NICK.
        assertEquals("NICK", next.getStringExtra("type"));
    }
}
