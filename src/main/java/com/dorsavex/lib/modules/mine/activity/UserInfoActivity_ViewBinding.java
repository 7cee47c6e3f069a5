/*
 * Connects UserInfoActivity's layout to the activity. The constructor looks up each view by id
 * inside the given root, stores it in the matching activity field, and attaches debounced click
 * listeners that forward to the activity's handler methods. The ten private View fields keep each
 * clicked view so unbind can detach its listener later. Four of those views (back, header, gender,
 * interest) are bound only for their clicks and never stored on the activity. The constructor
 * needs a root that already holds the inflated layout. unbind may run only once, because a second
 * call throws.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.widget.BtnALayout;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.YitIconTextView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind treats null here as proof that the
     * bindings were already cleared.
     */
    private UserInfoActivity target;
    /**
     * Each of these fields is set only in the constructor and read only by unbind. It is the one
     * place this class keeps a view whose listener it must later remove.
     */
    private View viewSave;
    private View viewHeader;
    private View viewNicknameTip;
    private View viewGender;
    private View viewTvMobile;
    private View viewRlMobile;
    private View viewHaitao;
    private View viewBack;
    private View viewHaitaoNotification;
    private View viewInterest;

    /**
     * Each lookup throws IllegalStateException, with the quoted description, if the id is missing
     * from view. castView also throws if the view is not the requested type. A layout change that
     * drops or retypes a bound view therefore fails here, when the activity binds, rather than
     * later in a handler.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity userInfoActivity, View view) {
        this.target = userInfoActivity;
        userInfoActivity.mEtFocus = Utils.findRequiredViewAsType(view, R.id.et_focus, "field 'mEtFocus'", EditText.class);
        // The view is looked up once and used for both the field and the click handler, which is
        // why the description names both.
        View tvSave = Utils.findRequiredView(view, R.id.tv_save, "field 'mTvSave' and method 'saveInfo'");
        userInfoActivity.mTvSave = Utils.castView(tvSave, R.id.tv_save, "field 'mTvSave'", TextView.class);
        this.viewSave = tvSave;
        // DebouncingOnClickListener ignores a click that follows any other debounced click before
        // the main thread's next posted task runs. A quick double tap on save therefore calls
        // saveInfo only once.
        tvSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.saveInfo();
            }
        });
        userInfoActivity.mLoadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        userInfoActivity.mScroll = Utils.findRequiredViewAsType(view, R.id.scroll, "field 'mScroll'", ScrollView.class);
        userInfoActivity.mUserprofileReminderRl = Utils.findRequiredViewAsType(view, R.id.rl_userprofile_reminder, "field 'mUserprofileReminderRl'", RelativeLayout.class);
        userInfoActivity.mUserprofileReminderTv = Utils.findRequiredViewAsType(view, R.id.tv_userprofile_reminder, "field 'mUserprofileReminderTv'", TextView.class);
        userInfoActivity.mIvHead = Utils.findRequiredViewAsType(view, R.id.wgt_userph, "field 'mIvHead'", RoundImageView.class);
        userInfoActivity.mEtNick = Utils.findRequiredViewAsType(view, R.id.et_nickname, "field 'mEtNick'", EditText.class);
        // The id here is R.id.tv. If it is missing, the error message names mTvNicknameTip and
        // nickNameTipClick, not the id.
        View tvNicknameTip = Utils.findRequiredView(view, R.id.tv, "field 'mTvNicknameTip' and method 'nickNameTipClick'");
        userInfoActivity.mTvNicknameTip = Utils.castView(tvNicknameTip, R.id.tv, "field 'mTvNicknameTip'", TextView.class);
        this.viewNicknameTip = tvNicknameTip;
        tvNicknameTip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.nickNameTipClick();
            }
        });
        // The mobile row and the mobile text both call mobileClick, so a tap on either reaches the
        // same handler. Each keeps its own stored view so that both listeners are cleared in
        // unbind.
        View rlMobile = Utils.findRequiredView(view, R.id.rl_mobile, "field 'mRlMoble' and method 'mobileClick'");
        userInfoActivity.mRlMoble = Utils.castView(rlMobile, R.id.rl_mobile, "field 'mRlMoble'", RelativeLayout.class);
        this.viewRlMobile = rlMobile;
        rlMobile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.mobileClick();
            }
        });
        View tvMobile = Utils.findRequiredView(view, R.id.tv_mobile, "field 'mTvMobile' and method 'mobileClick'");
        userInfoActivity.mTvMobile = Utils.castView(tvMobile, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        this.viewTvMobile = tvMobile;
        tvMobile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.mobileClick();
            }
        });
        userInfoActivity.mGenderReminderIv = Utils.findRequiredViewAsType(view, R.id.iv_gender_reminder, "field 'mGenderReminderIv'", ImageView.class);
        userInfoActivity.mGenderTipTv = Utils.findRequiredViewAsType(view, R.id.ytv_gender_tip, "field 'mGenderTipTv'", TextView.class);
        userInfoActivity.mYtvRightGender = Utils.findRequiredViewAsType(view, R.id.icon_right_gender, "field 'mYtvRightGender'", YitIconTextView.class);
        userInfoActivity.mInterestReminderIv = Utils.findRequiredViewAsType(view, R.id.iv_interest_reminder, "field 'mInterestReminderIv'", ImageView.class);
        userInfoActivity.mInterestTipTv = Utils.findRequiredViewAsType(view, R.id.ytv_interest_tip, "field 'mInterestTipTv'", TextView.class);
        userInfoActivity.mYtvRightInterest = Utils.findRequiredViewAsType(view, R.id.icon_right_interest, "field 'mYtvRightInterest'", YitIconTextView.class);
        userInfoActivity.mTvRegisterTime = Utils.findRequiredViewAsType(view, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
        userInfoActivity.mTablePartnerList = Utils.findRequiredViewAsType(view, R.id.table_partner_lst, "field 'mTablePartnerList'", LinearLayoutForTable.class);
        View tvHaitaoNotification = Utils.findRequiredView(view, R.id.tv_haitao_notification, "field 'mTvHaitaoNotification' and method 'jumpHaitaoNotification'");
        userInfoActivity.mTvHaitaoNotification = Utils.castView(tvHaitaoNotification, R.id.tv_haitao_notification, "field 'mTvHaitaoNotification'", TextView.class);
        this.viewHaitaoNotification = tvHaitaoNotification;
        tvHaitaoNotification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.jumpHaitaoNotification();
            }
        });
        // The view must be a BtnALayout, and clicks on it go to jumpCardInfo.
        // mTvHaitaoNotification, bound just above, goes to a separate handler.
        View wgtHaitao = Utils.findRequiredView(view, R.id.wgt_haitao, "field 'mWgtHaitao' and method 'jumpCardInfo'");
        userInfoActivity.mWgtHaitao = Utils.castView(wgtHaitao, R.id.wgt_haitao, "field 'mWgtHaitao'", BtnALayout.class);
        this.viewHaitao = wgtHaitao;
        wgtHaitao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.jumpCardInfo();
            }
        });
        // This view is bound for its click only and gets no activity field. viewBack is the only
        // reference kept, and it exists so unbind can detach the listener. rl_header, rl_gender
        // and rl_interest below follow the same pattern.
        View wgtBack = Utils.findRequiredView(view, R.id.wgt_back, "method 'back'");
        this.viewBack = wgtBack;
        wgtBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.back();
            }
        });
        View rlHeader = Utils.findRequiredView(view, R.id.rl_header, "method 'chooseImage'");
        this.viewHeader = rlHeader;
        rlHeader.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.chooseImage();
            }
        });
        View rlGender = Utils.findRequiredView(view, R.id.rl_gender, "method 'genderClick'");
        this.viewGender = rlGender;
        rlGender.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.genderClick();
            }
        });
        View rlInterest = Utils.findRequiredView(view, R.id.rl_interest, "method 'interestClick'");
        this.viewInterest = rlInterest;
        rlInterest.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.interestClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity userInfoActivity = this.target;
        if (userInfoActivity != null) {
            // target is cleared before anything else, so any later call falls through to the
            // throw.
            this.target = null;
            userInfoActivity.mEtFocus = null;
            userInfoActivity.mTvSave = null;
            userInfoActivity.mLoadingLayout = null;
            userInfoActivity.mScroll = null;
            userInfoActivity.mUserprofileReminderRl = null;
            userInfoActivity.mUserprofileReminderTv = null;
            userInfoActivity.mIvHead = null;
            userInfoActivity.mEtNick = null;
            userInfoActivity.mTvNicknameTip = null;
            userInfoActivity.mRlMoble = null;
            userInfoActivity.mTvMobile = null;
            userInfoActivity.mGenderReminderIv = null;
            userInfoActivity.mGenderTipTv = null;
            userInfoActivity.mYtvRightGender = null;
            userInfoActivity.mInterestReminderIv = null;
            userInfoActivity.mInterestTipTv = null;
            userInfoActivity.mYtvRightInterest = null;
            userInfoActivity.mTvRegisterTime = null;
            userInfoActivity.mTablePartnerList = null;
            userInfoActivity.mTvHaitaoNotification = null;
            userInfoActivity.mWgtHaitao = null;
            // Each listener is removed before its view reference is dropped. After that, nothing
            // in this class can reach the view again.
            this.viewSave.setOnClickListener(null);
            this.viewSave = null;
            this.viewNicknameTip.setOnClickListener(null);
            this.viewNicknameTip = null;
            this.viewRlMobile.setOnClickListener(null);
            this.viewRlMobile = null;
            this.viewTvMobile.setOnClickListener(null);
            this.viewTvMobile = null;
            this.viewHaitaoNotification.setOnClickListener(null);
            this.viewHaitaoNotification = null;
            this.viewHaitao.setOnClickListener(null);
            this.viewHaitao = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewHeader.setOnClickListener(null);
            this.viewHeader = null;
            this.viewGender.setOnClickListener(null);
            this.viewGender = null;
            this.viewInterest.setOnClickListener(null);
            this.viewInterest = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
