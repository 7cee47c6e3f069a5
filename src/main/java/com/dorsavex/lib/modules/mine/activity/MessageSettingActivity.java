/*
 * Message settings screen with pull to refresh turned off. Every load first calls getSwitches for
 * "main" with the device channel. Only if that succeeds does it request the setting list, mapped
 * into rows by SettingMapper. Toggling a switch sends updateSetting for the item's key and then
 * loads again.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.dorsavex.lib.modules.mine.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.adapter.SettingAdapter;
import com.dorsavex.lib.modules.mine.api.MessageApi;
import com.dorsavex.lib.modules.mine.util.SettingMapper;
import com.dorsavex.lib.modules.mine.model.SettingItem;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.response.SettingResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.DeviceUtils;
import com.milania.utils.ListUtils;

/**
 * 这个列表每次都读取全量数据，清空后再重新填充。
 */
public class MessageSettingActivity extends AbsMessageActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refresh is disabled; resume and setting changes drive the reloads instead.
        setRefreshable(false);
    }

    @Override
    protected MessageBaseAdapter getAdapter() {
        SettingAdapter adapter = new SettingAdapter(this, items);
        adapter.setOnSettingListener(new SettingAdapter.SettingListener() {
            @Override
            public void onSettingChanged(final SettingItem item, boolean checked) {
                // A successful change reloads the whole list from the server. A failure shows
                // the server message and also reloads, so the switch matches the saved state.
                MessageApi.updateSetting(item.getKey(), checked, new ApiCallback<BooleanResult>() {
                    @Override
                    public void onSuccess(BooleanResult booleanResult) {
                        loadMessages(true);
                    }

                    @Override
                    public void onFailure(SimpleMsg simpleMsg) {
                        ToastUtils.show(baseActivity, simpleMsg);
                        loadMessages(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the settings.
        loadMessages(true);
    }

    @Override
    public void loadMessages(final boolean shouldLoadCount) {
        MessageApi.getSwitches("main", DeviceUtils.getChannel(context), new ApiCallback<BooleanResult>() {
            @Override
            public void onSuccess(BooleanResult booleanResult) {
                // The setting list is requested only after getSwitches succeeds. When getSwitches
                // fails, only a toast is shown and items stay unchanged.
                MessageApi.getSettingList(new ApiCallback<SettingResult>() {
                    @Override
                    public void onStart() {
                        showLoadingIfEmpty();
                    }

                    @Override
                    public void onSuccess(SettingResult settingResult) {
                        items.clear();
                        items.addAll(SettingMapper.toSettingItems(settingResult));
                        adapter.notifyDataSetChanged();
                        // An empty result calls setEmptyOnClickListener with null, while a failure
                        // passes the server message to it.
                        if (ListUtils.isEmpty(items)) {
                            setEmptyOnClickListener(null);
                        } else {
                            // The loading view is hidden only when page is 0.
                            if (page == 0)mLoading.hide();
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg simpleMsg) {
                        setEmptyOnClickListener(simpleMsg.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the list request finishes, whether it succeeded or not, so it
                        // is never reached when getSwitches failed.
                        subscribeScreenShot();
                    }
                });
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(baseActivity, simpleMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDataLoaded() {
    }



    @Override
    protected String getActivityTitle() {
        return "消息设置";
    }

    @Override
    protected View.OnClickListener getRightOnClickListener() {
        // This screen has no right-side action.
        return null;
    }
}
