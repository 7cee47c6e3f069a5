/*
 * Drives the app from its launcher activity to HomeActivity and checks the bottom tab bar. The
 * tests cover a later launch with the guide already marked as seen, a tab-back link that
 * preselects a tab, and a recreated home that must not hold a duplicate home fragment. idleUntil
 * polls the main looper for up to about 30 s, and drain() runs after each test.
 */
package com.dorsavex.v1.home.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.milania.common.utils.TabSwitchHelper;
import com.milania.module.shell.R;
import com.milania.utils.ActivityUtils;
import com.milania.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start on a later launch: the launcher screen skips the guide and opens home, whose tabs switch. */
@RunWith(RobolectricTestRunner.class)
public class StartReachesHomeTest {

    /**
     * Calls GatewayDrain.drain after every test, whether it passed or failed.
     */
    @After
    public void drain() throws Exception {
        com.dorsavex.modules.cms.GatewayDrain.drain();
    }

    /**
     * Checks the condition before each pass, then runs the main looper and sleeps 10 ms. It
     * returns quietly on timeout, so each caller asserts the condition afterwards.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void launcherOpensHomeAndTabsSwitch() throws Exception {
        StubServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        // Grants both permissions beforehand, so the launch path runs with them already held.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The key is "showguide_" plus the current version name, so marking it "true" only covers
        // this version. That mark is what lets the launcher skip the guide.
        PrefsUtils.putString(app, "showguide_" + ActivityUtils.getVersionName(app), "true");

        // Looks up the launcher activity from the package manager rather than naming a class, so
        // the test follows whatever the manifest declares as the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Intent[] next = new Intent[1];
        // The lambda writes into a one-element array because captured locals must be effectively
        // final. It polls until the launcher records an activity start.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        LinearLayout bottom = home.findViewById(R.id.ll_home_bottom);
        // The four tabs are added asynchronously, so the test waits for them before reading any
        // child.
        idleUntil(() -> bottom.getChildCount() == 4);
        assertEquals(4, bottom.getChildCount());
        View category = bottom.getChildAt(1);
        // Tab 1 starts unselected. The click should move the selected title from tab 0 to tab 1.
        assertEquals(View.INVISIBLE, category.findViewById(R.id.tv_home_tab_title_select).getVisibility());

        category.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, category.findViewById(R.id.tv_home_tab_title_select).getVisibility());
        assertEquals(View.INVISIBLE, bottom.getChildAt(0).findViewById(R.id.tv_home_tab_title_select).getVisibility());
    }

    @Test
    public void aTabBackLinkOpensTheTabOfItsPath() throws Exception {
        // The stored link's path is the category page. Home is expected to select tab 1 for it and
        // then clear the tab-back value, which the last assertion checks.
        TabSwitchHelper.setTabbarConfig("", "", "https://h5app.store.example/r/category?from=push", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout bottom = home.findViewById(R.id.ll_home_bottom);
        idleUntil(() -> bottom.getChildCount() == 4);
        assertEquals(4, bottom.getChildCount());
        assertEquals(View.VISIBLE, bottom.getChildAt(1).findViewById(R.id.tv_home_tab_title_select).getVisibility());
        assertTrue(TabSwitchHelper.getTabBack().isEmpty());
    }

    @Test
    public void aRecreatedHomeShowsItsTabPageOnce() throws Exception {
        StubServer.startForApp();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idleUntil(() -> ((LinearLayout) controller.get().findViewById(R.id.ll_home_bottom)).getChildCount() == 4);
        // recreate destroys the activity and builds it again. The fragment manager restores the
        // earlier fragments, so a second HomeCMSFragment added on top of the restored one would
        // raise the count to 2.
        controller.recreate();
        HomeActivity home = controller.get();
        idleUntil(() -> ((LinearLayout) home.findViewById(R.id.ll_home_bottom)).getChildCount() == 4);
        // Matches by class name string and expects exactly one HomeCMSFragment after recreation.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getName().equals("com.dorsavex.modules.home.HomeCMSFragment")).count());
    }
}
