/*
 * Notification message list: the base paged list with type REMINDER, shown through the same
 * RemindAdapter as the logistics list but with its own delete spm string.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import com.dorsavex.lib.modules.mine.messagebox.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.RemindAdapter;

/**
 * 消息盒子之通知
 */

public class MessageNoticeActivity extends AbsMessageActivity {
    @Override
    public MessageBaseAdapter getAdapter() {
        MessageBaseAdapter adapter = new RemindAdapter(this, items);
        adapter.setDeleteSpm("2.s1090.s1091.s87");
        return adapter;
    }

    @Override
    public String getActivityTitle() {
        return "通知";
    }

    @Override
    public String getMessageType() {
        return "REMINDER";
    }
}
