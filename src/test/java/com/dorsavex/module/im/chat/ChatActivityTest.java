package com.dorsavex.module.im.chat;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

import com.dorsavex.modules.cms.GatewayDrain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat: the history loads oldest first, and a sent message comes in last. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ChatActivityTest {

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        texts(list, out);
        return out;
    }

    @Test
    public void aSentMessageShowsAfterTheHistory() throws Exception {
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        login.utk = StubServer.startForApp().issueToken(1);
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("targetUserId", "2");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_chat_content);
        await(() -> shown(list).contains("好的，稍后发您详情"));
        List<String> history = shown(list);
        assertTrue(history.toString(), history.indexOf("您好，有什么可以帮您？") < history.indexOf("想看看那幅油画"));

        EditText edit = activity.findViewById(R.id.et_chat_input_edit);
        edit.setText("请问还有货吗");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> shown(list).contains("请问还有货吗"));
        List<String> after = shown(list);
        assertTrue(after.toString(), after.indexOf("好的，稍后发您详情") < after.indexOf("请问还有货吗"));
    }
}
