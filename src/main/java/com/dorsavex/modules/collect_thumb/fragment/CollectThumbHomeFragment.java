/*
 * Shows one round of the collect-thumb activity as a list and handles launching an item from it.
 * loadData fetches the round's items, refills the shared items list and the adapter, and takes
 * roundId and collectId from the first item; each call also fetches the stock reminder shown in a
 * NoticeBar. A launch runs confirmLaunch, then ShareClickListener checks the item, openSpecPicker
 * starts the spec page with request code 1001, onActivityResult takes the chosen id, and
 * submitCollect creates the record, with StatusCallback handling the reply. The helper listener
 * and callback classes reach back into this fragment's code, roundId, collectId and activity
 * fields.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavex.m.app.client.api.resp.RemindInfo;
import com.dorsavex.m.app.client.api.resp.StockInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.activity.CollectThumbActivity;
import com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter;
import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.dorsavex.modules.collect_thumb.model.CollectThumbItem;
import com.dorsavex.modules.collect_thumb.widgets.ChildDrawOrderRecyclerView;
import com.dorsavex.modules.collect_thumb.widgets.CollectThumbRoundView;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.NoticeBar;
import com.milania.common.widgets.NoticeItem;
import com.milania.navigator.Navigator;
import com.milania.utils.ResourceJsonUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectThumbHomeFragment extends BaseFragment {

    private LoadingLayout loadingLayout;
    private SwipeRefreshLayout refreshLayout;
    private ChildDrawOrderRecyclerView recyclerView;
    private CollectThumbHomeAdapter adapter;
    /**
     * Holds the current round's items: cleared and refilled in place on each successful load,
     * handed to the adapter when it is first built, and read by the scroll listener.
     */
    private List<CollectThumbItem> items = new ArrayList<>();
    /**
     * code and roundId come from the arguments in onViewCreated or from a bundle in initData;
     * roundId and collectId are then overwritten from the first item of each non-empty load, and
     * the launch calls send them.
     */
    public String code;
    public int roundId;
    public int collectId;
    private LinearLayout timelineLayout;
    private CollectThumbRoundView topStickRoundView;
    /**
     * Set from the first loaded item before the activity's refreshTitle is called, and exposed
     * through getTitle; it stays empty until a non-empty load.
     */
    private String title = "";
    /**
     * Created on the first reminder that has ids and a message, then reused for later reminders.
     */
    private NoticeBar remindDialog;
    private RelativeLayout rootLayout;

    /**
     * Given to the adapter for its round views: picking a round shows the activity's loading text
     * and loads that round, but the roundId field changes only when that load succeeds.
     */
    private CollectThumbRoundView.SelectionCallback roundViewListener = new CollectThumbRoundView.SelectionCallback() {

        @Override
        public void onSelected(int roundId) {
            activity.showLoadingWithText("");
            loadData(roundId);
        }
    };
    /**
     * Reloads the current round; StatusCallback and ShareStatusCallback attach it to their
     * dialogs.
     */
    View.OnClickListener onRetryClickListener = new RefreshClickListener(this);

    /**
     * Visibility is set before the animation starts, so the guard stops repeated scroll events
     * from restarting it; the 200 ms set fades to transparent while sliding up by the bar's own
     * height.
     */
    private void hideTimeline() {
        if (timelineLayout.getVisibility() != View.INVISIBLE) {
            timelineLayout.setVisibility(View.INVISIBLE);
            AnimationSet as = new AnimationSet(true);
            as.setDuration(200);
            as.setInterpolator(new AccelerateDecelerateInterpolator());
            AlphaAnimation aa = new AlphaAnimation(1f, 0);
            TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
            as.addAnimation(aa);
            as.addAnimation(ta);
            timelineLayout.startAnimation(as);
        }
    }

    /**
     * Mirror of hideTimeline: fades in while sliding down from one bar height above (-1) to its
     * own place (0).
     */
    private void showTimeline() {
        if (timelineLayout.getVisibility() != View.VISIBLE) {
            timelineLayout.setVisibility(View.VISIBLE);
            AnimationSet as = new AnimationSet(true);
            as.setDuration(200);
            as.setInterpolator(new AccelerateDecelerateInterpolator());
            AlphaAnimation aa = new AlphaAnimation(0, 1f);
            TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
            as.addAnimation(aa);
            as.addAnimation(ta);
            timelineLayout.startAnimation(as);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_mine_collect_thumb_home;
    }

    public String getTitle() {
        return title;
    }

    public CollectThumbRoundView getTopStickRoundView() {
        return topStickRoundView;
    }

    /**
     * Position of the item that is waiting for the spec picker: set by openSpecPicker, then read
     * and reset to 0 in onActivityResult.
     */
    int pendingPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and pendingPosition keeps its value.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1001 is the request code openSpecPicker navigates with.
            case 1001: {
                if (data != null) {
                    BiTracker.get().track(BiHelper.buildEvent(null, ""));
                    int spuId = data.getIntExtra("", 0);
                    submitCollect(pendingPosition, spuId);
                }
                // Reset whether or not data came back.
                pendingPosition = 0;
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        // The adapter exists only after the first successful load, hence the null check; its
        // countdown is released before the base class tears down.
        if (adapter != null) {
            adapter.releaseCountDown();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments are read first: the super call runs initData, whose load sends them.
        Bundle b = getArguments();
        if (b != null) {
            code = b.getString("PARAM_CODE");
            roundId = b.getInt("PARAM_ROUNDID");
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fetches the given round. The callbacks tell a first load (adapter still null) from later
     * ones: the first uses the full-page loading and error views, and later ones keep the current
     * list. getStockRemind starts right after the request is sent, not after its reply.
     */
    public void loadData(int roundId) {
        CollectThumbApi.queryCollectThumbList(code, roundId, new ApiCallback<List<CollectThumbItem>>() {
            @Override
            public void onStart() {
                // Later loads show progress through the pull indicator or the activity's loading
                // text instead.
                if (adapter == null) {
                    loadingLayout.showLoading();
                }
            }

            @Override
            public void onSuccess(List<CollectThumbItem> data) {
                // A result for a different round than the adapter's first item turns ellipsizing
                // on, and a reload of the same round leaves it unchanged; on the first load the
                // adapter is null and this step is skipped.
                if (!isSameAsCurrent(data) && adapter != null) {
                    adapter.setEllipsize(true);
                }
                loadingLayout.showContent();
                items.clear();
                boolean hasRegulation = false;
                if (!StringUtils.isEmpty(data)) {
                    // Index of the first item of view type 1, or -1 if there is none: view types
                    // 0, 1, 1 give 1.
                    int selectedPosition = -1;
                    for (int i = 0; i < data.size(); i++) {
                        if (1 == data.get(i).getViewType()) {
                            selectedPosition = i;
                            break;
                        }
                    }
                    recyclerView.setmSelectedPosition(selectedPosition);
                    title = data.get(0).title;
                    // hasRegulation stays false when the host is not a CollectThumbActivity.
                    if (activity instanceof CollectThumbActivity) {
                        ((CollectThumbActivity) activity).refreshTitle();
                        ((CollectThumbActivity) activity).setRoundId(data.get(0).roundId);
                        hasRegulation = CollectThumbItem.hasRegulation(data);
                    }

                    ((LinearLayout) loadingLayout.getParent()).setBackgroundColor(
                            StringUtils.parseColor(data.get(0).bgColor, ""));
                    items.addAll(data);
                }
                // The adapter is built once, on the first success, and after that it is only
                // notified, because items was refilled in place above.
                if (adapter == null) {
                    adapter = new CollectThumbHomeAdapter(activity, items, CollectThumbHomeFragment.this,
                            roundViewListener);
                    adapter.setHasRegulation(hasRegulation);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setHasRegulation(hasRegulation);
                    adapter.notifyDataSetChanged();
                }
                // An empty result leaves roundId and collectId unchanged.
                updateRoundIds(data);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // The error view with its retry button appears only while no list exists;
                // otherwise the list stays and the message is shown as a toast.
                if (adapter == null) {
                    loadingLayout.showError(msg.getMessage());
                } else {
                    ToastUtils.show(activity, msg.getMessage());
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull indicator and calls hideLoading once the request ends.
                refreshLayout.setRefreshing(false);
                hideLoading();
            }
        });

        getStockRemind();
    }

    /**
     * Takes both ids from the first item, the same item that supplies the title and the
     * background.
     */
    private void updateRoundIds(List<CollectThumbItem> data) {
        if (!StringUtils.isEmpty(data)) {
            this.roundId = data.get(0).roundId;
            this.collectId = data.get(0).collectId;
        }
    }

    /**
     * The argument keys match the keys read in onViewCreated and initData.
     */
    public static CollectThumbHomeFragment newInstance(String code, int roundId) {
        CollectThumbHomeFragment fragment = new CollectThumbHomeFragment();
        Bundle b = new Bundle();
        b.putString("PARAM_CODE", code);
        b.putInt("PARAM_ROUNDID", roundId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initView(View container) {
        rootLayout = container.findViewById(R.id.rl_content_root);
        loadingLayout = container.findViewById(R.id.loading_mine_collect_thumb_home);
        refreshLayout = container.findViewById(R.id.swipe_layout_mine_collect_thumb_home_loading);
        recyclerView = (ChildDrawOrderRecyclerView) container.findViewById(R.id.recycler_mine_collect_thumb_home);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the sticky round bar once the round header has scrolled out of view
                int index = layoutManager.findFirstVisibleItemPosition();
                // Example: with items of view types 0, 1, 2 and position 1 as the first visible
                // one, the bar shows; at position 0, or with two items or fewer, it hides.
                if (index >= 1 && items.size() > 2 && items.get(1).getViewType() == 1) {
                    showTimeline();
                } else {
                    hideTimeline();
                }
            }
        });
        // The error view's retry button reloads the current roundId.
        loadingLayout.setRetryListener(new RetryClickListener(this));
        refreshLayout.setColorSchemeResources(R.color.content_gray);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads the last round that loaded successfully, not a picked
                // round whose load failed.
                loadData(roundId);
            }
        });

        // The sticky bar holds its own round view, which getTopStickRoundView exposes.
        timelineLayout = container.findViewById(R.id.ll_hold_timeline);
        topStickRoundView = timelineLayout.findViewById(R.id.wgt_collect_thumb_round);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A refresh bundle carries these keys; a saved state has none, and keeps the current values.
        if (savedInstanceState != null) {
            this.code = savedInstanceState.getString("PARAM_CODE", code);
            this.roundId = savedInstanceState.getInt("PARAM_ROUNDID", roundId);
        }
        loadData(roundId);
    }

    /**
     * True only when both lists are non-empty and their first items carry the same roundId, so it
     * is false when there is no adapter or the result is empty.
     */
    private boolean isSameAsCurrent(List<CollectThumbItem> data) {
        return !StringUtils.isEmpty(data) && adapter != null && !StringUtils.isEmpty(adapter.getItemData())
                && data.get(0).roundId == ((CollectThumbItem) adapter.getItemData().get(0)).roundId;
    }

    /**
     * position is the list position of the item to launch. A logged-in user gets a confirm dialog
     * whose first button checks the item through ShareClickListener and whose other button
     * reloads; otherwise the login flow runs, and ResultCallback calls this method again 800 ms
     * after a successful login.
     */
    public void confirmLaunch(final int position) {
        if (AppSession.getInstance().isLogin()) {
            activity.showConfirmDialog("\u786e\u5b9a\u53d1\u8d77\u5f53\u524d\u597d\u7269\u5417",
                    "\u540c\u573a\u6b21\u4e0b\u4ec5\u9650\u53d1\u8d77\u4e00\u4ef6", "",
                    new ShareClickListener(this, position), "", new RefreshOnClickListener(this));
        } else {
            LoginHelper.checkLogin(activity, null, new ResultCallback(this, position));
        }
    }

    private void getStockRemind() {
        CollectThumbApi.queryStockRemind(new ApiCallback<RemindInfo>() {
            @Override
            public void onSuccess(final RemindInfo data) {
                // A missing ids array or a blank message counts as no reminder: an existing bar is
                // given null items and listeners, and no bar is created.
                if (data == null || StringUtils.isEmpty(data.ids) || StringUtils.isBlank(data.message)) {
                    if (remindDialog != null) {
                        remindDialog.show(activity, null, null, null);
                    }
                    return;
                }
                if (remindDialog == null) {
                    remindDialog = new NoticeBar(rootLayout);
                }
                // The message gets a trailing " >>" marker.
                RemindItem remindItem = new RemindItem(data.image, data.message + " >>", "1");
                remindDialog.show(activity, Arrays.asList(new NoticeItem[]{remindItem}), new NoticeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        BiTracker.get().track(BiHelper.buildEvent(null, ""));
                        // More than one id switches the host to its mine view, and exactly one id
                        // opens the share page for that id; the local activity below shadows the
                        // field, so the else branch uses the fragment's activity.
                        if (data.ids.length > 1) {
                            CollectThumbActivity activity = (CollectThumbActivity) getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                activity.showMine(true);
                            }
                        } else {
                            openShareActivity(activity, data.ids[0], 121);
                        }
                        // The ids are marked read after every tap, and also on close below.
                        CollectThumbApi.markRemindRead(data.ids, null);
                    }
                }, new NoticeBar.OnCloseListener() {
                    @Override
                    public void onClose() {
                        BiTracker.get().track(BiHelper.buildEvent(null, ""));
                        CollectThumbApi.markRemindRead(data.ids, null);
                    }
                });
            }
        });
    }

    /**
     * Called with the stock infos from a successful check; an empty list shows a toast and leaves
     * pendingPosition unchanged. Otherwise the position is kept for onActivityResult, and the
     * picker opens with request code 1001 and receives the position, spuId and the stock list as
     * JSON.
     */
    void openSpecPicker(int position, int spuId, List<StockInfo> data) {
        if (!StringUtils.isEmpty(data)) {
            pendingPosition = position;
            Navigator.build("https://h5app.store.example/apponly_selectspec.html")
                    .withTransition(com.milania.common.R.anim.hold, com.milania.common.R.anim.hold)
                    .withInt("", position).withInt("spuStock", spuId)
                    .withString("skuStockInfos", ResourceJsonUtils.toJson(data))
                    .navigate(this, 1001);
        } else {
            ToastUtils.show(activity, "");
        }
    }

    /**
     * Sends the fragment's current collectId and roundId with the saved position and the chosen
     * id; StatusCallback handles the reply.
     */
    private void submitCollect(int position, int skuId) {
        CollectThumbApi.createCollectThumb(collectId, position, skuId, roundId, new StatusCallback(this));
    }

    /**
     * NoticeItem that getStockRemind builds for the single reminder entry.
     */
    class RemindItem implements NoticeItem {

        String image;

        String message;

        String linkTo;

        @Override
        public String getImage() {
            return image;
        }

        @Override
        public String getMsg() {
            return message;
        }

        @Override
        public String getLinkTo() {
            return linkTo;
        }

        private RemindItem(String image, String message, String link) {
            this.image = image;
            this.message = message;
            this.linkTo = link;
        }
    }

    /**
     * Static so that StatusCallback and the reminder tap can call it; opens the share page for the
     * record with isEnterShare set to false, under the given request code.
     */
    public static void openShareActivity(Context context, int userCollectThumbId, int requestCode) {
        Navigator.build("https://h5app.store.example/r/activity/kitty/share")
                .withInt("userCollectThumbId", userCollectThumbId)
                .withBoolean("isEnterShare", false)
                .navigate(context, requestCode);
    }
}
