/*
 * Runs WeexActivity under AppApplication, whose start-up initialises the Weex engine and registers
 * its modules, and loads a one-line bundle from a temporary file. It waits until ll_content gains
 * a child and checks that the WeexFragment holds the bundle name home. A sign-in UserStatusEvent
 * is posted, and the userLogin event must then be fired on the fragment's instance. Last, the
 * class registered under router is built and must hand the navigatorPath extra back to the page's
 * callback.
 */
package com.dorsavex.module.weex.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dorsavex.module.weex.R;
import com.dorsavex.module.weex.module.WXRouterModule;
import com.dorsavex.v1.base.AppApplication;
import com.milania.common.event.UserStatusEvent;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A Weex page opens with its bundle, shows the engine's root view, hears sign-in and answers the page's modules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class WeexActivityTest {

    @Test
    public void pageRendersAndAnswersItsModules() throws Exception {
        // A new temporary directory per run keeps the path unique; a bundle that is only a comment
        // is enough for the root view to appear.
        File bundle = new File(Files.createTempDirectory("pages").toFile(), "home.js");
        Files.write(bundle.toPath(), "// page".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeexActivity.class)
                .putExtra("weex_url", "file://" + bundle.getAbsolutePath())
                .putExtra("navigatorPath", "https://m.shop.example/weex/home.html");
        ActivityController<WeexActivity> controller = Robolectric.buildActivity(WeexActivity.class, intent).setup();
        WeexActivity activity = controller.get();
        ViewGroup content = activity.findViewById(R.id.ll_content);
        // Sleeps and drains the looper up to 200 times, about 2 s, until a view is added; the
        // assertion then requires exactly one child.
        for (int i = 0; i < 200 && content.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, content.getChildCount());

        WeexFragment fragment = (WeexFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals("home", fragment.bundleName);
        EventBus.getDefault().post(new UserStatusEvent(true));
        assertTrue(fragment.weexInstance.getFiredEvents().containsKey("userLogin"));

        // The app's start registered the modules by the names the pages call.
        WXRouterModule router = (WXRouterModule) WXSDKEngine.getModuleClass("router").getDeclaredConstructor().newInstance();
        // A module built by hand has no instance of its own, so it is given the fragment's
        // instance, which carries the page's intent.
        router.mWXSDKInstance = fragment.weexInstance;
        final Object[] path = new Object[1];
        // Only invoke stores the data; an answer sent through invokeAndKeepAlive would leave
        // path[0] null.
        router.receiveRouteParameters(new JSCallback() {
            @Override
            public void invoke(Object data) {
                path[0] = data;
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
            }
        });
        assertEquals("https://m.shop.example/weex/home.html", path[0]);
        controller.destroy(); // the page leaves the default EventBus
    }
}
