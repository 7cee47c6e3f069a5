package com.dorsavex.modules.cms;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.home.HomeCMSFragment;
import com.dorsavex.v1.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's native CMS page: the stand-in page's floors, in order, and a tap on one. */
@RunWith(RobolectricTestRunner.class)
public class CMSPageFragmentTest {

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void homeTabShowsTheStandInPagesFloorsAndATapOpensItsLink() throws Exception {
        StubServer.startForApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            HomeCMSFragment tab = (HomeCMSFragment) home.getSupportFragmentManager().findFragmentByTag(HomeCMSFragment.class.getName());
            View page = tab == null || tab.getViewPager() == null ? null : tab.getViewPager().getChildAt(0);
            list = page == null ? null : page.findViewById(R.id.recommendOutRecyclerview);
            Thread.sleep(10);
        }
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        // "本周上新" with two images, "今日推荐" with three images in two rows and its footer (text and
        // icon); the module of a type no binder knows shows nothing; the page ends with "没有更多".
        assertEquals("[本周上新, 今日推荐, 更多 >, 茶器精选, 杯盏, 好茶, 查看全部, >, 没有更多]", shown.toString());
        assertEquals(9, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.toUri(0), opened.toUri(0).contains("101"));
    }
}
