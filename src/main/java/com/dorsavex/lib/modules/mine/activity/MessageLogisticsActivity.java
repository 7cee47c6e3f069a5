/*
 * Order and logistics message list, using the reminder adapter with its own delete tracking code.
 * Its type key, ORDER_OR_LOGISTICS, matches the counter that MessageReminderActivity shows as the
 * delivery count.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.dorsavex.lib.modules.mine.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.adapter.RemindAdapter;

/**
 * 交易物流
 */
public class MessageLogisticsActivity extends AbsMessageActivity{
    @Override
    public MessageBaseAdapter getAdapter() {
        RemindAdapter remindAdapter = new RemindAdapter(this, items);
        remindAdapter.setDeleteSpm("2.s1088.s1089.s87");
        return remindAdapter;
    }

    @Override
    public String getActivityTitle() {
        return "交易物流";
    }

    @Override
    public String getMessageType() {
        return "ORDER_OR_LOGISTICS";
    }


}
