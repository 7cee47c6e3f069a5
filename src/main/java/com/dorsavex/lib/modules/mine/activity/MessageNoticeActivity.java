/*
 * Notification list: the same reminder adapter as the logistics screen, but with a different
 * delete tracking code and the REMINDER key, whose counter MessageReminderActivity shows as the
 * notice count.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.dorsavex.lib.modules.mine.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.adapter.RemindAdapter;

public class MessageNoticeActivity extends AbsMessageActivity{

    @Override
    public MessageBaseAdapter getAdapter() {
        RemindAdapter remindAdapter = new RemindAdapter(this, items);
        remindAdapter.setDeleteSpm("2.s1090.s1091.s87");
        return remindAdapter;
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
