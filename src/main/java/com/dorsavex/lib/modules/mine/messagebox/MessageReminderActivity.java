/*
 * Shows the message box: a notice row, a counter row with per-category counts, optional section
 * titles, and the news rows that the base activity loads. A refresh first fetches the reminder
 * counts and then starts the base list load. Each update of the items triggers rebuildList, which
 * keeps the news rows and places the header rows in front of them. Deletions, errors and retries
 * all replace the list with a small placeholder layout whenever no news rows are left.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import android.view.View;

import com.dorsavex.lib.modules.mine.messagebox.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.NewsAdapter;
import com.dorsavex.lib.modules.mine.messagebox.MessageRepository;
import com.dorsavex.lib.modules.mine.model.CounterItem;
import com.dorsavex.lib.modules.mine.model.ErrorItem;
import com.dorsavex.lib.modules.mine.model.SectionTitleItem;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.m.app.client.api.response.ReminderItem;
import com.dorsavex.m.app.client.api.response.ReminderResponse;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageReminderActivity extends AbsMessageActivity {
    /**
     * The counter row is reused in every placeholder list, and rebuildList replaces it whenever
     * reminder data is present.
     */
    CounterItem counterTabItem = new CounterItem(NewsAdapter.ViewType.COUNTER_TAB.getValue());
    AdapterItem noticeItem = new AdapterItem(NewsAdapter.ViewType.NOTICE.getValue());
    /**
     * Holds the latest reminder counts, stays null until the first successful fetch, and is read
     * only by rebuildList.
     */
    private ReminderResponse reminderInfo;

    @Override
    public MessageBaseAdapter getAdapter() {
        NewsAdapter messageBoxAdapter = new NewsAdapter(this, items, new MessageBaseAdapter.MessageOperation() {
            @Override
            public void onDeleted(long time) {
                // With no news rows left and no further page, an empty placeholder is shown;
                // with more pages on the server, a fresh fetch starts instead.
                if (!hasNewsItems()) {
                    if (!hasMore()) {
                        items.clear();
                        items.add(new AdapterItem(NewsAdapter.ViewType.NOTICE.getValue()));
                        items.add(counterTabItem);
                        items.add(new AdapterItem(NewsAdapter.ViewType.EMPTY.getValue()));
                        adapter.notifyDataSetChanged();
                    } else {
                        loadData(true);
                    }
                } else {
                    // Some news rows remain, so the list is regrouped with its header rows again.
                    rebuildList();
                }
            }
        });
        messageBoxAdapter.setDeleteSpm("2.s1081.s1087.s87");
        RetryClickListener listener = new RetryClickListener(this);
        messageBoxAdapter.setmRetryListener(listener);
        return messageBoxAdapter;
    }

    @Override
    public View.OnClickListener getRightOnClickListener() {
        // The push-settings button gets a handler only when the web config turns it on; otherwise
        // this returns null.
        if (WebConfigManager.getConfig().isPushSettingEnabled()) {
            return new PushSettingClickListener(this);
        }
        return null;
    }

    /**
     * The scan stops at the first BIG or SMALL row; an empty list, or one holding only headers,
     * placeholders or errors, gives false.
     */
    private boolean hasNewsItems() {
        if (!StringUtils.isEmpty(items)) {
            for (AdapterItem item : items) {
                if (item.getViewType() == NewsAdapter.ViewType.BIG.getValue()
                        || item.getViewType() == NewsAdapter.ViewType.SMALL.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops every row except BIG, SMALL and EMPTY, then rebuilds the header rows: notice at index
     * 0, counter at 1, an optional current-section title at 2, and an optional past-section title
     * after the current section.
     */
    private void rebuildList() {
        if (StringUtils.isEmpty(items)) {
            return;
        }
        List<AdapterItem> list = new ArrayList<>();
        for (AdapterItem item : items) {
            if (item.getViewType() == NewsAdapter.ViewType.BIG.getValue()
                    || item.getViewType() == NewsAdapter.ViewType.SMALL.getValue()
                    || item.getViewType() == NewsAdapter.ViewType.EMPTY.getValue()) {
                list.add(item);
            }
        }
        items.clear();
        items.addAll(list);
        items.add(0, noticeItem);

        SectionTitleItem nowTitle = null;
        SectionTitleItem passTitle = null;
        if (reminderInfo != null) {
            // A fresh counter item means the counts of types missing from this response start from
            // a new item; without reminder data, the previous counter item stays.
            counterTabItem = new CounterItem(NewsAdapter.ViewType.COUNTER_TAB.getValue());
            for (ReminderItem reminderItem : reminderInfo.reminders) {
                // Each type string feeds one counter field, and unknown types are ignored.
                if ("ORDER_OR_LOGISTICS".equals(reminderItem.type)) {
                    counterTabItem.setDeliveryCount(reminderItem.count);
                } else if ("REMINDER".equals(reminderItem.type)) {
                    counterTabItem.setNoticeCount(reminderItem.count);
                } else if ("INTERACTION_V2".equals(reminderItem.type)) {
                    counterTabItem.setCommunityCount(reminderItem.count);
                } else if ("SELECTED_ACTIVITY".equals(reminderItem.type)) {
                    nowTitle = new SectionTitleItem(NewsAdapter.ViewType.NOW_TITLE.getValue());
                    nowTitle.setCount(reminderItem.count);
                    // The past-section title exists only when the SELECTED_ACTIVITY entry is
                    // flagged as passed.
                    if (reminderItem.passed) {
                        passTitle = new SectionTitleItem(NewsAdapter.ViewType.PASS_TITLE.getValue());
                    }
                }
            }
        }
        items.add(1, counterTabItem);
        int insertIndex = 1;
        if (nowTitle != null) {
            insertIndex++;
            items.add(insertIndex, nowTitle);
        }
        if (passTitle != null) {
            // Skips the current title and its counted rows, so with the current title at 2 and a
            // count of 3, the rows sit at 3 to 5 and the past title goes to 1 + 2 + 3 = 6.
            insertIndex = 1 + insertIndex + nowTitle.getCount();
            // If the index reaches the list size, for example because the count covers every
            // remaining row, no past title is added.
            if (insertIndex < items.size()) {
                items.add(insertIndex, passTitle);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getActivityTitle() {
        return "我的消息";
    }

    @Override
    public String getMessageType() {
        // This is the same type string that rebuildList reads for the section titles.
        return "SELECTED_ACTIVITY";
    }

    @Override
    protected void onViewsInitialized() {
        // Shows the notice and counter rows above a loading row until data arrives; a retry tap
        // comes back through here too.
        items.clear();
        items.add(new AdapterItem(NewsAdapter.ViewType.NOTICE.getValue()));
        items.add(counterTabItem);
        items.add(new AdapterItem(NewsAdapter.ViewType.LOADING.getValue()));
        adapter.notifyDataSetChanged();
        loadingView.showData();
    }

    @Override
    protected void onItemsUpdated() {
        rebuildList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches, so the counts and rows are current after returning from another
        // screen.
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh fetches the counts before the list, while loading more pages skips the
            // count fetch entirely.
            MessageRepository.fetchReminder(new ApiCallback<ReminderResponse>() {
                @Override
                public void onSuccess(ReminderResponse reminder) {
                    // The result is kept only while the activity is still alive and not finishing.
                    if (activityRef != null && !activityRef.isFinishing()) {
                        reminderInfo = reminder;
                    }
                }

                // The list loads once the counts have answered, whether or not they came.
                @Override
                public void onComplete() {
                    MessageReminderActivity.super.loadData(true);
                }
            });
        } else {
            super.loadData(false);
        }
    }

    @Override
    protected boolean shouldInterceptError(SimpleMsg msg) {
        // With news rows already on screen, an error only shows a toast and leaves the rows in
        // place; otherwise the list becomes notice, counter and an error row, which offers a
        // retry.
        if (hasNewsItems()) {
            ToastUtils.showToast(activityRef, msg.getMessage());
            refreshView.stopRefresh();
            refreshView.stopLoadMore();
        } else {
            items.clear();
            items.add(new AdapterItem(NewsAdapter.ViewType.NOTICE.getValue()));
            items.add(counterTabItem);
            items.add(new ErrorItem(NewsAdapter.ViewType.ERROR.getValue(), msg));
            adapter.notifyDataSetChanged();
            refreshView.stopRefresh();
            refreshView.stopLoadMore();
        }
        return true;
    }

    @Override
    protected void showEmptyState() {
    }
}
