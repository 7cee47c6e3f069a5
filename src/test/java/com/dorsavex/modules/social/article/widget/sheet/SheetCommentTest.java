/*
 * Drives the post comment sheets against the stub server. send fills and submits
 * SheetCommentInputActivity, open builds SheetCommentListActivity for a post, and row polls the
 * list until a row shows a given comment with a given like count. Tests cover a sent comment being
 * listed and counted, deletes through the confirm dialog, including two deletes confirmed before
 * either answer, and a like that persists when the sheet opens again. They also cover a reply
 * listed below the comment it answers and a menu that comes back empty after recreation. Most
 * tests sign in as user 1; the login is cleared after each, and likes are undone so later tests
 * see the starting counts.
 */
package com.dorsavex.modules.social.article.widget.sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.MenuSheet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SheetCommentTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Each poll clears the list and rereads all shown text of the window, up to 8 s; the last
     * snapshot is returned whether or not it holds the text, so callers assert.
     */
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

    /**
     * Appends the text of each shown TextView depth-first, so the list follows on-screen tree
     * order.
     */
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

    /**
     * Unlike texts, matches the whole text exactly and ignores visibility; returns the first match
     * depth-first, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ActivityController<SheetCommentListActivity> open(int postId) {
        // The post id goes in as an int extra here, while send passes its ids as strings.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), SheetCommentListActivity.class).putExtra("entityId", postId);
        return Robolectric.buildActivity(SheetCommentListActivity.class, list).setup();
    }

    /** The sheet's row of this comment once it shows this like count (empty: none). */
    private static View row(Activity sheet, String comment, String likes) throws InterruptedException {
        // Only children attached to the RecyclerView are searched, so the row must be laid out;
        // each pass idles 50 ms of looper time and sleeps 20 ms.
        RecyclerView list = sheet.findViewById(R.id.rv_sheet_comment_list_content);
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The comment is matched as a substring but the like label must equal likes
                // exactly, so a row is returned only once its count has updated.
                if (((TextView) row.findViewById(R.id.tv_comment_list_desc)).getText().toString().contains(comment)
                        && ((TextView) row.findViewById(R.id.tv_comment_list_like)).getText().toString().equals(likes)) {
                    return row;
                }
            }
        }
        // After 8 s the test fails with the comment and count it waited for.
        throw new AssertionError(comment + " " + likes);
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
        // Built with the post id, the replied comment id and the group POST, then filled and sent
        // like a user would.
        SheetCommentInputActivity sheet = Robolectric.buildActivity(SheetCommentInputActivity.class, input).setup().get();
        ((EditText) sheet.findViewById(R.id.et_social_sheet_comment_input)).setText(text);
        sheet.findViewById(R.id.tv_social_sheet_comment_send).performClick();
        long end = System.currentTimeMillis() + 8000;
        // Waits up to 8 s for the input activity to finish itself after the send, then asserts
        // that it did.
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

        // Opened after the send, so the list is loaded with the new comment already stored.
        ActivityController<SheetCommentListActivity> sheet = open(3001);
        SheetCommentListActivity comments = sheet.get();
        String shown = String.join("|", waitForText(comments, "天青色等烟雨"));
        assertTrue(shown, shown.contains("天青色等烟雨") && shown.contains("讲得很清楚"));
        // The title counts the sent comment plus the post's existing one shown beside it.
        assertTrue(shown, shown.contains("全部评论 2"));

        // Deleting it from its row removes that comment: the title counts one less, the sheet opened again lists it no more.
        row(comments, "天青色等烟雨", "").findViewById(R.id.ll_comment_list_delete).performClick();
        // Deleting asks for confirmation in a dialog; its confirm button is found by exact text in
        // the latest dialog.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shown = String.join("|", waitForText(comments, "全部评论 1"));
        assertTrue(shown, shown.contains("全部评论 1"));
        // The sheet is destroyed and opened again so the list comes from the server, showing the
        // delete was stored.
        sheet.destroy();
        sheet = open(3001);
        // Waits for the remaining comment, so the absence check below runs on a loaded list.
        shown = String.join("|", waitForText(sheet.get(), "讲得很清楚"));
        assertFalse(shown, shown.contains("天青色等烟雨"));
        sheet.destroy();
    }

    @Test
    public void twoCommentsDeletedBeforeTheFirstAnswerRemoveTheirOwnRows() throws Exception {
        signIn();
        send("3001", "0", "雨过天青");
        send("3001", "0", "云破处");

        ActivityController<SheetCommentListActivity> sheet = open(3001);
        SheetCommentListActivity comments = sheet.get();
        // the newer one lies above the older one; both are confirmed before either answer arrives
        View newer = row(comments, "云破处", "");
        View older = row(comments, "雨过天青", "");
        // The two deletes are confirmed back to back with no looper idle, so neither answer has
        // arrived when the second is sent.
        newer.findViewById(R.id.ll_comment_list_delete).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        older.findViewById(R.id.ll_comment_list_delete).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // Only the post's earlier comment may remain, with the title counting 1.
        String shown = String.join("|", waitForText(comments, "全部评论 1"));
        assertTrue(shown, shown.contains("全部评论 1") && shown.contains("讲得很清楚"));
        assertFalse(shown, shown.contains("雨过天青") || shown.contains("云破处"));
        sheet.destroy();
    }

    @Test
    public void aLikedCommentShowsItsHeartAndCountWhenTheSheetOpensAgain() throws Exception {
        signIn();
        ActivityController<SheetCommentListActivity> sheet = open(3001);
        // The like label starts empty; the second row call waits until it reads "1".
        row(sheet.get(), "讲得很清楚", "").findViewById(R.id.ll_comment_list_like).performClick();
        row(sheet.get(), "讲得很清楚", "1");
        // Destroyed and reopened, so the count and heart must come from the server.
        sheet.destroy();

        sheet = open(3001);
        View liked = row(sheet.get(), "讲得很清楚", "1");
        // The heart's drawable must come from the selected-like resource, checked through the
        // shadow's getCreatedFromResId.
        assertEquals(R.drawable.ic_social_like_selected,
                shadowOf(((ImageView) liked.findViewById(R.id.iv_comment_list_like)).getDrawable()).getCreatedFromResId());
        // unliked again, as the other tests find it
        liked.findViewById(R.id.ll_comment_list_like).performClick();
        row(sheet.get(), "讲得很清楚", "");
        sheet.destroy();
    }

    @Test
    public void aReplyIsListedUnderTheCommentItAnswers() throws Exception {
        signIn();
        send("3002", "0", "开片很自然");
        // the comment it answers: the post's newest, as the sheet lists it
        ActivityController<SheetCommentListActivity> sheet = open(3002);
        waitForText(sheet.get(), "开片很自然");
        RecyclerView rows = sheet.get().findViewById(R.id.rv_sheet_comment_list_content);
        // The id comes from the adapter's own data, its first item, and the sheet is closed before
        // the reply is sent.
        long id = ((SheetCommentListActivity.CommentAdapter2) rows.getAdapter()).getItemData().get(0).comment.id;
        sheet.destroy();
        send("3002", String.valueOf(id), "同感");

        SheetCommentListActivity comments = open(3002).get();
        // Waits for the reply line with its prefix, then indexOf on the ordered snapshot checks it
        // sits after the answered comment.
        List<String> shown = waitForText(comments, "回复@小林：同感");
        int comment = shown.indexOf("开片很自然");
        assertTrue(shown.toString(), comment >= 0 && shown.indexOf("回复@小林：同感") > comment);
    }

    @Test
    public void aReportMenuOpenWhenTheSheetIsRecreatedComesBackEmpty() throws Exception {
        ActivityController<SheetCommentListActivity> sheet = open(3001);
        MenuSheet.MenuItem report = new MenuSheet.MenuItem();
        report.label = "举报";
        // Shows a MenuSheet with a single report item; the idle attaches the fragment before
        // recreation.
        MenuSheet.show(sheet.get(), new ArrayList<>(Collections.singletonList(report)));
        shadowOf(Looper.getMainLooper()).idle();

        // as on a rotation: the menu is rebuilt without its items
        sheet.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the fragment is found again by its tag.
        MenuSheet menu = (MenuSheet) sheet.get().getSupportFragmentManager().findFragmentByTag("menu_sheet_fragment");
        RecyclerView rows = menu.getView().findViewById(R.id.rv_sheet_menu_items);
        // The recreated menu's adapter exists but must hold no rows.
        assertEquals(0, rows.getAdapter().getItemCount());
        sheet.destroy();
    }
}
