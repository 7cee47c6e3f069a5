package com.milania.navigator;

import android.app.Activity;
import android.content.Intent;

import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.base.app.AppInitializer;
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
        assertTrue(Navigator.build("https://s.shop.example/a1?spm=x").withInt("progress", 3).navigate(from));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ShortUrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://s.shop.example/a1?spm=x&progress=3", next.getStringExtra("navigatorPath"));
        assertEquals("x", next.getStringExtra("spm"));
        assertEquals("3", next.getStringExtra("progress"));
    }

    @Test
    public void injectorFillsScreenFromExtras() {
        Intent intent = new Intent().putExtra("navigatorPath", "https://s.shop.example/b2");
        ShortUrlActivity screen = Robolectric.buildActivity(ShortUrlActivity.class, intent).get();
        com.milania.navigator.data.AutowiredInjectorFactory.inject(screen);
        assertEquals("https://s.shop.example/b2", screen.path);
    }

    @Test
    public void signedOutUserIsSentToLoginWithTheRequest() {
        AppSession.getInstance().clearSession();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Navigator.build("https://h5app.example/orderlist.html?tab=2").navigate(from));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RouteTable.LOGIN, next.getComponent().getClassName());
        RouteRequest postcard = new com.google.gson.Gson().fromJson(next.getStringExtra(Navigator.EXTRA_POSTCARD), RouteRequest.class);
        assertEquals("https://h5app.example/orderlist.html?tab=2", postcard.getUrl());
    }

    @Test
    public void pagePathServiceGivesThePageBefore() {
        AppInitializer.init();
        Navigator.updateCurrentUrl("https://h5app.example/r/a");
        Navigator.updateCurrentUrl("https://h5app.example/r/b");
        assertEquals("https://h5app.example/r/a", DebugFlags.getService(PagePathService.class).getPrePath());
    }
}
