/*
 * Notification settings screen. It reuses the AbsMessageActivity layout, loading view and item
 * list, but replaces paging with a two-step load. Each load first sends the device's current
 * notification-enabled state under the key main, then fetches the settings and maps them into
 * items through SettingItemMapper. Toggling a switch sends that one setting and reloads the whole
 * list whether the update succeeds or fails. Loads run on creation and on every resume.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import android.os.Bundle;
import android.view.View;

import com.dorsavex.lib.modules.mine.messagebox.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.SettingAdapter;
import com.dorsavex.lib.modules.mine.messagebox.api.MessageApi;
import com.dorsavex.lib.modules.mine.messagebox.mapper.SettingItemMapper;
import com.dorsavex.lib.modules.mine.model.SettingItem;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGETEMPLATE_AppNotificationSettings;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.notification.NotificationUtils;

/**
 * 消息推送设置
 */

public class MessageSettingActivity extends AbsMessageActivity {

    @Override
    protected MessageBaseAdapter getAdapter() {
        SettingAdapter adapter = new SettingAdapter(this, items);
        adapter.setOnSettingListener(new SettingAdapter.OnSettingListener() {
            @Override
            public void onSettingChanged(SettingItem setting, boolean value) {
                // The list is reloaded after every update, so the switches then show what the
                // server stored.
                MessageApi.updateNotificationSetting(setting.getKey(), value, new ApiCallback2<Api_BoolResp>() {
                    @Override
                    public void onSuccess(Api_BoolResp resp) {
                        loadData(true);
                    }

                    @Override
                    public void onError(SimpleMsg err) {
                        ToastUtils.showError(activityRef, err);
                        loadData(true);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
        return adapter;
    }

    @Override
    protected void onItemsUpdated() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already started a load; this turns off pull-up and automatic
        // load-more, since the settings list is a single page.
        setRefreshable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in addition to the load started from onCreate, so opening the screen sends two
        // loads, and each return to the screen fetches the settings again.
        loadData(true);
    }

    @Override
    protected String getActivityTitle() {
        return "消息设置";
    }

    @Override
    protected View.OnClickListener getRightOnClickListener() {
        return null;
    }

    /**
     * Replaces the base paging entirely: reset is ignored, pageIndex stays 0, and the base
     * isLoading guard is not used, so overlapping calls each send requests. Because pageIndex
     * stays 0 and hasMore stays false, finishRefresh always takes its first-page branch and marks
     * loading complete.
     */
    @Override
    public void loadData(final boolean reset) {
        MessageApi.updateNotificationSetting("main", NotificationUtils.isNotificationEnabled(activityRef), new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp resp) {
                MessageApi.getNotificationSettings(new ApiCallback2<Api_MESSAGETEMPLATE_AppNotificationSettings>() {
                    @Override
                    public void onSuccess(Api_MESSAGETEMPLATE_AppNotificationSettings resp) {
                        // The fetched settings replace the list rather than being appended to it.
                        items.clear();
                        items.addAll(SettingItemMapper.toItems(resp));
                        adapter.notifyDataSetChanged();
                        if (StringUtils.isEmpty(items)) {
                            setEmptyOnClickListener(null);
                        } else {
                            if (pageIndex == 0) {
                                loadingView.showData();
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        showEmptyState();
                    }

                    @Override
                    public void onError(SimpleMsg err) {
                        setEmptyOnClickListener(err.getContent());
                    }

                    @Override
                    public void onFinish() {
                        finishRefresh();
                    }
                });
            }

            // If sending the main state fails, only a toast appears and the settings are not
            // fetched.
            @Override
            public void onError(SimpleMsg err) {
                ToastUtils.showError(activityRef, err);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
