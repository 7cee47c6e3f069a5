/*
 * Runs the interest-tag step of the profile flow and behaves in one of two modes set by
 * `fromGenderActivity`. On create it finds the views, loads the tag tree through the view model,
 * and preselects tags taken from `HistoryCache` or from the session's profile. The recommend
 * switch calls the view model's toggle, and `refreshSubmitButton` keeps the switch and the button
 * style matched to `getAllowRecommend()`. On submit, the gender-flow mode posts the selected tags
 * through `ApiClient.updateUserProfile`. The other mode returns the tag ids to the caller as an
 * activity result. In the gender-flow mode, leaving by back, left swipe or horizontal scroll first
 * saves the selected tags to `HistoryCache`.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.ProfileTagAdapter;
import com.dorsavex.lib.modules.mine.model.ProfileTagResult;
import com.dorsavex.lib.modules.mine.viewmodel.UserProfileInterestViewModel;
import com.dorsavex.lib.modules.mine.widget.ItemUserProfileTitleView;
import com.dorsavex.m.app.client.api.resp.Api_USER_ProfileTag;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserProfileWithUserInfoResp;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.milania.common.base.app.AppSession;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.HistoryCache;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.RectangleTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.track.page.CurrentPageHelper;

import java.util.List;

public class UserProfileInterestActivity extends SlideBaseActivity implements View.OnClickListener {
    /**
     * This is set by the generated injector from the intent extra. It decides whether the back
     * view is shown, whether the swipe and scroll exits are registered, where the preselected tags
     * come from, and how the submit works.
     */
    protected boolean fromGenderActivity;
    private LinearLayoutForTable interestLayout;
    private RectangleTextView submitButton;
    private ItemUserProfileTitleView titleView;
    private ScrollView scrollView;
    private SwitchCompat allowRecommendSwitch;
    private ProfileTagAdapter interestAdapter;
    private UserProfileInterestViewModel viewModel;
    /**
     * This listener is kept in a field so that `setToggleAllowRecommendChecked` can detach it and
     * attach it again.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile_interest);
        // `initViews` must run first because `initListeners` and `loadProfileTags` use the views,
        // the view model and the adapter that it creates.
        initViews();
        initTitleBar();

        // This also assigns `checkedChangeListener`. It has to run before `loadProfileTags` calls
        // `refreshSubmitButton`, which attaches that field to the switch again.
        initListeners();

        loadProfileTags();
    }

    /**
     * The listener is removed while the state is set from code. Otherwise `setChecked` would call
     * `toggleRecommend`, which sends another toggle request and calls `refreshSubmitButton` again
     * from its success callback.
     */
    private void setToggleAllowRecommendChecked(boolean isChecked) {
        allowRecommendSwitch.setOnCheckedChangeListener(null);
        allowRecommendSwitch.setChecked(isChecked);
        allowRecommendSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void initListeners() {
        submitButton.setOnClickListener(this);

        titleView.setBackOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //返回
                        HistoryCache.setHistoryTags(interestAdapter.getSelectTagIds());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
        // The swipe exit and the scroll exit are registered only when the page was opened from the
        // gender step.
        if (fromGenderActivity) {
            setListener(
                    new SwipeListener() {

                        @Override
                        public void onSwipeRight() {
                            // do nothing
                        }

                        @Override
                        public void onSwipeLeft() {
                            HistoryCache.setHistoryTags(interestAdapter.getSelectTagIds());
                            finish();
                        }
                    }
            );
            // `View.OnScrollChangeListener` exists only from API 23, so older devices do not get
            // the scroll exit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(
                        new View.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                // This exit fires on a mostly horizontal scroll toward smaller X.
                                // For example, when oldScrollX is 150 and scrollX is 30, the
                                // difference of 120 is at least 100, and a vertical change of 20
                                // is within 100, so the page saves the tags and finishes.
                                if ((Math.abs(scrollY - oldScrollY) <= 100) && ((oldScrollX - scrollX) >= 100)) {
                                    HistoryCache.setHistoryTags(interestAdapter.getSelectTagIds());
                                    finish();
                                }
                            }
                        }
                );
            }
        }

        checkedChangeListener = (buttonView, isChecked) -> {
            toggleRecommend();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        };
        allowRecommendSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void initTitleBar(){
        titleView.setOriginPagePath(HistoryCache.getFromPage());
        titleView.setStep(1);
    }

    @Override
    public void onBackPressed() {
        // In the gender flow, back saves the selected tags and finishes. Otherwise, back goes
        // through the title view's own handling.
        if (fromGenderActivity) {
            HistoryCache.setHistoryTags(interestAdapter.getSelectTagIds());
            finish();
        }else {
            titleView.goBack();
        }
    }


    /**
     * Keeps the switch and the submit button matched to the view model. When recommending is
     * allowed, the button has the highlight colour and the submit text. Otherwise it is grey with
     * the closed-recommend text. All four corners use a 4dp radius.
     */
    private void refreshSubmitButton() {
        float radius = DisplayUtils.dpToPx(4.0F);
        if (viewModel.getAllowRecommend()) {
            setToggleAllowRecommendChecked(true);
            submitButton.setStyle(ContextCompat.getColor(this, R.color.color_C13B38), 0, 0, radius, radius, radius, radius);
            submitButton.setText(R.string.submit);
        } else {
            setToggleAllowRecommendChecked(false);
            submitButton.setStyle(ContextCompat.getColor(this, R.color.color_cccccc), 0, 0, radius, radius, radius, radius);
            submitButton.setText(R.string.already_closed_recommend);
        }
    }

    private void loadProfileTags() {
        viewModel.loadUserProfile(CurrentPageHelper.getCurrentPage(), new ApiCallback<ProfileTagResult>() {
            @Override
            public void onSuccess(ProfileTagResult resultBean) {
                super.onSuccess(resultBean);
                List<Api_USER_ProfileTag> profileTagTree = resultBean.getProfileTags();
                boolean allowRecommend = viewModel.getAllowRecommend();
                // An empty or missing tag tree is reported with a request-failed toast, and the
                // list stays unbound.
                if (CollectionUtils.isNotEmpty(profileTagTree)) {
                    int[] tagIds = null;
                    // In the gender flow, the tags come from the cached history. Otherwise they
                    // come from the session's profile tags, but only when user info is present. If
                    // neither applies, `tagIds` stays null and nothing is preselected.
                    if (fromGenderActivity){
                        tagIds = HistoryCache.getHistoryTags();
                    }else if (AppSession.getInstance().getUserInfo() != null) {
                        tagIds = AppSession.getInstance().getUserProfileTagList();
                    }

                    interestAdapter.setData(profileTagTree, tagIds, allowRecommend);
                    interestLayout.bindAdapter(interestAdapter, 3, 0, true);
                    // This runs after the adapter has its data, so the switch and the button show
                    // the allow-recommend state that was loaded.
                    refreshSubmitButton();
                } else {
                    ToastUtils.showText(activityRef, "请求失败");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                ToastUtils.showMsg(activityRef, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private void toggleRecommend() {
        viewModel.toggleAllowRecommend(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean allowRecommend) {
                super.onSuccess(allowRecommend);
                refreshSubmitButton();
                // The new state is read back from the view model rather than from the callback
                // argument, so the switch, the button and the adapter all follow the same source.
                interestAdapter.setAllowRecommend(viewModel.getAllowRecommend());
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                ToastUtils.showMsg(activityRef, msg);
            }
        });
    }

    public void initViews() {
        viewModel = new ViewModelProvider(this).get(UserProfileInterestViewModel.class);
        interestLayout = findViewById(R.id.llft_interest);
        submitButton = findViewById(R.id.ytv_submit);
        titleView = findViewById(R.id.item_title);
        scrollView = findViewById(R.id.scroll_view);
        allowRecommendSwitch = findViewById(R.id.swc_toggle_allow_recommend);

        interestLayout.setVerticalBorder(true);
        interestLayout.setLineWidth(DisplayUtils.dpToPx(14.0F));
        interestLayout.setLineResId(R.color.white);

        // The adapter gets the view model, so it can read the allow-recommend state as well as the
        // values passed to `setData` and `setAllowRecommend`.
        interestAdapter = new ProfileTagAdapter(this,this, viewModel);

        // Outside the gender flow the back view is hidden, and leaving goes through
        // `onBackPressed` instead.
        if (!fromGenderActivity) {
            titleView.hideBackView();
        }

        TextView tipText = findViewById(R.id.item_tip);
        tipText.getPaint().setFakeBoldText(true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == submitButton) {

            // While recommending is turned off, submit only records the click and does nothing
            // else.
            if (!viewModel.getAllowRecommend()){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Submit needs at least one selected tag. Otherwise a toast asks the user to choose
            // interests.
            if (!StringUtils.isEmptyArray(interestAdapter.getSelectTagIds())) {
                if (fromGenderActivity){
                    boolean canPost = false;
                    // `canPost` becomes true only when a cached gender exists, is not
                    // "INVALID_GENDER", and some tags are selected. The request below is sent
                    // either way, and `finalCanPost` only decides the last success branch.
                    if (StringUtils.isEmpty(HistoryCache.getHistoryGender()) || "INVALID_GENDER".equals(HistoryCache.getHistoryGender())){
                        ToastUtils.showText(activityRef,"请选择性别");
                    }else if (StringUtils.isEmptyArray(interestAdapter.getSelectTagIds())) {
                        ToastUtils.showText(activityRef,"请选择兴趣");
                    } else {
                        canPost = true;
                    }
                    final boolean finalCanPost = canPost;
                    ApiClient.updateUserProfile(new ApiCallback2<Api_USER_UpdateUserProfileWithUserInfoResp>() {
                        @Override
                        public void onSuccess(Api_USER_UpdateUserProfileWithUserInfoResp resp) {
                            // After a successful save, a granted coupon opens the coupon page. If
                            // the coupon ticket is already done, or if `canPost` was true, a
                            // success toast is shown and the title view goes back. If the save
                            // fails, a failure toast is shown.
                            if (resp.isSaveSucess){
                                if (resp.getCouponSuccess){
                                    RouteRequest request = Navigator.build("https://h5.shop.example/apponly_user_profile_coupon.html", new String[0]);
                                    request.withString("image_url",resp.couponPicUrl);
                                    request.navigate(getBaseContext());
                                } else if (resp.getCouponTicketDone){
                                    ToastUtils.showText(activityRef,"提交成功");
                                    titleView.goBack();
                                }else if (finalCanPost){
                                    ToastUtils.showText(activityRef,"提交成功");
                                    titleView.goBack();
                                }
                            }else {
                                ToastUtils.showText(activityRef,"提交失败");
                            }
                        }

                        @Override
                        public void onFailure(SimpleMsg simpleMsg) {
                            ToastUtils.showMsg(activityRef,simpleMsg);
                        }

                        @Override
                        public void onComplete() {}
                    },"", interestAdapter.getSelectTagIds(),null);

                }else {
                    // Outside the gender flow, nothing is posted. The selected ids go back to the
                    // caller under "tagIds" with result code 10, on the same intent that started
                    // this activity.
                    Intent intent = getIntent();
                    intent.putExtra("tagIds", interestAdapter.getSelectTagIds());
                    setResult(10, intent);
                    finish();
                }
            } else {
                ToastUtils.showText(activityRef, "请选择兴趣");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
