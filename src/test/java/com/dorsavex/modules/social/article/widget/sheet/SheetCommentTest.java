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

    private static void signIn() {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    /** Sends a comment on the post from the comment sheet, a reply when commentId is not 0. */
    private static void send(String postId, String commentId, String text) throws InterruptedException {
        Intent input = new Intent(RuntimeEnvironment.getApplication(), SheetCommentInputActivity.class)
                .putExtra("postId", postId).putExtra("commentId", commentId).putExtra("group", "POST");
        SheetCommentInputActivity sheet = Robolectric.buildActivity(SheetCommentInputActivity.class, input).setup().get();
        ((EditText) sheet.findViewById(R.id.et_social_sheet_comment_input)).setText(text);
        sheet.findViewById(R.id.tv_social_sheet_comment_send).performClick();
        long end = System.currentTimeMillis() + 8000;
        while (!sheet.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void aSentCommentIsListedAndCounted() throws Exception {
        signIn();
        send("3001", "0", "天青色等烟雨");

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

    @Test
    public void aReplyIsListedUnderTheCommentItAnswers() throws Exception {
        signIn();
        send("3002", "0", "开片很自然");
        // the post's first comment: id 1
        send("3002", "1", "同感");

        Intent list = new Intent(RuntimeEnvironment.getApplication(), SheetCommentListActivity.class).putExtra("entityId", 3002);
        SheetCommentListActivity comments = Robolectric.buildActivity(SheetCommentListActivity.class, list).setup().get();
        List<String> shown = waitForText(comments, "回复@小林：同感");
        int comment = shown.indexOf("开片很自然");
        assertTrue(shown.toString(), comment >= 0 && shown.indexOf("回复@小林：同感") > comment);
    }
}
