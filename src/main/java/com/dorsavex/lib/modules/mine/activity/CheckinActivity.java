/*
 * Builds the check-in screen as a pull-to-refresh list. Its first row is a header that holds the
 * score, reminder switch, check-in button, date strip, rule text and three banners, and
 * recommended products follow it. loadData starts four independent async requests, and each
 * callback writes into header views. checkinInfo is shared state: loadCheckinInfo fills it, and
 * refreshSwitchState, bindRules and showNotice read it. The header views are looked up in
 * subscribeScreenShot, so onCreate must call that before setListeners and refreshSwitchState. When
 * system notifications are disabled, a fake image replaces the switch and leads the user to
 * notification settings.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.a.i;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.R2;
import com.dorsavex.lib.modules.mine.api.MineApi;
import com.dorsavex.lib.modules.mine.widget.CheckinDateView;
import com.dorsavex.lib.modules.mine.widget.MineBannerView;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.BannerItem;
import com.dorsavex.m.app.client.api.resp.BannerList;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.resp.CheckinInfo;
import com.dorsavex.m.app.client.api.resp.CheckinRule;
import com.dorsavex.m.app.client.api.resp.RecommendProductList;
import com.dorsavex.m.app.client.api.resp.ScoreInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter;
import com.milania.common.modules.recommend.api.CommonRecommendRequest;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.AlertDialog;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.notification.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到
 */
