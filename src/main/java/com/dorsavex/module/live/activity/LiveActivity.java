/*
 * Shows a pager of live rooms headed by the room from the intent, fetches further rooms from the
 * server as the user nears the end, offers a drawer grid of living rooms that restarts the pager
 * at a chosen room, and may show a leave view of other rooms on back press. The rooms list,
 * loadedRoomNos and roomsVersion are shared by the pager adapter, the load callbacks and the
 * drawer click handler. onCreate must run initViews, then isWindowTranslucent (which builds both
 * adapters), then addCurrentRoom, because addCurrentRoom notifies pagerAdapter. Rotation, back and
 * home key presses and keyboard changes are passed on as EventBus events naming the affected room.
 */
package com.dorsavex.module.live.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.TIMCallBack;
import com.dorsavex.m.app.client.api.request.Livevideo_GetOtherLivingRooms;
import com.dorsavex.m.app.client.api.request.Livevideo_QueryNextLiveRooms;
import com.dorsavex.m.app.client.api.request.Node_social_GetLivingRoomList;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_LiveRoomSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_OtherLivingRoomsResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_QueryNextLiveRoomsReq;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_QueryNextLiveRoomsResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLivingRoomListResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_LiveVideo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.module.live.bean.event.KeyboardEvent;
import com.dorsavex.module.live.bean.event.LiveBackPressedEvent;
import com.dorsavex.module.live.bean.event.LiveHomePressedEvent;
import com.dorsavex.module.live.fragment.LiveFragment;
import com.dorsavex.module.live.widget.LiveLeaveView;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.utils.KeyboardObserver;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.SocialLiveCardView;
import com.milania.utils.Logger;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.yitbridge.BridgeConfig;
import app.core.im.manager.ImGroupManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 直播页面
 */
public class LiveActivity extends BaseActivity {

    private static final int COLUMN_COUNT_DRAWER = 2; // 侧边栏列数
    private static final String SP_LIVE_GUIDE = "yit_live_guide"; // 引导图sp
    private static final String SP_LIVE_LEAVE = "yit_live_leave"; // 挽留弹窗sp
    /**
     * onPageSelected compares the selected index with rooms.size() minus this value; with 4 rooms,
     * selecting index 2 triggers the next load.
     */
    private static final int LOAD_THRESHOLD = 2; // 下一页加载阈值（倒数第二个）
    private static final int PRELOAD_AMOUNT = 3; // 单次预拉取直播间数量
    /**
     * Sent as headRoomNo by loadNextRooms and replaced when a drawer item is picked;
     * addCurrentRoom bails out when it is empty.
     */
    public String roomId; // 头部直播间的直播间号

    private DrawerLayout drawerLayout; // 侧边栏布局
    private LinearLayout drawerCloseLayout; // 侧边栏关闭布局
    private RecyclerView drawerRecyclerView; // 侧边栏内容列表
    private RecyclerAdapter<Api_NodeSOCIAL_LiveVideo> drawerAdapter; // 侧边栏内容Adapter
    private ImageView guideView; // 左右滑动引导浮层
    private LiveLeaveView leaveView; // 用户离开弹窗
    private ViewPager2 contentPager; // 内容页面
    private FragmentStateAdapter pagerAdapter; // 内容页面的Adapter
    /**
     * -1 means nothing is saved; it is set on the switch to landscape and reset after returning to
     * portrait.
     */
    private int savedPosition = -1; // 横竖屏切换时保存的页面索引
    /**
     * Set when the activity object is constructed; onBackPressed offers the leave view only within
     * 60 seconds of this time.
     */
    private long startTime = TimeUtils.currentTimeMillis(); // 进入直播页面的时间

    /**
     * 是否显示左右滑动引导浮层
     */
    private boolean showGuide = SpUtils.getBoolean(SP_LIVE_GUIDE, true);

    /**
     * 是否仍旧允许用户点击返回后显示其他直播间
     */
    private boolean leaveEnabled = isLeaveAllowedToday();

    /**
     * 键盘监听帮助类
     */
    private KeyboardObserver networkHelper = new KeyboardObserver();

    /**
     * 其他直播间列表
     */
    private List<Api_LIVEVIDEO_OtherLivingRoomsResp_OtherLivingRoomInfo> otherLivingRooms;

    /**
     * 已加载直播间号，用于校正重复数据
     */
    private Map<String, String> loadedRoomNos = new HashMap<>();

