/*
 * Message hub whose list starts with a header row and a counter tab, followed by message rows from
 * the base class's load. A load that requests counts first fetches counters into reminderData. It
 * starts the base load from the counter callback's onComplete. Once data arrives, initListeners
 * rebuilds items. It keeps only BIG, SMALL and EMPTY rows, puts the header and a counter tab in
 * front, and inserts the in-progress and past section titles for SELECTED_ACTIVITY. Errors, and
 * deletions that leave no message rows, fall back to header, tab and an error or empty row.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.lib.modules.mine.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.adapter.NewsAdapter;
import com.dorsavex.lib.modules.mine.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.CountTitle;
import com.dorsavex.lib.modules.mine.model.CounterGroup;
import com.dorsavex.lib.modules.mine.model.ErrorState;
import com.dorsavex.m.app.client.api.response.CounterItem;
import com.dorsavex.m.app.client.api.response.CounterResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MessageReminderActivity extends AbsMessageActivity {
    /**
     * Holds the last stored counter result across loads; a counter fetch whose onSuccess does not
     * run leaves the previous value in place.
     */
    private CounterResult reminderData;

    /**
     * One header instance is reused by every rebuild, while counterTab is replaced only when
     * counter data exists; otherwise the old tab stays.
     */
    CategoryListItem noticeHeader = new CategoryListItem(NewsAdapter.ViewType.NOTICE.getValue());
    CounterGroup counterTab = new CounterGroup(NewsAdapter.ViewType.COUNTER_TAB.getValue());

    @Override
    public MessageBaseAdapter getAdapter() {
        NewsAdapter adapter = new NewsAdapter(this, items, new MessageBaseAdapter.OnMessageDeleteListener() {
            @Override
            public void onMessageDeleted(long messageId) {
                // initViews is true while at least one BIG or SMALL row remains.
                if (!initViews()) {//没数据
                    // If hasNoticeHeaderItems holds, a full reload with counters follows;
                    // otherwise the list becomes header, counter tab and an EMPTY row, with no
                    // request.
                    if (hasNoticeHeaderItems()) {
                        loadMessages(true);
                    } else {
                        items.clear();
                        items.add(new CategoryListItem(NewsAdapter.ViewType.NOTICE.getValue()));
                        items.add(counterTab);
                        items.add(new CategoryListItem(NewsAdapter.ViewType.EMPTY.getValue()));
                        MessageReminderActivity.this.adapter.notifyDataSetChanged();
                    }
                } else {
                    // Message rows remain, so the list is rebuilt, which recomputes where the past
                    // title sits after a row is gone.
                    initListeners();
                }

            }
        });
        adapter.setDeleteSpm("2.s1081.s1087.s87");
        adapter.setmRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry first resets the list to header, tab and loading row, then reloads with
                // counts.
                onViewReady();
                loadMessages(true);
            }
        });
        return adapter;
    }

    @Override
    public View.OnClickListener getRightOnClickListener() {
        // The push settings page is offered only when push is enabled in the web config; otherwise
        // this returns null.
        if (WebConfigManager.getConfig().isPushEnabled()) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator2.open("https://h5.shop.example/apponly_pushmessage_setting.html")
                            .start(MessageReminderActivity.this);
                }
            };
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads counters and messages.
        loadMessages(true);
    }

    /**
     * 在这个页面里面所有的数量计数都可以用这个地方加载。
     */
    @Override
    public void loadMessages(final boolean shouldLoadCount) {
        if (shouldLoadCount) {
            // The base load is started from onComplete, not onSuccess, so it does not wait on a
            // stored result; reminderData may still hold the earlier counters.
            MessageApi.getCounters(new ApiCallback<CounterResult>() {
                @Override
                public void onSuccess(CounterResult counterResult) {
                    // A result that arrives once the activity is finishing is not stored.
                    if (ActivityUtils.isFinishing(baseActivity)) return;
                    reminderData = counterResult;
                }

                @Override
                public void onComplete() {
                    MessageReminderActivity.super.loadMessages(shouldLoadCount);
                }
            });
        } else {
            super.loadMessages(false);
        }

    }



    @Override
    protected void onViewReady() {
        // Placeholder layout: the header, the current counter tab and a loading row; the
        // page-level loading view is hidden because the list row stands in for it.
        items.clear();
        items.add(new CategoryListItem(NewsAdapter.ViewType.NOTICE.getValue()));//我的消息
        items.add(counterTab);//占位
        items.add(new CategoryListItem(NewsAdapter.ViewType.LOADING.getValue()));
        adapter.notifyDataSetChanged();
        mLoading.hide();
    }

    @Override
    protected void showLoadingIfEmpty() {

    }

    @Override
    protected void onDataLoaded() {
        initListeners();
    }

    /**
     * 有消息时只提示错误，否则在列表中显示错误项。
     */
    @Override
    protected boolean handleError(SimpleMsg msg) {
        // With message rows present, the error is only toasted. Otherwise the list is replaced by
        // header, tab and an error row, and load-more is stopped as well.
        if (initViews()) {
            ToastUtils.show(baseActivity, msg.getMessage());
            mRefersh.stopRefresh();
        } else {
            items.clear();
            items.add(new CategoryListItem(NewsAdapter.ViewType.NOTICE.getValue()));
            items.add(counterTab);
            items.add(new ErrorState(NewsAdapter.ViewType.ERROR.getValue(), msg));
            adapter.notifyDataSetChanged();
            mRefersh.stopRefresh();
            mRefersh.stopLoadMore();
        }
        return true;
    }

    private boolean initViews() {
        // An empty list gives false, and so does a list holding only header, tab, loading, error,
        // empty or title rows.
        if (!ListUtils.isEmpty(items)) {
            for (CategoryListItem item : items) {
                if (item.getViewType() == NewsAdapter.ViewType.BIG.getValue() || item.getViewType() == NewsAdapter.ViewType.SMALL.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initListeners() {

        // On an empty items list nothing is rebuilt and the adapter is not notified.
        if (!ListUtils.isEmpty(items)) {
            // The filter drops header, tab, loading, error and title rows, so repeated rebuilds
            // never duplicate them; message and EMPTY rows keep their order.
            List<CategoryListItem> list = new ArrayList<>();
            for (CategoryListItem item : items) {
                if (item.getViewType() == NewsAdapter.ViewType.BIG.getValue() || item.getViewType() == NewsAdapter.ViewType.SMALL.getValue() ||
                        item.getViewType() == NewsAdapter.ViewType.EMPTY.getValue()) {

                    list.add(item);
                }
            }
            items.clear();
            items.addAll(list);

            items.add(0, noticeHeader);
            
            CounterResult counterData = reminderData;
            CountTitle nowCount = null;
            CountTitle passCount = null;
            if (counterData != null) {
                // A fresh tab is made for each result so counts from an earlier result do not
                // survive for types absent from this one.
                counterTab = new CounterGroup(NewsAdapter.ViewType.COUNTER_TAB.getValue());
                for (CounterItem item : counterData.counters) {
                    //物流和交易
                    if ("ORDER_OR_LOGISTICS".equals(item.type)) {
                        counterTab.setDeliveryCount(item.count);
                    }
                    //通知
                    else if ("REMINDER".equals(item.type)) {
                        counterTab.setNoticeCount(item.count);
                    }
                    //互动
                    else if ("INTERACTION_V2".equals(item.type)) {
                        counterTab.setCommunityCount(item.count);
                    }
                    //精选活动
                    else if ("SELECTED_ACTIVITY".equals(item.type)) {
                        // If several SELECTED_ACTIVITY entries arrive, the last one sets nowCount;
                        // passCount is only ever created in this same branch, so nowCount is
                        // non-null whenever passCount is.
                        nowCount = new CountTitle(NewsAdapter.ViewType.NOW_TITLE.getValue());
                        nowCount.setCount(item.count);
                        if (item.hasPass) {
                            passCount = new CountTitle(NewsAdapter.ViewType.PASS_TITLE.getValue());
                        }
                    }
                }
            }
            // Row order after insertion: the header at 0, the tab at 1, and the in-progress title
            // at 2 when there is one.
            int index = 1;
            items.add(index, counterTab);
            index++;


            if (nowCount != null) {
                items.add(index, nowCount);
                index++;
            }

            if (passCount != null) {
                // Example: with header, tab and in-progress title, index is 3. A count of 2 puts
                // the past title at 5, after in-progress rows at 3 and 4.
                int total = index + nowCount.getCount(); //我的消息、计数栏、进行中标题，再加上正在进行的条数
                // If there are too few rows, for example total equals the size, the past title is
                // left out rather than appended at the end.
                if (total < items.size()) {
                    items.add(total, passCount);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getActivityTitle() {
        return "我的消息";
    }

    @Override
    public String getMessageType() {
        // Same key as the SELECTED_ACTIVITY counter that supplies the in-progress count.
        return "SELECTED_ACTIVITY";
    }
}
