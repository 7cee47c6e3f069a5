/*
 * Base class for message list adapters that lets a user delete one message by long press.
 * showDeleteMenu opens a one-entry dialog, and picking that entry calls deleteMessage.
 * deleteMessage calls the message API, shows a loading overlay while the call runs, and on success
 * removes the matching DeletableItem from itemData. The list is then refreshed in one of two ways.
 * If a MessageOperation was set, that callback is given the id. Otherwise this class reloads from
 * the activity or shows the empty placeholder itself.
 */
package com.dorsavex.lib.modules.mine.messagebox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.messagebox.AbsMessageActivity;
import com.dorsavex.lib.modules.mine.messagebox.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.DeletableItem;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.BaseRefreshRecyclerAdapter;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import java.util.Collections;
import java.util.List;

public abstract class MessageBaseAdapter extends BaseRefreshRecyclerAdapter {

    /**
     * Set through setContext. It is used only when a delete empties the list and no
     * MessageOperation is set, so it must be set before that can happen.
     */
    private AbsMessageActivity activity;

    /**
     * Holds a value kept for subclasses or callers to read back; it starts as an empty string.
     */
    private String deleteSpm = "";

    void setMessageOperation(MessageOperation messageOperation) {
        this.messageOperation = messageOperation;
    }

    /**
     * When non-null, it takes over the work after a delete: this class then neither reloads nor
     * calls notifyDataSetChanged.
     */
    private MessageOperation messageOperation;

    public interface MessageOperation {
        void onDeleted(long messageId);
    }

    public MessageBaseAdapter(Context context, List<AdapterItem> itemData) {
        super(context, itemData);
    }

    public String getDeleteSpm() {
        return this.deleteSpm;
    }

    public void setContext(AbsMessageActivity activity) {
        this.activity = activity;
    }

    public void setDeleteSpm(String spm) {
        this.deleteSpm = spm;
    }

    void deleteMessage(final long messageId) {
        MessageApi.deleteMessage(String.valueOf(messageId), new ApiCallback2<Api_BoolResp>() {

            @Override
            public void onStart() {
                // The overlay is shown only when the adapter's context is a BaseActivity; onEnd
                // applies the same check before dismissing it.
                if (getContext() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) getContext();
                    baseActivity.showLoadingWithText("");
                }
            }

            @Override
            public void onSuccess(Api_BoolResp result) {
                // A false result from the server counts as a failed delete and only shows a toast;
                // itemData is not touched.
                if (result.value) {
                    if (!StringUtils.isEmptyList(itemData)) {
                        for (AdapterItem item : itemData) {
                            // Removes only the first item with a matching id. Leaving the loop
                            // right after the remove keeps the for-each iterator from stepping
                            // over a list that has just changed.
                            if (item instanceof DeletableItem && messageId == ((DeletableItem)item).getId()) {
                                itemData.remove(item);
                                break;
                            }
                        }
                    }
                    if (messageOperation != null) {
                        messageOperation.onDeleted(messageId);
                    } else {
                        if (StringUtils.isEmptyList(itemData)) {
                            // When the last visible message is gone, the next page is fetched if
                            // more exist. Otherwise a placeholder row is added so the list does
                            // not render blank.
                            if (activity.hasMore()) {
                                activity.loadData(true);
                            } else {
                                // -2 为空视图类型
                                itemData.add(new AdapterItem(-2));
                                // Both subclasses map tag -2 to their EMPTY kind, so this row is
                                // drawn as the empty-state view.
                                notifyDataSetChanged();
                            }
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.show(getContext(), "删除消息失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(getContext(), simpleMsg.getContent());
            }

            @Override
            public void onEnd() {
                if (getContext() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) getContext();
                    baseActivity.dismissDialogs();
                }
            }
        });
    }

    /**
     * Does nothing unless the context is a BaseActivity. The dialog has a single "删除" entry, so
     * any selection deletes the message with the given id.
     */
    void showDeleteMenu(final long messageId) {
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getContext();
            baseActivity.showListDialog(Collections.singletonList("删除"), new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    deleteMessage(messageId);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }
    }
}
