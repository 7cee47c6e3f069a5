/*
 * Trade and logistics message list: the base paged list with type ORDER_OR_LOGISTICS, rendered by
 * a RemindAdapter whose delete actions carry this screen's own spm string.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import com.dorsavex.lib.modules.mine.messagebox.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.RemindAdapter;

/**
 * 消息盒子之交易物流列表
 */

public class MessageLogisticsActivity extends AbsMessageActivity {
    @Override
    public MessageBaseAdapter getAdapter() {
        MessageBaseAdapter adapter = new RemindAdapter(this, items);
        adapter.setDeleteSpm("2.s1088.s1089.s87");
        return adapter;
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
