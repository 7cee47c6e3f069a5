package com.dorsavex.v1.modules.web.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.v1.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;
import com.milania.utils.AppConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home web tab (nothing built opens it: only the other home version's HomeActivity creates it, with its tab
 * config in "tbar"; it needs a host of this BaseActivity kind, which FragmentHostActivity is not) loads its tab's
 * page under the tab's title; shown again within its cache time it keeps the page and tells it the user came back,
 * while the clearable tab is emptied when left and loaded again when shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class HomeWebFragmentTest {

    /** Hosts the tab as the home screen's tab host does: its tab config in "tbar", its link in "path". */
    public static class Host extends BaseActivity {
        HomeWebFragment page;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            page = new HomeWebFragment();
            page.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(container.getId(), page).commitNow();
        }

        @Override
        public String getNavigatorPath() {
            return "";
        }
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static Host open(String tabJson) throws Exception {
        StubServer.startForApp();
        TabBarConfigEntity tab = new TabBarConfigEntity();
        tab.fromJson(new JSONObject(tabJson));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("tbar", tab)
                .putExtra("path", tab.getWebUrl());
        Host host = Robolectric.buildActivity(Host.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void webTabLoadsItsPageUnderItsTitle() throws Exception {
        Host host = open("{\"name\":\"发现\",\"identifier\":\"discover\",\"weblink\":\"/r/discover\","
                + "\"titlebar_title_text\":\"发现好物\"}");
        YitWebView webView = host.findViewById(R.id.wv_webview);
        assertEquals(AppConstants.WEB_BASE_URL + "/r/discover", webView.getUrl());
        List<String> texts = texts(host.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("发现好物"));
    }

    @Test
    public void cachedTabKeepsItsPageAndClearableTabReloads() throws Exception {
        Host host = open("{\"name\":\"发现\",\"identifier\":\"discover\",\"weblink\":\"/r/discover\",\"cachetime\":60}");
        YitWebView webView = host.findViewById(R.id.wv_webview);
        host.page.setUserVisibleHint(false);
        host.page.setUserVisibleHint(true);
        assertEquals(1, webView.navigationDepth);
        assertTrue(shadowOf(webView.getView()).getLastEvaluatedJavascript().contains("yit_already_backpage_registerback"));

        host = open("{\"name\":\"生活\",\"identifier\":\"lifepost\",\"weblink\":\"/r/lifePosted/home\",\"cachetime\":60}");
        webView = host.findViewById(R.id.wv_webview);
        host.page.setUserVisibleHint(false);
        assertTrue(webView.getUrl(), webView.getUrl().startsWith("javascript:"));
        host.page.setUserVisibleHint(true);
        assertEquals(AppConstants.WEB_BASE_URL + "/r/lifePosted/home", webView.getUrl());
    }
}
