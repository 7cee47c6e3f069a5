/*
 * Shows the like-list dialog for post 3001 inside a plain BaseActivity, signed in as user 1 with a
 * token from the StubServer. It waits for the RecyclerView to fill and checks the title count and
 * the first liker's row. It then clicks that row's follow button and waits for the label to
 * change. @After clears the session.
 */
package com.dorsavex.modules.social.longarticle.ui.fragment;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.social.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The long article's like list: the post's likers from the stand-in, and following one from its row. */
@RunWith(RobolectricTestRunner.class)
public class LALikeListDialogFragmentTest {

    @After
    public void signOut() {
        AppSession.getInstance().setUserLoginInfo(null);
    }

    /**
     * Returns the view only if it is a TextView and null otherwise. A missing id therefore fails
     * later at getText with a NullPointerException.
     */
    private static TextView find(View view, int id) {
        View v = view.findViewById(id);
        return v instanceof TextView ? (TextView) v : null;
    }

    @Test
    public void theLikersShowAndOneIsFollowedFromItsRow() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        // The server handle is used only to issue the token here.
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LALikeListDialogFragment dialog = LALikeListDialogFragment.Companion.newInstance(3001);
        dialog.show(activity.getSupportFragmentManager(), "likes");
        // Idling once commits the show transaction, so getView is non-null below.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        boolean done = false;
        // Polls up to 3000 times with a 10 ms sleep until the list has at least one child. If the
        // wait runs out, the assertions below fail.
        for (int i = 0; i < 3000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            done = list.getChildCount() > 0;
        }
        assertEquals("点赞 12", find(dialog.getView(), R.id.tv_title).getText().toString());
        View row = list.getChildAt(0);
        assertEquals("阿青", find(row, R.id.tv_name).getText().toString());
        TextView follow = find(row, R.id.rtv_follow);
        assertEquals("+关注", follow.getText().toString());

        follow.performClick();
        done = false;
        // Same poll, ending when the follow button's label turns to "已关注".
        for (int i = 0; i < 3000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            done = "已关注".equals(follow.getText().toString());
        }
        // The failure message is the button's last label, which shows what it was stuck on.
        assertTrue(follow.getText().toString(), done);
    }
}
