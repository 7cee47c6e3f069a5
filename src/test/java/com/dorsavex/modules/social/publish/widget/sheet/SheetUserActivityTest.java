package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.social.publish.bean.PublishUser;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.SearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The publish page's @ sheet: a keyword searches the stand-in's social users; a tap hands one back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SheetUserActivityTest {
    private static final long USER = 3;

    @Before
    public void signIn() {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        login.utk = server.issueToken(USER);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void aSearchedUserIsPicked() throws Exception {
        Activity publishPage = Robolectric.buildActivity(Activity.class).setup().get();
        SheetUserActivity.start(publishPage);
        SheetUserActivity sheet = Robolectric.buildActivity(SheetUserActivity.class, shadowOf(publishPage).getNextStartedActivity()).setup().get();
        ((SearchView) sheet.findViewById(R.id.sv_social_sheet_user_key)).keywordEdit.setText("画廊");
        RecyclerView list = sheet.findViewById(R.id.rv_social_sheet_user_search);
        for (int i = 0; i < 3000 && list.getChildCount() < 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // social.json's users: only 画廊顾问 holds the keyword
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("画廊顾问", ((TextView) list.getChildAt(0).findViewById(R.id.tv_social_sheet_user_name)).getText().toString());

        list.getChildAt(0).performClick();
        PublishUser user = shadowOf(sheet).getResultIntent().getParcelableExtra("user");
        assertEquals(2, user.userId);
    }
}