    /**
     * 已加载直播间详情
     */
    private List<Api_LIVEVIDEO_LiveRoomSimpleInfo> rooms = new ArrayList<>(16);

    /**
     * 侧边栏切换直播间次数，用于区分页面id
     */
    private int roomsVersion;

    /**
     * 今天是否还可以显示挽留弹窗
     *
     * @return true可以，否则false
     */
    private boolean isLeaveAllowedToday() {
        // 之前未曾显示过
        long lastShowTime = SpUtils.getLong(SP_LIVE_LEAVE, -1L);
        // The default -1, or 0, means no show time was ever stored, so the view is allowed.
        if (lastShowTime <= 0) {
            return true;
        }

        // 今天是否显示过
        try {
            // Compares calendar-day strings, so any earlier show on the same date blocks it until
            // the date changes.
            String lastShowDate = TimeUtils.format(lastShowTime, "yyyy-MM-dd");
            String currentDate = TimeUtils.format(TimeUtils.currentTimeMillis(), "yyyy-MM-dd");
            return !lastShowDate.equals(currentDate);
        } catch (Exception e) {
            return true; // 异常时显示挽留弹窗
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Must run before isWindowTranslucent and addCurrentRoom, which use these views.
        setContentView(R.layout.yit_live_activity_live);
        drawerLayout = findViewById(R.id.dl_live_drawer);
        drawerCloseLayout = findViewById(R.id.ll_live_drawer_close);
        drawerRecyclerView = findViewById(R.id.rv_live_drawer_content);
        guideView = findViewById(R.id.iv_live_guide);
        leaveView = findViewById(R.id.wgt_live_leave);
        contentPager = findViewById(R.id.vp_live_content);
    }

    /**
     * 保持屏幕常亮
     */
    private void keepScreenOn() {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 添加当前用户进入直播间数据
     */
    private void addCurrentRoom() {
        // 缺少直播间号
        if (StringUtils.isEmpty(roomId)) {
            ToastUtils.show("缺少直播参数");
            // Only reached from onCreate, since the drawer path checks the room number first.
            onBackPressed();
            return;
        }

        // 初始化viewpager数据
        Api_LIVEVIDEO_LiveRoomSimpleInfo roomInfo = new Api_LIVEVIDEO_LiveRoomSimpleInfo();
        roomInfo.roomNo = roomId;
        // Registers the head room so responses from loadNextRooms that repeat it are filtered out;
        // only the keys are checked.
        loadedRoomNos.put(roomId, "");
        rooms.add(roomInfo);
        // Notifying before the loads lets the head page appear at once; it also guarantees rooms
        // is non-empty for loadNextRooms, which reads its last element.
        pagerAdapter.notifyDataSetChanged();

        // 加载下一组直播间数据
        loadNextRooms();

        // 其他直播间数据
        loadOtherRooms(roomId);
    }

    /**
     * 加载侧边栏直播用户数据
     */
    private void loadLivingRooms() {
        final Api_NodePageParameter parameter = new Api_NodePageParameter();
        parameter.offset = 0;
        // Requests the first 50 entries only; the drawer does no further paging.
        parameter.limit = 50;
        ApiClient.request(
                new Node_social_GetLivingRoomList(parameter), new ApiCallback<Api_NodeSOCIAL_GetLivingRoomListResponse>() {
                    @Override
                    public void onSuccess(Api_NodeSOCIAL_GetLivingRoomListResponse resp) {
                        // Keeps only non-null entries whose entity is a live video; a null or
                        // empty list leaves the drawer empty.
                        List<Api_NodeSOCIAL_LiveVideo> createdSocialLiveContents = new ArrayList<>();
                        if (!StringUtils.isEmptyList(resp.dynamicEntityList)) {
                            for (Api_DynamicEntity item : resp.dynamicEntityList) {
                                if (item != null && item.entity instanceof Api_NodeSOCIAL_LiveVideo) {
                                    createdSocialLiveContents.add((Api_NodeSOCIAL_LiveVideo) item.entity);
                                }
                            }
                        }
                        // Replaces the drawer data wholesale on every drawer open.
                        drawerAdapter.setItemData(createdSocialLiveContents);
                        drawerAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加载下一组直播间数据
     */
    private void loadNextRooms() {
        Api_LIVEVIDEO_QueryNextLiveRoomsReq req = new Api_LIVEVIDEO_QueryNextLiveRoomsReq();
        req.headRoomNo = roomId;
        // The tail is the last loaded room so the server continues after it; with rooms [A, B, C]
        // the request is head A, tail C, amount 3.
        req.tailRoomNo = rooms.get(rooms.size() - 1).roomNo;
        req.amount = PRELOAD_AMOUNT;

        ApiClient.request(new Livevideo_QueryNextLiveRooms(req), new ApiCallback<Api_LIVEVIDEO_QueryNextLiveRoomsResp>() {
            @Override
            public void onSuccess(Api_LIVEVIDEO_QueryNextLiveRoomsResp resp) {
                // A response requested for an earlier head or tail is dropped.
                if (!req.headRoomNo.equals(roomId) || !req.tailRoomNo.equals(rooms.get(rooms.size() - 1).roomNo)) {
                    return;
                }
                // 筛重
                List<Api_LIVEVIDEO_LiveRoomSimpleInfo> nextRooms = new ArrayList<>();
                if (!StringUtils.isEmptyList(resp.nextliveRoomList)) {
                    for (Api_LIVEVIDEO_LiveRoomSimpleInfo room : resp.nextliveRoomList) {
                        // Skips null or empty room numbers and any already in loadedRoomNos, and
                        // registers each accepted one so repeats inside the same response are
                        // dropped too.
                        if (room != null && !StringUtils.isEmpty(room.roomNo) && !loadedRoomNos.containsKey(room.roomNo)) {
                            loadedRoomNos.put(room.roomNo, "");
                            nextRooms.add(room);
                        }
                    }
                }

                // 无实际数据
                if (StringUtils.isEmptyList(nextRooms)) {
                    // Nothing new was added, so the guide is not triggered either.
                    return;
                }

                // 添加数据
                rooms.addAll(nextRooms);
                // rooms only grows at its end here, so existing positions and page ids stay valid.
                pagerAdapter.notifyDataSetChanged();

                // 首次加载内容后显示引导浮层
                showGuideOnce();
            }
        });
    }

    /**
     * 显示一次引导浮层
     */
    private void showGuideOnce() {
        if (!showGuide) {
            return;
        }
        // Cleared in memory and in SpUtils under SP_LIVE_GUIDE, which seeds showGuide on the next
        // launch, so later loads skip the guide.
        showGuide = false;
        SpUtils.putBoolean(SP_LIVE_GUIDE, false);
        guideView.setVisibility(View.VISIBLE);
        guideView.setOnClickListener(v -> {
            guideView.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 初始化直播间内容侧边栏
     */
    private void isWindowTranslucent() {
        // 侧边栏
        drawerAdapter = new RecyclerAdapter<Api_NodeSOCIAL_LiveVideo>(activityRef) {
            @Override
            public void onBindViewHolder(RecyclerHolder holder, int position) {
                // itemData is the list last passed to setItemData by loadLivingRooms.
                final Api_NodeSOCIAL_LiveVideo item = itemData.get(position);
                SocialLiveCardView liveItemView = (SocialLiveCardView) holder.findView(R.id.wgt_live_item_drawer);
                liveItemView.bind(item);
                liveItemView.setOnClickListener(v -> {
                    // Items without a room number only record the click.
                    if (item.liveVideoInfo == null || StringUtils.isEmpty(item.liveVideoInfo.roomNo)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The size check covers a current index beyond rooms; picking the room already
                    // on screen does nothing.
                    if (rooms.size() > contentPager.getCurrentItem()) {
                        Api_LIVEVIDEO_LiveRoomSimpleInfo currentRoom = rooms.get(contentPager.getCurrentItem());
                        if (item.liveVideoInfo.roomNo.equals(currentRoom.roomNo)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }

                    // Restarts the pager with the chosen room as the new head: the duplicate set
                    // and rooms are emptied and roomsVersion is bumped, so every old page id fails
                    // containsItem and is discarded. Pending next-room replies for the old head
                    // are then dropped by the head check in loadNextRooms.
                    roomId = item.liveVideoInfo.roomNo;
                    loadedRoomNos.clear();
                    rooms.clear();
                    roomsVersion++;
                    // Re-adds the head, notifies the pager and reloads both next and other rooms
                    // for the new roomId.
                    addCurrentRoom();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public View createItemView(ViewGroup parent, int viewType) {
                return layoutInflater.inflate(R.layout.yit_live_live_item_drawer, parent, false);
            }

            @Override
            public int getItemViewType(int position) {
                // A single view type, so every drawer cell inflates the same layout.
                return 1;
            }
        };
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(@NonNull View drawerView) {
                // The drawer is locked closed except while open, so it opens through toggleDrawer
                // rather than an edge swipe.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // Refreshes the drawer list on every open.
                loadLivingRooms();
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerCloseLayout.setOnClickListener(v -> {
            toggleDrawer(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // COLUMN_COUNT_DRAWER cards per row.
        drawerRecyclerView.setLayoutManager(new GridLayoutManager(activityRef, COLUMN_COUNT_DRAWER));
        drawerRecyclerView.setAdapter(drawerAdapter);

        // 直播间内容viewpager
        pagerAdapter = new FragmentStateAdapter(activityRef) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page is built from the room at its position and tagged with this activity's
                // page url.
                BaseFragment fragment = LiveFragment.newInstance(rooms.get(position));
                fragment.setCurrentPageUrl(getCurrentPageUrl());
                return fragment;
            }

            @Override
            public int getItemCount() {
                return rooms.size();
            }

            @Override
            public long getItemId(int position) {
                // Packs roomsVersion into the high 32 bits and the position into the low 32;
                // version 1, position 2 gives 0x100000002, so the same position after a drawer
                // switch gets a new id.
                return ((long) roomsVersion << 32) | position;
            }

            @Override
            public boolean containsItem(long itemId) {
                // Accepts an id only when its high half equals the current roomsVersion and its
                // low half is an existing position, so FragmentStateAdapter drops fragments from
                // earlier versions.
                return (itemId >>> 32) == roomsVersion && (int) itemId < rooms.size();
            }
        };
        contentPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        contentPager.setOffscreenPageLimit(1);
        contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 滑动加载下一页
                if (position == rooms.size() - LOAD_THRESHOLD) {
                    // Fires only on that exact index; the selected room's number is then used to
                    // refresh the leave view's list.
                    loadNextRooms();
                }

                // 挽留弹窗数据
                loadOtherRooms(rooms.get(position).roomNo);
            }
        });
    }

    /**
     * 加载其他直播间数据
     *
     * @param roomNo 当前直播间号
     */
    private void loadOtherRooms(String roomNo) {
        // After the leave view has been shown, or was already shown today, no more requests are
        // made.
        if (!leaveEnabled) {
            return;
        }

        ApiClient.request(new Livevideo_GetOtherLivingRooms(roomNo),
                new ApiCallback<Api_LIVEVIDEO_OtherLivingRoomsResp>() {
                    @Override
                    public void onSuccess(Api_LIVEVIDEO_OtherLivingRoomsResp resp) {
                        // Each reply replaces the list, which may be null or empty; onBackPressed
                        // checks for that.
                        otherLivingRooms = resp.list;
                    }
                });
    }

    /**
     * Picks one of three outcomes in order: in landscape it posts LiveBackPressedEvent for the
     * room saved at rotation and stays; within 60 seconds of startTime, with leave allowed and
     * other rooms loaded, it shows the leave view and stays; otherwise it leaves normally.
     */
    @Override
    public void onBackPressed() {
        // 横屏时通知当前直播间处理返回
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Skips posting when savedPosition is -1 or now lies past the end of rooms.
            if (savedPosition >= 0 && savedPosition < rooms.size()) {
                EventBus.getDefault().post(new LiveBackPressedEvent(rooms.get(savedPosition).roomNo));
            }
            return;
        }

        // 进入直播间不足1分钟、且挽留弹窗数据已获取，则显示挽留弹窗
        if (leaveEnabled && TimeUtils.currentTimeMillis() - startTime < 60 * 1000L && !StringUtils.isEmptyList(otherLivingRooms)) {
            // Disabled for this session and timestamped so isLeaveAllowedToday blocks it for the
            // rest of the day.
            leaveEnabled = false;
            SpUtils.putLong(SP_LIVE_LEAVE, TimeUtils.currentTimeMillis());
            leaveView.showRooms(otherLivingRooms);
            return;
        }

        // 其他情况退出直播间
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Nothing to restore before initViews has set the pager.
        if (contentPager == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Remembers the page, then re-scrolls the ViewPager2's internal LinearLayoutManager,
            // read through reflection on its mLayoutManager field, to that position after the size
            // change; failures are only logged.
            savedPosition = contentPager.getCurrentItem();
            try {
                Field mLayoutManager = contentPager.getClass().getDeclaredField("mLayoutManager");
                mLayoutManager.setAccessible(true);
                ((LinearLayoutManager) mLayoutManager.get(contentPager)).scrollToPosition(savedPosition);
            } catch (Exception e) {
                Logger.error("LiveActivity.onConfigurationChanged", e);
            }
            // Swiping is turned off in landscape so the page cannot change while savedPosition is
            // held.
            contentPager.setUserInputEnabled(false);
        } else if (savedPosition >= 0) {
            try {
                // 如果viewpager当前页面为目标页面，重绘界面就可以
                if (contentPager.getCurrentItem() == savedPosition) {
                    Field mLayoutManager = contentPager.getClass().getDeclaredField("mLayoutManager");
                    mLayoutManager.setAccessible(true);
                    ((LinearLayoutManager) mLayoutManager.get(contentPager)).scrollToPosition(savedPosition);
                } else {
                    // Jumps without animation when the current page differs from the saved one.
                    contentPager.setCurrentItem(savedPosition, false);
                }
            } catch (Exception e) {
                Logger.error("LiveActivity.onConfigurationChanged", e);
            }
            // Reset so a later portrait change without a preceding landscape one does nothing.
            savedPosition = -1;
            contentPager.setUserInputEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepScreenOn();
        initViews();
        // Builds the adapters that addCurrentRoom needs.
        isWindowTranslucent();
        addCurrentRoom();
        // An ACTION_CLOSE_SYSTEM_DIALOGS broadcast with reason "homekey" is how homeKeyReceiver
        // spots the home button; it is unregistered in onDestroy.
        registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // Keyboard visibility and height changes are reposted on the default EventBus as
        // KeyboardEvent.
        networkHelper.observe(this, (shown, height) -> EventBus.getDefault().post(new KeyboardEvent(shown, height)));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(homeKeyReceiver);
        // Logs out of ImGroupManager before the base teardown.
        releaseFixedOrientation();
        super.onDestroy();
    }

    @Override
    protected void reportPageUrl() {

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after creation so the status bar color is set once the content view exists.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
    }

    /**
     * Calls ImGroupManager logout with callbacks that ignore both error and success.
     */
    public void releaseFixedOrientation() {
        ImGroupManager.getInstance().logout(this, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Posts LiveHomePressedEvent for the room on screen when the home key closes system dialogs;
     * ignored before the pager exists or when the current index is outside rooms.
     */
    private BroadcastReceiver homeKeyReceiver = new SafetyBroadcastReceiver() {
        @Override
        public void handleReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) && "homekey".equals(intent.getStringExtra("reason"))) {
                if (contentPager == null) return;
                int currentItem = contentPager.getCurrentItem();
                if (currentItem < rooms.size()) {
                    EventBus.getDefault().post(new LiveHomePressedEvent(rooms.get(currentItem).roomNo));
                }
            }
        }
    };

    /**
     * 开关侧边栏
     *
     * @param drawerOpen true打开，false关闭
     */
    public void toggleDrawer(boolean drawerOpen) {
        // The drawer sits at the END edge; openDrawer works even while swiping is locked closed.
        if (drawerOpen) {
            drawerLayout.openDrawer(Gravity.END);
        } else {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Logs into IM with the session user id only when ImGroupManager has no logged-in user,
     * otherwise reports success at once; the class-level lock serializes that check-and-login
     * across instances.
     */
    public void loginIm(String sig, TIMCallBack timCallBack) {
        synchronized (LiveActivity.class) {
            String loginUser = ImGroupManager.getInstance().getLoginUser();
            if (StringUtils.isEmpty(loginUser)) {
                ImGroupManager.getInstance().login(String.valueOf(AppSession.getInstance().getUserId()), sig, this, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // Errors are not forwarded to timCallBack; only in debug builds does the
                        // 70398 code show a toast.
                        if (BridgeConfig.isDebug() && code == 70398) {
                            ToastUtils.show("测试账号数量超出限制");
                        }
                    }

                    @Override
                    public void onSuccess() {
                        timCallBack.onSuccess();
                    }
                });
            } else {
                timCallBack.onSuccess();
            }
        }
    }
}
