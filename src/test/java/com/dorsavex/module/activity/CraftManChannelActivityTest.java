package com.dorsavex.module.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.craftman.R;
import com.milania.common.base.app.AppContext;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The craftsmen channel's link lists the stand-in's modules as rows; the artisan the link names comes first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CraftManChannelActivityTest {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View waitFor(View root, String text) throws Exception {
        View found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            found = find(root, text);
        }
        assertNotNull(text, found);
        return found;
    }

    @Test
    public void channelLinkListsModulesWithTheAskedArtisanFirst() throws Exception {
        StubServer.startForApp();
        Navigator.build("/r/craftsChannel?topArtisanId=903").navigate(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CraftManChannelActivity> controller = Robolectric.buildActivity(CraftManChannelActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "木作");
        // 126 backers raised 57708 of 100000: the first crowdfunding card is 57% along.
        waitFor(root, "126人支持");
        waitFor(root, "57%");

        RecyclerView list = root.findViewById(R.id.mRvContent);
        list.scrollToPosition(2);
        waitFor(root, "匠人大师");
        View first = ((View) waitFor(root, "苏州王绣娘").getParent());
        assertEquals(R.id.card0, first.getId());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
