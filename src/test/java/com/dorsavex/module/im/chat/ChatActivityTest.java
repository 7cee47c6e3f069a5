package com.dorsavex.module.im.chat;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.dorsavex.module.im.chat.adapter.ChatAdapter;
import com.dorsavex.module.im.chat.bean.ChatMessage;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.base.app.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private ChatActivity activity;
    private ChatAdapter adapter;

    @Before
    public void openChatWithUser2() throws Exception {
        StubServer server = StubServer.startForApp();
        ClientConfig.setUserToken(server.issueToken(1));
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = 1;
        AppSession.getInstance().setUserLoginInfo(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("targetUserId", "2");
        activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_chat_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        adapter = (ChatAdapter) list.getAdapter();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static ChatMessage message(String id) {
        ChatMessage m = new ChatMessage();
        m.setId(id);
        m.setContent(id);
        return m;
    }

    @Test
    public void showsTheHistoryOldestFirstAndASentMessageLast() throws Exception {
        assertEquals("您好，有什么可以帮您？", adapter.getItemData().get(0).getContent());
        assertEquals(0, adapter.getItemData().get(0).getFlow());
        assertEquals(1, adapter.getItemData().get(1).getFlow());

        EditText input = activity.findViewById(R.id.et_chat_input_edit);
        input.setText("还有货吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> adapter.getItemCount() == 4);
        ChatMessage sent = adapter.getItemData().get(3);
        assertEquals("还有货吗", sent.getContent());
        assertEquals(1, sent.getState());
        assertEquals(1, sent.getFlow());
        assertEquals(sent, adapter.findMessageIndex(sent.getId()).first);
    }

    @Test
    public void olderPagesGoFirstAndKnownMessagesAreNotRepeated() {
        ChatMessage newest = adapter.getItemData().get(2);
        adapter.prependMessages(Arrays.asList(message("older"), adapter.getItemData().get(0)));
        adapter.appendMessages(Arrays.asList(newest, message("newer")));
        assertEquals(5, adapter.getItemCount());
        assertEquals("older", adapter.getItemData().get(0).getContent());
        assertEquals("newer", adapter.getItemData().get(4).getContent());
        assertEquals(Integer.valueOf(4), adapter.findMessageIndex("newer").second);
    }
}
