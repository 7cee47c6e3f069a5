/*
 * Signs in user 20001 against StubServer and opens PublishActivity with reviewId 9101 and roundId
 * 31. It waits for the editor to fill with the review's stored text, appends a passage and presses
 * publish. Once the activity finishes, a synchronous AestheticsLab_GetReviewDetail for 9101 must
 * return the old text followed by the appended one. The after-hook drains gateway calls and idles
 * the main looper before clearing the login.
 */
package com.dorsavex.lib.modules.aesthetics;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The review editor (extra reviewId) loads the user's review from the stand-in, and publishing saves the edited text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PublishActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void reviewIsEditedAndPublished() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 20001;
        login.utk = StubServer.startForApp().issueToken(20001);
        AppSession.getInstance().setUserLoginInfo(login);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("reviewId", "9101").putExtra("roundId", "31");
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        EditText desc = activity.findViewById(R.id.editDesc);
        // Polls up to 3000 rounds of 10 ms (about 30 s) while the editor is still empty.
        for (int i = 0; i < 3000 && desc.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("这一期的主题是器物与光线。", desc.getText().toString());

        String added = "窗边的一只白瓷碗，早上和傍晚看起来完全不同：早上的光冷而薄，碗沿几乎透明；傍晚的光暖而斜，碗里的阴影变得很深。";
        // append keeps the loaded text, so the saved content must be the original followed by
        // added.
        desc.append(added);
        activity.findViewById(R.id.tvPublish).performClick();
        // Finishing is taken as the sign that publishing completed. The wait is bounded at about
        // 30 s, like the load above.
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        AestheticsLab_GetReviewDetail request = new AestheticsLab_GetReviewDetail(9101);
        // Run on the test thread after the activity finished, so it reads what the publish stored.
        ApiClient.executeSync(request);
        assertEquals("这一期的主题是器物与光线。" + added, request.getResponse().reviewInfo.content);
    }
}
