package com.dorsavex.modules.social.article.widget.sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.milania.common.base.app.AppSession;

import app.core.social.post.article.event.CommentEventFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SheetCommentTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static List<String> waitForText(Activity activity, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 8000;
        while (!String.join("|", shown).contains(text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aSentCommentIsListedAndCounted() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);

        Intent input = new Intent(RuntimeEnvironment.getApplication(), SheetCommentInputActivity.class)
                .putExtra("postId", "3001").putExtra("commentId", "0").putExtra("group", "POST");
        SheetCommentInputActivity sheet = Robolectric.buildActivity(SheetCommentInputActivity.class, input).setup().get();
        ((EditText) sheet.findViewById(R.id.et_social_sheet_comment_input)).setText("天青色等烟雨");
        sheet.findViewById(R.id.tv_social_sheet_comment_send).performClick();
        long end = System.currentTimeMillis() + 8000;
        while (!sheet.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(sheet.isFinishing());

        Intent list = new Intent(RuntimeEnvironment.getApplication(), SheetCommentListActivity.class).putExtra("entityId", 3001);
        SheetCommentListActivity comments = Robolectric.buildActivity(SheetCommentListActivity.class, list).setup().get();
        String shown = String.join("|", waitForText(comments, "天青色等烟雨"));
        assertTrue(shown, shown.contains("天青色等烟雨") && shown.contains("讲得很清楚"));
        assertTrue(shown, shown.contains("全部评论 2"));

        // A deleted group of comments lowers the title's count by the rows it removed.
        EventBus.getDefault().post(CommentEventFactory.create("3001", 2));
        shown = String.join("|", waitForText(comments, "全部评论 0"));
        assertTrue(shown, shown.contains("全部评论 0"));
    }
}
