/*
 * Base for message list adapters that adds long-press deletion. showDeleteMenu opens a one-option
 * dialog, records the click with deleteSpm and the message id, then calls deleteMessage.
 * deleteMessage asks MessageApi to delete the message. On success it removes the matching item,
 * then either hands off to a delete listener, asks the activity for more messages, or inserts an
 * EMPTY placeholder.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dorsavex.lib.modules.mine.activity.AbsMessageActivity;
import com.dorsavex.lib.modules.mine.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.MessageItem;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.BaseRefreshRecyclerAdapter;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ListUtils;

import java.util.Collections;
import java.util.List;

public abstract class MessageBaseAdapter extends BaseRefreshRecyclerAdapter {
    public interface OnMessageDeleteListener {
        void onMessageDeleted(long id);
    }

    /**
     * When set, this listener takes over all refresh work after a successful delete.
     */
    private OnMessageDeleteListener operationListener;
    /**
     * Must be set through setContext before a delete can empty the list while no listener is set,
     * because isHasMore and loadMessages are called on it.
     */
    private AbsMessageActivity activity;
    private String deleteSpm = "";

    public void setContext(AbsMessageActivity mMessageContext) {
        this.activity = mMessageContext;
    }

    public MessageBaseAdapter(Context context, List<CategoryListItem> items) {
        super(context, items);
    }

    void showDeleteMenu(final long id) {
        // When the context is not a BaseActivity, no menu appears and nothing is deleted.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showListDialog(Collections.singletonList("删除"), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The dialog has a single option, so the clicked index is ignored.
                    BizParameter bizParameter = BizParameter.build().putKv("message_id", String.valueOf(id));
                    BiTracker.trackClick(view, MessageBaseAdapter.this.getDeleteSpm(),bizParameter);
                    MessageBaseAdapter.this.deleteMessage(id);
                }
            });
        }
    }

    /**
     * 删除消息
     *
     * @param id id
     */
    void deleteMessage(final long id) {
        // The id is sent as a decimal string.
        MessageApi.deleteMessage(String.valueOf(id), new ApiCallback<BooleanResult>() {
            @Override
            public void onStart() {
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).showLoading2("");
                }
            }

            @Override
            public void onSuccess(BooleanResult result) {
                // When the server answers false, a failure toast is shown and the item stays in
                // the list.
                if (result.value) {
                    if (!ListUtils.isEmptyList(items)) {
                        // Only the first MessageItem with this id is removed. The break right
                        // after remove ends the for-each loop before the iterator can see the
                        // changed list.
                        for (CategoryListItem item : items) {
                            if (item instanceof MessageItem) {
                                MessageItem messageItem = (MessageItem) item;
                                if (id == messageItem.getId()) {
                                    items.remove(item);
                                    break;
                                }
                            }
                        }
                    }
                    // When a listener is set, the adapter does not call notifyDataSetChanged
                    // itself.
                    if (operationListener != null) {
                        operationListener.onMessageDeleted(id);
                    } else if (ListUtils.isEmptyList(items)) {
                        // With the list now empty, the activity loads more messages
                        // (loadMessages(true)) when it reports more exist. Otherwise the EMPTY
                        // placeholder (-2) is added so the empty state appears.
                        if (MessageBaseAdapter.this.activity.isHasMore()) {
                            MessageBaseAdapter.this.activity.loadMessages(true);
                        } else {
                            items.add(new CategoryListItem(InteractAdapter.ViewType.EMPTY.getValue()));
                            notifyDataSetChanged();
                        }
                    } else {
                        notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(getContext(), "删除消息失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // Shows the message text from the failed call.
                ToastUtils.show(getContext(), simpleMsg.getMessage());
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened in onStart.
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).dismissDialog();
                }
            }
        });
    }

    /**
     * Package-private setter; a listener set here replaces the adapter's own refresh after a
     * delete.
     */
    void setMessageOperation(OnMessageDeleteListener messageOperation) {
        this.operationListener = messageOperation;
    }


    public String getDeleteSpm() {
        return deleteSpm;
    }

    public void setDeleteSpm(String deleteSpm) {
        this.deleteSpm = deleteSpm;
    }
}
