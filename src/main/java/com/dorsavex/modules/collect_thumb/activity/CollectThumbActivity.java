/*
 * A two-tab activity for a like-collecting campaign: a home tab and a "mine" tab. Both fragments
 * live in the same container and switching only shows one and hides the other. tabState records
 * the visible tab and stops repeat switches. showHome and showMine set the tab icons, colours,
 * title and share area, and can rewrite navigatorPath and spmB for tracking. Showing "mine" needs
 * a login; without one, MineLoginCallback and MineSwitchRunnable call showMine again after a
 * successful login. onResume refreshes whichever fragment is current.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.fragment.CollectThumbHomeFragment;
import com.dorsavex.modules.collect_thumb.fragment.CollectThumbMineFragment;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

/**
 * 点赞集赞活动页
 */
public class CollectThumbActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from intent extras by the injector. Both are passed to the home fragment and built
     * into the home page path.
     */
    public String cocode;
    public int roundId;
    private CollectThumbHomeFragment homeFragment;
    private CollectThumbMineFragment mineFragment;
    private BaseFragment currentFragment;

    private LinearLayout homeTab;
    private LinearLayout mineTab;
    private MoreLayout moreLayout;
    private RelativeLayout moreContainer;
    private TextView titleView;
    private YitIconTextView backView;
    private ImageView homeTabIcon;
    private ImageView mineTabIcon;
    private TextView homeTabText;
    private TextView mineTabText;

    private static final int TAB_HOME = 1;
    private static final int TAB_MINE = 2;

    /**
     * Stays -1 until the first successful showHome or showMine. syncTabState does nothing while it
     * is -1.
     */
    private int tabState = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_mine_collect_thumb);
        // bindViews must run before setupFragments, which uses moreLayout and the tab and back
        // views.
        bindViews();
        setupFragments();

        // 初始pagePath为外部跳转的path，格式为h5 url
        if (!StringUtils.isEmpty(navigatorPath) && navigatorPath.contains("r/activity/kitty/main/mine")) {
            // An entry path containing the "mine" route opens that tab first. The flag is false so
            // the incoming path is kept; if the user is not logged in, this starts login and
            // tabState stays -1.
            showMine(false);
        } else {
            showHome(false, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 刷新当前栏目的信息
        if (currentFragment != null) {
            // Every resume reloads the current fragment with no arguments, then reapplies the page
            // state for the tab.
            currentFragment.refreshData(null);
        }

        syncTabState();
    }

    private void setupFragments() {
        moreLayout.setPagePath(navigatorPath);
        homeTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        backView.setOnClickListener(this);
        // Looking fragments up by tag reuses any the fragment manager restored after recreation,
        // instead of adding a second copy to the container.
        mineFragment = (CollectThumbMineFragment) getSupportFragmentManager().findFragmentByTag("collect_thumb_mine");
        homeFragment = (CollectThumbHomeFragment) getSupportFragmentManager().findFragmentByTag("collect_thumb_home");
        if (homeFragment == null) {
            homeFragment = CollectThumbHomeFragment.newInstance(cocode, roundId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_mine_collect_thumb, homeFragment, "collect_thumb_home")
                    .commitAllowingStateLoss();
        }
        if (mineFragment == null) {
            mineFragment = new CollectThumbMineFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_mine_collect_thumb, mineFragment, "collect_thumb_mine")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 121 with a successful result and "switch_collect_home" set to true
            // returns to the home tab. That switch refreshes the fragment but keeps the current
            // path.
            if (requestCode == 121 && data != null) {
                boolean isFromCollectThumbMine = data.getBooleanExtra("switch_collect_home", false);
                if (isFromCollectThumbMine) {
                    showHome(true, false);
                }
            }
        }
    }

    private void bindViews() {
        homeTab = findViewById(R.id.ll_mine_collect_thumb_home);
        mineTab = findViewById(R.id.ll_mine_collect_thumb_mine);
        titleView = findViewById(R.id.tv_title);
        backView = findViewById(R.id.wgt_back);
        homeTabIcon = findViewById(R.id.iv_home_footscript);
        mineTabIcon = findViewById(R.id.iv_mine_footscript);
        homeTabText = findViewById(R.id.tv_home_tab);
        mineTabText = findViewById(R.id.tv_mine_tab);
        moreLayout = findViewById(R.id.wgt_more);
        moreContainer = findViewById(R.id.rl_more);
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    // 根据当前Tab同步页面状态
    private void syncTabState() {
        // The home tab resets the page state and then updates it with true; the mine tab only
        // updates it with false.
        switch (tabState) {
            case TAB_HOME:
                resetPageState();
                updatePageState(true);
                break;
            case TAB_MINE:
                updatePageState(false);
                break;
            default:
                break;
        }
    }

    public void updateShareInfo(){
        moreLayout.setShareInfoByPagePath(navigatorPath);
    }

    /**
     * flag makes the home fragment reload with PARAM_CODE and PARAM_ROUNDID; needUpdatePagePath
     * rewrites the tracking path. When home is already showing, the method returns early, so
     * neither happens.
     */
    public void showHome(boolean flag, boolean needUpdatePagePath) {
        if (tabState == TAB_HOME) {
            return;
        }

        tabState = TAB_HOME;
        // Show and hide, rather than replace, keep each fragment's view and data alive between
        // switches.
        getSupportFragmentManager().beginTransaction()
                .show(homeFragment)
                .hide(mineFragment)
                .commitAllowingStateLoss();
        currentFragment = homeFragment;
        if (flag) {
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_CODE", cocode);
            bundle.putInt("PARAM_ROUNDID", roundId);
            currentFragment.refreshData(bundle);
        }

        homeTabIcon.setImageResource(R.drawable.ic_collectthumb_home_selected);
        mineTabIcon.setImageResource(R.drawable.ic_collectthumb_mine_normal);
        homeTabText.setTextColor(StringUtils.parseColor("#DD6E58"));
        mineTabText.setTextColor(StringUtils.parseColor("#999999"));

        titleView.setText(homeFragment.getTitle());
        // 集赞首页显示更多分享按钮，我的界面隐藏分享按钮
        moreContainer.setVisibility(View.VISIBLE);

        // This runs after tabState is set, so syncTabState applies the home branch.
        syncTabState();
        if (needUpdatePagePath) {
            updatePagePath();
        }
        // The share info is read from navigatorPath after any path rewrite, so sharing uses the
        // new home URL.
        updateShareInfo();
    }

    /**
     * 切换到我的Tab，未登录时先登录
     * @param needUpdatePagePath 是否更新页面路径
     */
    public void showMine( boolean needUpdatePagePath) {
        // The login check comes first; while logged out, no tab state changes until the login
        // callback calls this method again.
        if (AppSession.getInstance().isLoggedIn()) {
            if (tabState == TAB_MINE) {
                return;
            }
            tabState = TAB_MINE;
            getSupportFragmentManager().beginTransaction()
                    .show(mineFragment)
                    .hide(homeFragment)
                    .commitAllowingStateLoss();
            currentFragment = mineFragment;
            // Unlike home, the mine fragment reloads on every switch to it.
            currentFragment.refreshData(null);
            homeTabIcon.setImageResource(R.drawable.ic_collectthumb_home_normal);
            mineTabIcon.setImageResource(R.drawable.ic_collectthumb_mine_selected);

            homeTabText.setTextColor(StringUtils.parseColor("#999999"));
            mineTabText.setTextColor(StringUtils.parseColor("#DD6E58"));

            // 我的集赞界面不分享
            titleView.setText("我的参与商品");
            moreContainer.setVisibility(View.GONE);

            syncTabState();
            if (needUpdatePagePath) {
                updatePagePath();
            }
            updateShareInfo();
        } else {
            // The callback keeps needUpdatePagePath so the later retry behaves as this call would
            // have.
            LoginHelper.startLogin(context, null, new MineLoginCallback(this, needUpdatePagePath));
        }
    }

    private void updatePagePath() {
        // For example, cocode "abc" and roundId 3 give a home path ending in
        // "index?cocode=abc&roundId=3" with spmB "s723"; the mine tab uses a fixed path and
        // "s747".
        switch (tabState) {
            case TAB_HOME:
                navigatorPath = "https://h5.shop.example/r/activity/kitty/main/index?cocode=" + cocode +  "&roundId=" + roundId;
                spmB = "s723";
                break;
            case TAB_MINE:
                navigatorPath = "https://h5.shop.example/r/activity/kitty/main/mine";
                spmB = "s747";
                break;
            default:
                break;
        }

        // This reads currentFragment, so it must run after the switch methods have assigned it.
        BiTracker.get().setCurrentBIPage(currentFragment);
    }

    /**
     * Only fills cocode when none came from the intent; an existing code is never replaced.
     */
    public void setCodeIfNoCode(String cocode) {
        if (StringUtils.isEmpty(this.cocode)) {
            this.cocode = cocode;
        }
    }

    @Override
    public String getNavigatorPath() {
        return navigatorPath;
    }

    public String getSpmB() {
        return spmB;
    }

    public void refreshTitle() {
        // Only the home fragment provides a title; the mine tab keeps its fixed text.
        if (currentFragment instanceof CollectThumbHomeFragment) {
            titleView.setText(((CollectThumbHomeFragment) currentFragment).getTitle());
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.wgt_back) {
            finish();
        } else if (viewId == R.id.ll_mine_collect_thumb_home) {
            // Each tab tap records its own click event before switching, and both taps update the
            // page path.
            BiTracker.get().track(BiHelper.createClickEvent(view, "2.s723.s726.s727"));
            showHome(true, true);
        } else if (viewId == R.id.ll_mine_collect_thumb_mine) {
            BiTracker.get().track(BiHelper.createClickEvent(view, "2.s723.s726.s728"));
            showMine( true);
        }
    }
}