public class CheckinActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind fills these four fields through the generated binding class, which assigns
     * them directly, so they cannot be private.
     */
    @BindView(R2.id.wgt_back)
    YitIconTextView mWgtBack;

    @BindView(R2.id.rv_recommend)
    RecyclerView mRvRecommend;

    @BindView(R2.id.xrv_recommend)
    XRefreshView mXrvRecommend;

    @BindView(R2.id.wgt_morelayout)
    MoreLayout wgt_morelayout;

    private View headerView;
    /**
     * The header fields from here down are null until subscribeScreenShot runs findViewById on
     * headerView.
     */
    private YitTextView scoreText, titleText, iconText, tipText;
    private Switch scoreSwitch;
    private YitImageView fakeSwitchImage;
    private YitTextView checkinText, checkinTipText, scoreRuleText;
    private MineBannerView bannerOne, bannerTwo, bannerThree;
    private CheckinDateView checkinDateView;
    private YitRelativeLayout checkinedLayout;
    private YitRelativeLayout ruleLayout;
    private YitTextView ruleOpText;
    private YitImageView ruleOpImage;
    private DelegateAdapter delegateAdapter;
    View recommendTitleView;
    private CommonRecommendProductAdapter recommendAdapter;

    /**
     * Holds the last successful check-in response; it stays null until loadCheckinInfo succeeds
     * the first time, so every reader checks for null.
     */
    CheckinInfo checkinInfo;
    /**
     * True while the rule text shows every line; onClick flips it each time the rule toggle is
     * tapped.
     */
    private boolean expanded = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_checkin);
        // Must run first, because subscribeScreenShot uses mXrvRecommend and mRvRecommend.
        ButterKnife.bind(this);
        subscribeScreenShot();
        // checkinInfo is still null at this point, so only the visibility of the real and fake
        // switches is set.
        refreshSwitchState();
        setListeners();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may have changed the notification permission in system settings while away, so
        // visibility is re-synced on every resume, including the first one.
        refreshSwitchState();
        if (!NotificationUtils.areNotificationsEnabled(context)) {
            // With notifications disabled, the reminder is turned off on the server; on success,
            // checkin reloads the check-in info.
            checkin(false);
        }
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }

    private void subscribeScreenShot() {
        // Sets up pull-down refresh only; load-more is turned off, so the list's end never
        // triggers a request.
        mXrvRecommend.setHeadMoveLargestDistance(DensityUtils.dp2px(context, 75.0f));
        mXrvRecommend.setPinnedTime(1500);
        mXrvRecommend.setDampingRatio(2.0f);
        mXrvRecommend.setMoveForHorizontal(true);
        mXrvRecommend.setPullRefreshEnable(true);
        mXrvRecommend.setPullLoadEnable(false);
        mXrvRecommend.setAutoLoadMore(false);
        mXrvRecommend.setHideFooterWhenComplete(false);
        mXrvRecommend.enableReleaseToLoadMore(false);
        mXrvRecommend.setLoadComplete(true);
        mXrvRecommend.setMoveHeadWhenDisablePullRefresh(false);
        mXrvRecommend.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Reloads all sections on pull-down, but not while mXrvRecommend is loading.
                if (isPullDown && !mXrvRecommend.isLoading()) {
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        mRvRecommend.setHasFixedSize(true);
        mRvRecommend.setLayoutManager(layoutManager);
        // The DelegateAdapter stacks sub-adapters in the order they are added, so the header added
        // next stays above the recommendation rows that loadRecommend appends later.
        delegateAdapter = new DelegateAdapter(layoutManager);
        mRvRecommend.setAdapter(delegateAdapter);

        headerView = LayoutInflater.from(this).inflate(R.layout.layout_checkin_top, null, false);

        // The header becomes a single-row sub-adapter; the views found below live inside it, not
        // in the activity layout.
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(headerView, new i()));
        scoreText = headerView.findViewById(R.id.ytv_score);
        titleText = headerView.findViewById(R.id.ytv_title);
        iconText = headerView.findViewById(R.id.yitv_icon);
        tipText = headerView.findViewById(R.id.ytv_tip);
        scoreSwitch = headerView.findViewById(R.id.switch_score);
        checkinText = headerView.findViewById(R.id.ytv_checkin);
        checkinTipText = headerView.findViewById(R.id.ytv_checkin_tip);
        scoreRuleText = headerView.findViewById(R.id.ytv_score_rule);
        bannerOne = headerView.findViewById(R.id.entrace_one);
        bannerTwo = headerView.findViewById(R.id.entrace_two);
        bannerThree = headerView.findViewById(R.id.entrace_three);
        checkinDateView = headerView.findViewById(R.id.checkin_date_view);
        checkinedLayout = headerView.findViewById(R.id.yrl_checkined);

        ruleOpText = headerView.findViewById(R.id.ytv_rule_op);
        ruleOpImage = headerView.findViewById(R.id.yiv_rule_op);

        fakeSwitchImage = headerView.findViewById(R.id.fake_switch_score);
        ruleLayout = headerView.findViewById(R.id.yrl_rule);

        mRvRecommend.setAdapter(delegateAdapter);
        wgt_morelayout.setPagePath(pagePath);
    }

    private void setListeners() {
        mWgtBack.setOnClickListener(this);
        ruleOpText.setOnClickListener(this);
        ruleOpImage.setOnClickListener(this);
        scoreText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        iconText.setOnClickListener(this);
        fakeSwitchImage.setOnClickListener(this);
        // This listener also runs when refreshSwitchState calls setChecked with a different value,
        // and then sends that same value back. The reload that follows sets an equal value, so the
        // exchange stops after one round.
        scoreSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkin(isChecked);
            }
        });
        // The click listener is used only for tracking in onClick; the server update is made by
        // the checked-change listener above.
        scoreSwitch.setOnClickListener(this);
        checkinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                BiTracker.trackClick(v, "2.s967.s968.s969");

                MineApi.checkin(new ApiCallback<BooleanResult>() {
                    @Override
                    public void onSuccess(BooleanResult result) {

                        // A null result and a false value are both reported as a failed check-in.
                        if (result == null || !result.value) {
                            ToastUtils.showToast(baseActivity, "签到失败");
                        } else {
                            // Both reloads are asynchronous, so the showNotice call below still
                            // reads the checkinInfo loaded before this check-in.
                            loadCheckinInfo();
                            loadScore();
                            if (checkinInfo != null) {
                                if (checkinInfo.remindEnabled) {
                                    showNotice("ck_success_on");
                                } else {
                                    showNotice("ck_success_off");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg errorMsg) {
                        ToastUtils.showError(baseActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

    private void refreshSwitchState() {
        if (NotificationUtils.areNotificationsEnabled(context)) {
            fakeSwitchImage.setVisibility(View.GONE);
            scoreSwitch.setVisibility(View.VISIBLE);
            if (checkinInfo != null) {
                scoreSwitch.setChecked(checkinInfo.remindEnabled);
            }
        } else {
            fakeSwitchImage.setVisibility(View.VISIBLE);
            scoreSwitch.setVisibility(View.GONE);

            if (checkinInfo != null) {
                fakeSwitchImage.setImageResource(checkinInfo.remindEnabled ? R.drawable.ic_fake_checkin_on : R.drawable.ic_fake_checkin_off);
            }
        }
    }

    /**
     * The four requests run in any order and do not depend on each other; only loadCheckinInfo
     * stops the refresh indicator.
     */
    private void loadData() {
        loadScore();
        loadCheckinInfo();
        loadBanners();
        loadRecommend();
    }

    final void loadScore() {
        MineApi.getScore(new ApiCallback<ScoreInfo>() {
            @Override
            public void onSuccess(ScoreInfo s) {
                if (s != null) {
                    // A score of zero or less leaves the previous text. A score of 1234 shows
                    // "1234" and a tip amount of 12.34, since the amount is the score divided by
                    // 100.
                    if (s.score > 0) {
                        scoreText.setText(String.valueOf(s.score));
                        tipText.setText(String.format("下单积分可抵%.2f元", (float) s.score / 100));
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg error) {
                ToastUtils.showToast(baseActivity, error.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    final void loadCheckinInfo() {
        MineApi.getCheckinInfo(new ApiCallback<CheckinInfo>() {

            @Override
            public void onSuccess(CheckinInfo r) {
                if (r != null) {
                    checkinInfo = r;
                    // For example, continuousDays 3 produces "已经连续签到 3 天".
                    checkinTipText.setText(String.format("已经连续签到 %d 天", r.continuousDays));
                    checkinDateView.refreshDates(r.checkedInToday, r.continuousDays);
                    if (r.rule != null) {
                        checkinDateView.setScores(r.rule.dailyScore, r.rule.bonusScore);
                    }
                    // Shows either the check-in button or the already-checked-in layout, never
                    // both.
                    if (r.checkedInToday) {
                        checkinText.setVisibility(View.GONE);
                        checkinedLayout.setVisibility(View.VISIBLE);
                    } else {
                        checkinText.setVisibility(View.VISIBLE);
                        checkinedLayout.setVisibility(View.GONE);
                    }
                    bindRules(r);
                    // Runs after checkinInfo is assigned, so the switch or fake image reflects the
                    // new remindEnabled value.
                    refreshSwitchState();
                }
            }

            @Override
            public void onFailure(SimpleMsg errorMsg) {
                ToastUtils.showError(baseActivity, errorMsg);
            }

            @Override
            public void onComplete() {
                // Ends the pull-to-refresh animation for the whole screen; the other three loads
                // never stop it.
                mXrvRecommend.stopRefresh();
            }
        });
    }

    private void loadBanners() {
        // These codes are sent with the request and matched again in bindBanner to choose which of
        // the three banner views gets each item.
        List<String> codes = new ArrayList<>(3);
        codes.add("signin_banner_1");
        codes.add("signin_banner_2");
        codes.add("signin_banner_3");
        MineApi.getBanners(new ApiCallback<BannerList>() {
            @Override
            public void onSuccess(BannerList result) {
                if (result != null && !ListUtils.isEmpty(result.banners)) {
                    for (BannerItem item : result.banners) {
                        bindBanner(item);
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg errorMsg) {
                ToastUtils.showError(baseActivity, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, codes);
    }

    /**
     * Despite its name, this sets only the server-side reminder flag to the given value; on
     * success, the check-in info is reloaded so the switch and layout follow.
     */
    private void checkin(boolean value) {
        MineApi.setCheckinRemind(new ApiCallback<BooleanResult>() {
            @Override
            public void onSuccess(BooleanResult result) {
                loadCheckinInfo();
            }

            @Override
            public void onFailure(SimpleMsg errorMsg) {
                ToastUtils.showError(baseActivity, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, value);
    }

    private void loadRecommend() {
        CommonRecommendRequest.getRecommendProducts(3, new ApiCallback<RecommendProductList>() {
            @Override
            public void onSuccess(RecommendProductList result) {
                // The title, product list and "more" rows are added once, on the first success.
                // Later refreshes find recommendTitleView set and only replace the product data.
                if (recommendTitleView == null) {
                    recommendTitleView = LayoutInflater.from(context).inflate(com.milania.common.R.layout.item_recommend_title, null);

                    ((TextView) recommendTitleView.findViewById(R.id.tvRecommendTitle)).setText("猜你喜欢");

                    delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(recommendTitleView, new i()));

                    recommendAdapter = new CommonRecommendProductAdapter(context);
                    delegateAdapter.addAdapter(recommendAdapter);

                    View moreView = LayoutInflater.from(context).inflate(com.milania.common.R.layout.item_recommend_more, null);
                    delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(moreView, new i()));

                    delegateAdapter.notifyDataSetChanged();
                }

                // recommendAdapter is non-null here, because the first success always creates it
                // before this point.
                if (result != null) {
                    recommendAdapter.setData(result.products);
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void bindBanner(BannerItem banner) {
        if (banner != null) {
            // Items whose code matches none of the three cases are ignored.
            switch (banner.code) {
                case "signin_banner_1":
                    bannerOne.setData(banner);
                    break;
                case "signin_banner_2":
                    bannerTwo.setData(banner);
                    break;
                case "signin_banner_3":
                    bannerThree.setData(banner);
                    break;
            }
        }
    }

    private void bindRules(CheckinInfo data) {
        if (data != null) {
            CheckinRule rule = data.rule;
            if (rule != null) {
                // The rules panel is shown only when there are more than three rule lines. Four
                // lines show it; three or fewer hide it.
                if (rule.rules.size() > 3) {
                    ruleLayout.setVisibility(View.VISIBLE);
                    scoreRuleText.setText(buildRuleText(data));
                } else {
                    ruleLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // Views are told apart by identity, because the activity is the click listener for seven
        // different views.
        if (v == mWgtBack) {
            finish();
        } else if (v == ruleOpText || v == ruleOpImage) {
            // The collapsed state shows four lines. One drawable serves both states, rotated 180
            // degrees to point up when expanded.
            if (expanded) {
                scoreRuleText.setMaxLines(4);
                ruleOpText.setText("展开更多");
                ruleOpImage.setImageResource(R.drawable.ic_rule_down);
                ruleOpImage.setRotation(0f);
            } else {
                scoreRuleText.setMaxLines(Integer.MAX_VALUE);
                ruleOpText.setText("收起");
                ruleOpImage.setImageResource(R.drawable.ic_rule_down);
                ruleOpImage.setRotation(180f);
            }
            expanded = !expanded;
        } else if (v == fakeSwitchImage) {
            this.showNotice("off");
        } else if (v == scoreText || v == titleText || v == iconText) {
            BiTracker.trackClick(v, "2.s967.s973.s974");
            RouterUtils.openUrl(CheckinActivity.this, "https://h5app.mall.example/points_value_info.html");
        } else if (v == scoreSwitch) {
            // When onClick runs, isChecked already holds the toggled value, so the tracking code
            // matches the new state.
            BiTracker.trackClick(v, scoreSwitch.isChecked() ? "2.s967.s970.s971" : "2.s967.s970.s972");
        }
    }

    /**
     * Writes the title and then each rule line, each followed by a newline. Title "T" with rules
     * ["a","b"] gives "T\na\nb\n"; with no data or rule, the result is an empty string.
     */
    private String buildRuleText(CheckinInfo data) {
        StringBuffer sb = new StringBuffer();
        if (data != null) {
            CheckinRule rule = data.rule;
            if (rule != null) {
                sb.append(rule.title);
                sb.append("\n");
                for (String line : rule.rules) {
                    sb.append(line);
                    sb.append("\n");
                }
            }
        }

        return sb.toString();
    }

    /**
     * "off" opens a dialog linking to notification settings. "ck_success_off" opens a dialog with
     * the earned score and a button to turn on reminders. "ck_success_on" shows the score in a
     * long, centered toast. Any other string does nothing.
     */
    private void showNotice(String method) {

        switch (method) {
            case "off":
                new AlertDialog.Builder(this).setMessage("您现在无法收到新消息通知。请在\"设置-通知-示例商城\"中设置\"允许通知\"").setNegativeButton("取消", null).setPositiveButton("立即开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationUtils.openNotificationSettings(baseActivity);
                    }
                }).show();
                break;
            case "ck_success_off": {
                View view = LayoutInflater.from(this).inflate(R.layout.alert_checkin_success, null, false);

                if (checkinInfo != null) {
                    int score = checkinInfo.rule.dailyScore;
                    // The bonus is added only when the count read before this check-in is exactly
                    // 6. With dailyScore 5 and bonusScore 20, that shows "+25"; any other count
                    // shows "+5".
                    if (checkinInfo.continuousDays == 6) {
                        score += checkinInfo.rule.bonusScore;
                    }
                    YitTextView scoreText = view.findViewById(R.id.ytv_score);
                    scoreText.setText("+" + Integer.toString(score));
                }
                new AlertDialog.Builder(this).setView(view).setNegativeButton("取消", null).setPositiveButton("打开签到提醒", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Permission is checked again at tap time; if it is still off, the
                        // settings dialog opens instead of enabling the reminder.
                        if (NotificationUtils.areNotificationsEnabled(context)) {
                            checkin(true);
                            BiTracker.trackClick(v, "2.s967.s976.s977");
                        } else {
                            showNotice("off");
                        }
                    }
                }).show();
            }
            break;

            case "ck_success_on": {
                View view = LayoutInflater.from(this).inflate(R.layout.alert_checkin_success_notification, null, false);

                if (checkinInfo != null) {
                    int score = checkinInfo.rule.dailyScore;
                    if (checkinInfo.continuousDays == 6) {
                        score += checkinInfo.rule.bonusScore;
                    }
                    YitTextView scoreText = view.findViewById(R.id.ytv_score);
                    scoreText.setText("+" + Integer.toString(score));
                }
                // Uses a Toast with a custom view, so the success layout shows without a button
                // and disappears by itself.
                Toast toast = new Toast(this);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            break;
        }
    }
}
