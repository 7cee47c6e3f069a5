/*
 * Shows a paged list of floor videos, loaded by date and added as the user scrolls. onCreate wires
 * the list, adapter and LoadMoreHelper, hides the share button until a share URL arrives, shows
 * the loading state and requests the first page. loadData keeps a date cursor in lastDate. A
 * refresh resets the cursor to the current time, and each non-empty response moves it to the date
 * of its last entry so the next request continues from there. Back presses are ignored until the
 * activity has resumed once.
 */
package com.dorsavex.modules.video.activity;

import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsavex.m.app.client.api.resp.FloorVideoList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.api.VideoStatsApi;
import com.dorsavex.modules.video.adapter.FloorAdapter;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.modules.share.ScreenshotShareHelper;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.AppTimes;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FloorVideoActivity extends BaseVideoActivity implements LoadMoreHelper.Listener {

    private LoadMoreHelper loadMoreHelper;
    private FloorAdapter adapter;

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private Date lastDate;
    /**
     * Set in onPostResume and checked in onBackPressed, so back presses that arrive before the
     * first resume are dropped.
     */
    boolean resumed = false;

    @Override
    public int getLayout() {
        return R.layout.activity_floor_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadMoreHelper = LoadMoreHelper.create(this);

        YitRecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FloorAdapter();
        rvList.setAdapter(adapter);
        loadMoreHelper.attach(rvList);
        findViewById(R.id.wgt_back).setOnClickListener(new BackClickListener(this));
        // The share button shows once the page's share link resolves.
        View share = findViewById(R.id.iv_share);
        share.setVisibility(View.GONE);
        ScreenshotShareHelper.fetchShareUrl(navigatorPath, url -> {
            if (!StringUtils.isEmpty(url)) {
                share.setVisibility(View.VISIBLE);
                share.setOnClickListener(v -> RouterUtils.navigate(this, url));
            }
        });
        initVaryView(rvList);
        showLoading();
        loadData(true);
    }

    @Override
    public YtVideoView getVideoView() {
        // Returns null: this list page has no single video view of its own.
        return null;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            // Only a refresh resets the cursor; a load-more call reuses whatever the last
            // successful response left in lastDate.
            lastDate = new Date(AppTimes.currentTimeMillis());
        }
        final boolean reset = refresh;
        VideoStatsApi.loadFloorVideos(lastDate, refresh, 5).execute(new ApiCallback<FloorVideoList>() {
            @Override
            public void onSuccess(FloorVideoList checkService) {
                showContent();
                adapter.resetItems(reset, checkService.items);
                // The helper is given the items before the empty check below, so it also sees
                // empty or null pages.
                loadMoreHelper.onDataLoaded(checkService.items);
                // An empty or null page leaves lastDate unchanged.
                if (CollectionUtils.isNullOrEmpty(checkService.items)) {
                    return;
                }
                // The next page starts from the date of the last loaded entry
                String date = checkService.items.get(checkService.items.size() - 1).date;
                try {
                    lastDate = dateFormat.parse(date);
                } catch (ParseException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                showMessageError(simpleMsg);
            }
        });
    }

    @Override
    public void onRetry() {
        // A retry always starts over from the current time rather than continuing from the last
        // cursor.
        loadData(true);
        showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper attached in onCreate is released here, after the base class has finished its
        // own teardown.
        loadMoreHelper.release();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        resumed = true;
    }

    @Override
    public void onBackPressed() {
        if (resumed) {
            super.onBackPressed();
        }
    }
}
