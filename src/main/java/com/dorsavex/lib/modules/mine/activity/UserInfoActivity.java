/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, gender, birthday,
 * interest tags, phone, partner accounts and business shops. onCreate binds the views and calls
 * loadUserProfile, whose success fills the screen through showUserProfile and showUserInfo, while
 * onResume separately fetches the business cards. Avatar, nickname and signature edits go through
 * updateUserInfo, and gender, tag and birthday edits go through updateProfile; both reload the
 * profile after a successful save. Results from the image picker, tag page, phone validation,
 * third-party authorization and account-conflict page arrive in onActivityResult and are routed by
 * request code. The profileLoaded flag decides whether a reload shows the full-screen loading and
 * error states or only a toast.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.PartnerInfoAdapter;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.event.AccountBindEvent;
import com.dorsavex.lib.modules.mine.model.PartnerInfoItem;
import com.dorsavex.lib.modules.mine.widget.BtnALayout;
import com.dorsavex.m.app.client.api.request.SocialUser_GetBusinessCardsForEdit;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALUSER_BusinessCardDetail;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALUSER_BusinessCardDetail_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_ThirdPartUserResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserProfileInfoWithUserInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.user.ThirdPartyAccountApi;
import com.milania.common.user.UserProfileApi;
import com.milania.common.utils.HistoryCache;
import com.milania.common.utils.ImagePickerHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.activityresult.ActivityResultHelper;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.dialog.CommonDialog;
import com.milania.common.widgets.dialog.CommonDialogBuilder;
import com.milania.common.widgets.dialog.LayoutViewHolder;
import com.milania.common.widgets.dialog.OnDialogClickListener;
import com.milania.common.widgets.dialog.notice.HaitaoNoticeDialog;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activityRef, getNavigatorPath, showLoadingWithText, dismissDialogs and
 * showCancelableConfirmDialog are not declared in this class, so they come from BaseActivity.
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * Rebound with a new PartnerInfoAdapter on every profile load and on every successful bind
     * event that carries items.
     */
    private LinearLayoutForTable partnerTable;
    /**
     * Clicking this row opens the phone validation page for request code 1000, and an OK result
     * reloads the profile.
     */
    private ViewGroup mobilePhoneInfo;
    /**
     * Switches between loading, error and content states; its retry button calls loadUserProfile.
     */
    private LoadingLayout loadingLayout;
    /**
     * Hidden at the start of every showUserProfile call and shown again only when promptMsg2 is
     * non-empty, so a reminder never outlives its data.
     */
    private RelativeLayout reminderLayout;
    private TextView reminderText;
    /**
     * Shows the pending (auditing) avatar when there is one, otherwise the current avatar, and
     * carries the under-review label.
     */
    private RoundImageView headImage;
    private BtnALayout genderLayout;
    private BtnALayout birthdayLayout;
    private BtnALayout nickLayout;
    private BtnALayout interestLayout;
    private BtnALayout signatureLayout;
    private TextView registerTimeText;
    private TextView phoneNumberText;

    /**
     * Starts hidden and is made visible only when the business-card request returns a non-empty
     * list.
     */
    private LinearLayout businessLayout;
    /**
     * Each shop row is revealed only when a card of its type arrives.
     */
    private BtnALayout offlineShopLayout;
    private BtnALayout onlineShopLayout;
    private BtnALayout miniShopLayout;

    /**
     * Both dialogs are built on first use, reused after that, and dismissed in onDestroy.
     */
    private Dialog genderDialog;
    private Dialog birthdayDialog;

    /**
     * Makes the window full width, wrap-content height, centred, untitled and animated. It must
     * run before the dialog's setContentView, because Window.requestFeature has to come before
     * content is added. A null window is skipped.
     */
    private void setWindowStyle(Window window) {
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setWindowAnimations(R.style.BottomDialog);
        }
    }

    /**
     * Written by the generated injector from the isFromSocial extra; it is package-visible so that
     * injector can assign it.
     */
    boolean isFromSocial;

    /**
     * Written by the injector, empty when the extra is absent. The value pointTask makes
     * showUserProfile redirect a profile that has nothing filled in.
     */
    String source;

    /**
     * Looks up every view field and wires the listeners that never depend on profile data. It must
     * run after setContentView and before loadUserProfile, because the load callbacks use
     * loadingLayout and the other fields found here.
     */
    private void releaseFixedOrientation() {
        loadingLayout = findViewById(R.id.loading_layout);
        reminderLayout = findViewById(R.id.rl_userprofile_reminder);
        reminderText = findViewById(R.id.tv_userprofile_reminder);
        headImage = findViewById(R.id.wgt_userph);
        genderLayout = findViewById(R.id.btnGender);
        birthdayLayout = findViewById(R.id.btnBirthday);
        nickLayout = findViewById(R.id.btnNick);
        interestLayout = findViewById(R.id.btnInterest);
        signatureLayout = findViewById(R.id.btnSignature);
        registerTimeText = findViewById(R.id.tv_register_time);
        partnerTable = findViewById(R.id.table_partner_lst);
        businessLayout = findViewById(R.id.ll_business);
        offlineShopLayout = findViewById(R.id.btn_offline_shop);
        onlineShopLayout = findViewById(R.id.btn_online_shop);
        miniShopLayout = findViewById(R.id.btn_yit_shop);
        mobilePhoneInfo = findViewById(R.id.cl_mobile_phone_info);
        phoneNumberText = findViewById(R.id.tv_phone_number);

        // Kept local because it only needs its click target and text set once.
        BtnALayout helpTheBorderLayout = findViewById(R.id.wgt_haitao);

        helpTheBorderLayout.setOnClickListener(v -> {
            Navigator.navigate(activityRef, "/r/cardinfo_list");
        });
        findViewById(R.id.wgt_back).setOnClickListener(v -> {
            onBackPressed();
        });
        findViewById(R.id.tv_haitao_notification).setOnClickListener(v -> {
            HaitaoNoticeDialog.show(activityRef);
        });
        helpTheBorderLayout.setText("我的清关信息");
        helpTheBorderLayout.setTitleTextSize(14);
        // The retry on the error state repeats the whole profile request.
        loadingLayout.setRetryListener(v -> loadUserProfile());
        ((TextView) findViewById(R.id.tvTitle)).setText("编辑资料");
    }

    /**
     * Requests the user's business cards and fills the shop rows from them. onResume calls it
     * every time, so states refresh after returning from an application page. No failure handler
     * is given, so on error the rows keep whatever they last showed.
     */
    private void isWindowTranslucent() {
        ApiClient.send(new SocialUser_GetBusinessCardsForEdit(), new ApiCallback<Api_SOCIALUSER_BusinessCardDetail_ArrayResp>() {
            @Override
            public void onSuccess(Api_SOCIALUSER_BusinessCardDetail_ArrayResp resp) {
                // A null or empty response changes nothing. Rows are only ever made visible here,
                // so a later empty list leaves earlier rows showing.
                if (resp != null && !StringUtils.isEmptyList(resp.value)) {
                    businessLayout.setVisibility(View.VISIBLE);
                    for (Api_SOCIALUSER_BusinessCardDetail detail : resp.value) {
                        // Null entries in the list are skipped rather than ending the loop.
                        if (detail == null) {
                            continue;
                        }

                        // For REALSTORE and ONLINESHOP, NOTAPPLY gives the "not filled in" text
                        // and any other state shows the card's title. Other types map NOTAPPLY,
                        // APPLYING and PASS to apply, opening and opened, and an unknown state
                        // leaves the text empty.
                        String status = "";

                        if ("REALSTORE".equals(detail.type) || "ONLINESHOP".equals(detail.type)) {
                            if ("NOTAPPLY".equals(detail.state)) {
                                status = "未填写";
                            } else {
                                status = detail.title;
                            }
                        } else {
                            if ("NOTAPPLY".equals(detail.state)) {
                                status = "申请开通";
                            } else if ("APPLYING".equals(detail.state)) {
                                status = "开通中";
                            } else if ("PASS".equals(detail.state)) {
                                status = "已开通";
                            }
                        }

                        // Example: type REALSTORE with state NOTAPPLY gives status "未填写", so the
                        // row text is drawn in color_c1c1c1; any other state shows the title in
                        // color_333333.
                        if ("REALSTORE".equals(detail.type)) {
                            offlineShopLayout.setVisibility(View.VISIBLE);
                            int textColor;
                            if("未填写".equals(status)){
                                textColor = R.color.color_c1c1c1;
                            }else{
                                textColor = R.color.color_333333;
                            }
                            offlineShopLayout.setTextsWithVisibilityAndListener("实体店",
                                    status, textColor, true, v -> {
                                        RouteRequest request = Navigator.build("https://h5.store.example/apponly_business_apply.html");
                                        request.withString("type", "REALSTORE");
                                        request.navigate(activityRef);
                                    });
                        } else if ("ONLINESHOP".equals(detail.type)) {
                            onlineShopLayout.setVisibility(View.VISIBLE);
                            int textColor;
                            if("未填写".equals(status)){
                                textColor = R.color.color_c1c1c1;
                            }else{
                                textColor = R.color.color_333333;
                            }
                            onlineShopLayout.setTextsWithVisibilityAndListener("网店",
                                    status, textColor, true, v -> {
                                        RouteRequest request = Navigator.build("https://h5.store.example/apponly_business_apply.html");
                                        request.withString("type", "ONLINESHOP");
                                        request.navigate(activityRef);
                                    });
                        } else if ("YITIAOSHOP".equals(detail.type)) {
                            // Card types other than the three handled here are ignored.
                            miniShopLayout.setVisibility(View.VISIBLE);
                            int textColor;
                            // The mini-shop status is red only for "申请开通", which is produced only
                            // by state NOTAPPLY. The boolean passed below is true only in that
                            // case, while the other two rows always pass true.
                            if("申请开通".equals(status)){
                                textColor = R.color.color_c13b38;
                            }else{
                                textColor = R.color.color_333333;
                            }
                            miniShopLayout.setTextsWithVisibilityAndListener("好物小店",
                                    status, textColor, "申请开通".equals(status), v -> {
                                        // Only an unapplied mini shop navigates, to the card's own
                                        // manageLink; in any other state the click does nothing.
                                        if ("NOTAPPLY".equals(detail.state)) {
                                            Navigator.build(detail.manageLink).navigate(activityRef);
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

    /**
     * False until the first successful profile load. After that, reloads skip the full-screen
     * spinner and failures become toasts, so the content already shown stays visible.
     */
    private boolean profileLoaded = false;

    private void loadUserProfile() {
        // Called from onCreate, the retry button, bind failures, phone validation results and
        // after every successful save, so it may run many times.
        UserProfileApi.getUserProfile(new ApiCallback2<Api_USER_UserProfileInfoWithUserInfo>() {
            @Override
            public void onSuccess(Api_USER_UserProfileInfoWithUserInfo resp) {
                // The content is revealed and the flag set before rendering, so any reload started
                // during rendering already takes the loaded-state path.
                loadingLayout.showContent();
                profileLoaded = true;
                // 信息
                showUserProfile(resp);
                // 身份
                showUserInfo(resp.userInfo);
            }

            @Override
            public void onStart() {
                // Only the first load, or a retry before any success, covers the screen with the
                // spinner.
                if (!profileLoaded) {
                    loadingLayout.showLoading();
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // Once content has been shown, a failed reload only toasts the message and leaves
                // the old data on screen.
                if (profileLoaded) {
                    ToastUtils.showText(msg.getContent());
                } else {
                    loadingLayout.showError(msg.getContent());
                }
            }
        });
    }

    /**
     * Builds a bottom-anchored date-picker dialog on first use and reuses it, so the picker keeps
     * its last selection between openings. requestFeature is called before setContentView as
     * Android requires.
     */
    private void showBirthdayDialog() {
        if (birthdayDialog == null) {
            birthdayDialog = new Dialog(this);
            Window window = birthdayDialog.getWindow();
            birthdayDialog.setCanceledOnTouchOutside(true);
            birthdayDialog.setCancelable(true);
            window.requestFeature(Window.FEATURE_NO_TITLE);
            final View dialogView = View.inflate(activityRef, R.layout.popup_select_birthday, null);
            birthdayDialog.setContentView(dialogView);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            // Replaces the dialog's default window background so only the inflated layout is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialogView.findViewById(R.id.cancel_button).setOnClickListener(v -> birthdayDialog.dismiss());

            // Save reads the picker, sends only the date through updateProfile, and closes at
            // once; the outcome is reported by updateProfile's callbacks.
            dialogView.findViewById(R.id.save_button).setOnClickListener(v -> {
                final DatePicker datePicker = dialogView.findViewById(R.id.date_picker_actions);
                Date date = getBirthdayFromPicker(datePicker);
                // An empty gender and null tags go with the date, the same pattern the gender and
                // tag paths use for the fields they do not change.
                updateProfile("", null, date);
                birthdayDialog.dismiss();
            });
        }
        birthdayDialog.show();
    }

    /**
     * Builds a centred gender chooser on first use and reuses it. Choosing male or female sends
     * just that gender and closes the dialog.
     */
    private void showGenderDialog() {
        if (genderDialog == null) {
            genderDialog = new Dialog(this);
            {
                Window window = genderDialog.getWindow();
                // Styled before setContentView so requestFeature is accepted.
                setWindowStyle(window);
                genderDialog.setCanceledOnTouchOutside(true);
                genderDialog.setCancelable(true);
            }
            View dialogView = View.inflate(activityRef, R.layout.popup_select_gender, null);
            genderDialog.setContentView(dialogView);
            {
                View popup = dialogView;
                // The root view's listener closes the dialog when the user taps anywhere on it
                // other than the two options, which have their own listeners.
                popup.setOnClickListener(v -> genderDialog.dismiss());
                popup.findViewById(R.id.ytv_male).setOnClickListener(v -> {
                    updateProfile("MALE", null, null);
                    genderDialog.dismiss();
                });
                popup.findViewById(R.id.ytv_female).setOnClickListener(v -> {
                    updateProfile("FEMALE", null, null);
                    genderDialog.dismiss();
                });
            }
        }
        genderDialog.show();
    }

    /**
     * Returns a new small red "审核中" (under review) tag with 4dp by 2dp padding and a 3dp end
     * margin, wrapped in a LinearLayout. A fresh instance is built on every call because a View
     * can belong to only one parent.
     */
    View getLabel() {
        LinearLayout ll = new LinearLayout(activityRef);
        TextView textView = new TextView(activityRef);
        textView.setText("审核中");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(Color.parseColor("#C13B38"));
        textView.setPadding(DisplayUtils.dpToPx(4.0f), DisplayUtils.dpToPx(2.0f), DisplayUtils.dpToPx(4.0f), DisplayUtils.dpToPx(2.0f));
        textView.setBackgroundResource(R.drawable.bg_userinfo_label);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(DisplayUtils.dpToPx(3.0f));
        ll.addView(textView, params);
        return ll;
    }

    /**
     * Returns a new 3dp by 3dp badge dot with a 3dp end margin inside its own wrapper, used on
     * rows that still need filling in.
     */
    View getRedDot() {
        View view = new View(activityRef);
        LinearLayout ll = new LinearLayout(activityRef);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(3.0f),
                DisplayUtils.dpToPx(3.0f));
        params.setMarginEnd(DisplayUtils.dpToPx(3.0f));
        ll.addView(view, params);
        view.setBackgroundResource(R.drawable.badge_bg);
        return ll;
    }

    /**
     * Runs on the main thread for bind events. On success with items, only the partner table is
     * rebound from the event's list; success with an empty list changes nothing. Any failure
     * reloads the whole profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBindThirdEvent(AccountBindEvent event) {
        if (event.isSuccess()) {
            if (!StringUtils.isEmptyList(event.getPartnerInfoItems())) {
                PartnerInfoAdapter adapter = new PartnerInfoAdapter(activityRef, event.getPartnerInfoItems());
                partnerTable.bindAdapter(adapter, 1, 0, true);
            }
        } else {
            loadUserProfile();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) { // tag pager
            if (data == null) { // left with back; a save answers result 10 with tagIds
                return;
            }
            // tagIds may be absent, in which case null is passed on to updateProfile as the tag
            // array.
            int[] tagIntArray = data.getIntArrayExtra("tagIds");
            updateProfile("", tagIntArray, null);
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmptyArray(tagIntArray)) {
                for (int tag : tagIntArray) {
                    sb.append(tag).append(",");
                }
            }

        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            if (data == null) {
                ToastUtils.show(activityRef, "授权失败");
            } else {
                // Both the token and the account type must be non-empty to continue; otherwise an
                // "authorization failed" toast is shown.
                String ttk = data.getStringExtra("token");
                String type = data.getStringExtra("type");
                if (StringUtils.isEmpty(type) || StringUtils.isEmpty(ttk)) {
                    ToastUtils.show(activityRef, "授权失败");
                } else {
                    // The token and type go through the account lookup before any binding happens.
                    loginThirdParty(type, ttk);
                }
            }
        } else if (requestCode == 10003 && resultCode == RESULT_OK) {
            // Code 10003 comes from the account-conflict page opened by loginThirdParty. The
            // identity section is re-rendered from the session's cached user info rather than
            // fetched again.
            ToastUtils.show(activityRef, "绑定成功");
            Api_USER_UserInfo userInfo = AppSession.getInstance().getUserInfo();
            showUserInfo(userInfo);
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Code 1000 comes back from the phone validation page, and a full reload picks up the
            // new number.
            loadUserProfile();
        } else {
            ImagePickerHelper.handleResult(requestCode, resultCode, data, new ImagePickerHelper.Callback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(@NonNull String msg) {
                    ToastUtils.show(activityRef, msg);
                }

                @Override
                public void onImagesSelected(int index, @NonNull ArrayList<String> models) {
                    // Only the first selected image is used; a non-empty path is saved as the new
                    // avatar, with nick and signature left empty.
                    String result = models.get(0);
                    if (!StringUtils.isEmpty(result)) {
                        updateUserInfo(result, "", "");
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        releaseFixedOrientation();
        loadUserProfile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (genderDialog != null) {
            genderDialog.dismiss();
        }
        if (birthdayDialog != null) {
            birthdayDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        // Business cards are fetched on every resume, including the first one that follows
        // onCreate's profile load.
        super.onResume();
        isWindowTranslucent();
    }

    /**
     * MALE maps to "男" and FEMALE to "女"; anything else, including null, maps to "未选择".
     * showUserProfile only calls it for values other than empty or INVALID_GENDER.
     */
    private String genderToText(String gender) {
        if ("MALE".equals(gender)) {
            return "男";
        } else if ("FEMALE".equals(gender)) {
            return "女";
        } else {
            return "未选择";
        }
    }

    /**
     * Binds the third-party account with the temporary token. Success re-renders the identity rows
     * from the session's cached user info. Failure shows a dialog whose button reloads the
     * profile. A loading dialog covers the call from onStart to onFinish.
     */
    private void bindThirdPartyAccount(String ttk) {
        ThirdPartyAccountApi.bindWithToken(ttk, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean resp) {
                ToastUtils.show(activityRef, "绑定成功");
                Api_USER_UserInfo userInfo = AppSession.getInstance().getUserInfo();
                showUserInfo(userInfo);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                showCancelableConfirmDialog("", msg.getContent(), "知道了", v -> loadUserProfile(), "", null, false);
            }

            @Override
            public void onStart() {
                showLoadingWithText("正在绑定中");
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    /**
     * Fills the avatar, nickname, signature, phone, registration time and partner rows. A null
     * userInfo returns at once and leaves every row as it was. Pending (auditing) values take
     * precedence over current ones throughout.
     */
    private void showUserInfo(final Api_USER_UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        // The label is only ever added here, never removed, so a label set earlier stays on later
        // calls.
        if (headImage.hasLabel() || !StringUtils.isEmpty(userInfo.auditingHeadImgUrl)) {
            headImage.setLabel("审核中");
        }

        // Example: with auditingHeadImgUrl "b" and headImgUrl "a", "b" is loaded; if both are
        // empty, the default image is set instead.
        String headUrl = StringUtils.isEmpty(userInfo.auditingHeadImgUrl) ? userInfo.headImgUrl : userInfo.auditingHeadImgUrl;
        if (!StringUtils.isEmpty(headUrl)) {
            // Glide.with rejects a destroyed activity, so the load is skipped once the activity is
            // finishing.
            if (activityRef != null && !activityRef.isFinishing()) {
                Glide.with(activityRef).load(headUrl).placeholder(R.mipmap.img_person).into(headImage);
            }
        } else {
            headImage.setImageResource(R.mipmap.img_userdef);
        }

        // Listeners here are set again on every load. The picked image comes back through
        // onActivityResult's ImagePickerHelper branch.
        findViewById(R.id.rl_header).setOnClickListener(v -> {
            ImagePickerHelper.pickImage(activityRef);
        });

        // Opens the edit route with type NICK, a maximum length of 10 and the current text
        // URL-encoded. For example, "a b" becomes text=a%20b. Only a non-empty returned text is
        // saved, so the nickname cannot be cleared this way.
        final View.OnClickListener nickFlutterClickListener = v -> {
            String text = !StringUtils.isEmpty(userInfo.auditingNick) ? userInfo.auditingNick : userInfo.nick;
            String url = "/social/user/edit?type=NICK&length=10&text="+(StringUtils.isEmpty(text) ? "" : Uri.encode(text));
            final RouteRequest request = Navigator.build(url);
            // ActivityResultHelper delivers the result to this lambda instead of onActivityResult.
            new ActivityResultHelper(activityRef).startForResult(request, (requestCode, data) -> {
                if(data !=null && data.getExtras() != null){
                    Object object = data.getExtras().get("arg_flutter_result");
                    // The edited text is read from the "text" key of a HashMap stored under
                    // arg_flutter_result; any other result shape is ignored.
                    if(object instanceof HashMap){
                        String nick = (String)((HashMap)object).get("text");
                        if(!StringUtils.isEmpty(nick)){
                            updateUserInfo("", nick, "");
                        }
                    }
                }
            });
        };

        // When both values are empty, the row shows grey "未填写". Otherwise the pending nick is
        // preferred and gets the under-review tag.
        if (TextUtils.isEmpty(userInfo.nick) && TextUtils.isEmpty(userInfo.auditingNick)) {
            nickLayout.setTextsWithVisibilityAndListener("昵称", "未填写", R.color.color_999999, true, nickFlutterClickListener);
        } else {
            String nick = !TextUtils.isEmpty(userInfo.auditingNick) ? userInfo.auditingNick : userInfo.nick;
            nickLayout.setTextsWithVisibilityAndListener("昵称", nick, R.color.color_666666, true, nickFlutterClickListener);
            if (!TextUtils.isEmpty(userInfo.auditingNick)) {
                nickLayout.setExtraView(getLabel());
            }
        }
        // 个性签名

        final View.OnClickListener signatureFlutterClickListener = v -> {
            // Works like the nickname flow, but with type SIGNATURE and a maximum length of 200,
            // and the result is saved as the signature.
            String text = !StringUtils.isEmpty(userInfo.auditingSignature) ? userInfo.auditingSignature : userInfo.signature;
            String url = "/social/user/edit?type=SIGNATURE&length=200&text="+(StringUtils.isEmpty(text) ? "" : Uri.encode(text));
            final RouteRequest request = Navigator.build(url);
            new ActivityResultHelper(activityRef).startForResult(request, (requestCode, data) -> {
                if(data !=null && data.getExtras() != null){
                    Object object = data.getExtras().get("arg_flutter_result");
                    if(object instanceof HashMap){
                        String signature = (String)((HashMap)object).get("text");
                        if(!StringUtils.isEmpty(signature)){
                            updateUserInfo("", "", signature);
                        }
                    }
                }
            });
        };

        // When both are empty, the row shows the grey placeholder. Otherwise the pending signature
        // wins and carries the under-review tag.
        if (TextUtils.isEmpty(userInfo.signature) && TextUtils.isEmpty(userInfo.auditingSignature)) {
            signatureLayout.setTextsWithVisibilityAndListener("个性签名", "未填写", R.color.color_999999, true, signatureFlutterClickListener);
        } else {
            String signature = !TextUtils.isEmpty(userInfo.auditingSignature) ? userInfo.auditingSignature : userInfo.signature;
            signatureLayout.setTextsWithVisibilityAndListener("个性签名", signature, R.color.color_666666, true, signatureFlutterClickListener);
            if (!TextUtils.isEmpty(userInfo.auditingSignature)) {
                signatureLayout.setExtraView(getLabel());
            }
        }

        phoneNumberText.setText(userInfo.mobile);
        // The current mobile number is passed to the validation page, and its OK result is handled
        // as request code 1000.
        mobilePhoneInfo.setOnClickListener(v -> {
            RouteRequest request = Navigator.build("https://h5.store.example/apponly_validation_mobile.html");
            request.withString("mobile", userInfo.mobile);
            request.navigateForResult(activityRef, 1000);
        });
        // When createdTime is null the row is hidden; otherwise it shows the time to the second.
        if (userInfo.createdTime != null) {
            registerTimeText.setVisibility(View.VISIBLE);
            registerTimeText.setText(getString(R.string.string_concat, "注册时间：", TimeUtils.format(userInfo.createdTime.getTime(),
                    "yyyy-MM-dd HH:mm:ss")));
        } else {
            registerTimeText.setVisibility(View.GONE);
        }

        // The partner rows are rebuilt from userInfo.infos on every load.
        PartnerInfoAdapter partnerInfoAdapter = new PartnerInfoAdapter(activityRef, PartnerInfoItem.parseList(userInfo.infos));
        partnerTable.setHorizontalLineLeftMargin(10);
        partnerTable.bindAdapter(partnerInfoAdapter, 1, 0, true);
    }

    /**
     * Fills the reminder, gender, interest and birthday rows, and may redirect. A null resp leaves
     * everything unchanged. Rows still needing input get a red dot, and filled rows have their
     * extra views cleared so an old dot disappears.
     */
    private void showUserProfile(Api_USER_UserProfileInfoWithUserInfo resp) {
        if (resp != null) {
            reminderLayout.setVisibility(View.GONE);
            if (resp.userExtendData != null && !StringUtils.isEmpty(resp.userExtendData.promptMsg2)) {
                reminderLayout.setVisibility(View.VISIBLE);
                reminderText.setText(resp.userExtendData.promptMsg2);
            }

            // 性别
            View.OnClickListener genderListener = v -> {
                // The dialog is created on the first tap, not when the row is bound.
                showGenderDialog();
            };

            // Both an empty gender and INVALID_GENDER count as unset.
            if (StringUtils.isEmpty(resp.userInfo.gender) || "INVALID_GENDER".equals(resp.userInfo.gender)) {
                genderLayout.setTextsWithVisibilityAndListener("性别", "未选择", R.color.color_999999, true, genderListener);
                genderLayout.setExtraView(getRedDot());
            } else {
                genderLayout.setTextsWithVisibilityAndListener("性别", genderToText(resp.userInfo.gender), R.color.color_666666, true, genderListener);
                genderLayout.clearExtraViews();
            }

            // 兴趣
            final View.OnClickListener interestListener = v -> {
                // Records the current path before leaving. The interest page answers with request
                // code 10, whose tagIds are then saved.
                HistoryCache.setFromPage(getNavigatorPath());
                RouteRequest request = Navigator.build("https://h5.store.example/apponly_user_profile_interest.html");
                request.withBoolean("is_from_gender_activity", false);
                request.withTransition(com.dorsavex.lib.modules.mine.R.anim.common_fade_in, com.dorsavex.lib.modules.mine.R.anim.common_fade_out);
                request.navigateForResult(this, 10);
            };

            // Any tag at all shows "修改" (edit); no tags shows "未设置" (not set) with a red dot.
            if (!StringUtils.isEmptyArray(resp.tagList)) {
                interestLayout.setTextsWithVisibilityAndListener("我感兴趣的", "修改", R.color.color_666666, true, interestListener);
                interestLayout.clearExtraViews();
            } else {
                interestLayout.setTextsWithVisibilityAndListener("我感兴趣的", "未设置", R.color.color_999999, true, interestListener);
                interestLayout.setExtraView(getRedDot());
            }

            // 生日
            View.OnClickListener birthdayListener = v -> {
                showBirthdayDialog();
            };

            if (resp.userInfo.birthday == null) {
                birthdayLayout.setTextsWithVisibilityAndListener("生日", "请选择", R.color.color_999999, true, birthdayListener);
                birthdayLayout.setExtraView(getRedDot());
            } else {
                // The birthday is shown as yyyy-MM-dd, the same pattern getBirthdayFromPicker
                // produces.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                birthdayLayout.setTextsWithVisibilityAndListener("生日", df.format(resp.userInfo.birthday), R.color.color_666666, true, birthdayListener);
                birthdayLayout.clearExtraViews();
            }

            // opened from a point task with nothing filled in: go to the profile page
            if ("pointTask".equals(source)) {
                // The redirect needs all three to be empty. For example, a user with no tags and
                // no birthday but gender MALE is not redirected. This check runs on every
                // successful load, not only the first.
                if (StringUtils.isEmptyArray(resp.tagList) &&
                        (StringUtils.isEmpty(resp.userInfo.gender) || "INVALID_GENDER".equals(resp.userInfo.gender)) &&
                        resp.userInfo.birthday == null) {

                    // The recorded path has "pointTask" removed before navigating to the profile
                    // page.
                    HistoryCache.setFromPage(getNavigatorPath().replace("pointTask", ""));

                    Navigator.build("https://h5.store.example/r/userProfile").navigate(this);
                }
            }

        }
    }

    /**
     * Saves an avatar, nickname or signature; callers pass exactly one of them non-empty. On
     * success, the row for each non-empty argument is updated at once with the under-review mark,
     * and then a full reload brings in server state.
     */
    void updateUserInfo(final String headImgUrl, final String nick, final String signature) {
        ApiClient.send(AddressApi.buildUpdateUserInfoRequest(headImgUrl, nick, signature, "", null, null), new ApiCallback<Api_USER_UpdateUserInfoResp>() {
            @Override
            public void onSuccess(Api_USER_UpdateUserInfoResp resp) {
                // A null response or isSaveSucess false shows "修改失败" (save failed) and skips the
                // reload.
                if (resp != null && resp.isSaveSucess) {
                    ToastUtils.show(activityRef, "修改成功");

                    if(!StringUtils.isEmpty(headImgUrl)){
                        Glide.with(activityRef).load(headImgUrl)
                                .placeholder(R.mipmap.img_person).into(headImage);

                        headImage.setLabel("审核中");
                    }

                    if(!StringUtils.isEmpty(nick)){
                        // The tag is attached and the new text shown without waiting for the
                        // reload.
                        nickLayout.setExtraView(getLabel());
                        nickLayout.setTextsWithColor("昵称", nick, R.color.color_666666);
                    }

                    if(!StringUtils.isEmpty(signature)){
                        signatureLayout.setExtraView(getLabel());
                        signatureLayout.setTextsWithColor("个性签名", signature, R.color.color_666666);
                    }

                    loadUserProfile();
                } else {
                    ToastUtils.showText("修改失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activityRef, msg.getContent());
            }

            @Override
            public void onStart() {
                showLoadingWithText("请稍等");
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    /**
     * Looks up who owns the third-party account. If it already has a mobile, it is bound elsewhere
     * and an error dialog is shown. If userId is above zero, the conflict page opens for code
     * 10003. Otherwise the account is bound with the returned temporary token. The mobile check
     * comes first, so userId is tested only when mobile is empty.
     */
    private void loginThirdParty(final String type, final String ttk) {
        ThirdPartyAccountApi.getThirdPartUser(type, ttk, new ApiCallback2<Api_USER_ThirdPartUserResp>() {
            @Override
            public void onSuccess(Api_USER_ThirdPartUserResp resp) {
                if (!StringUtils.isEmpty(resp.mobile)) {
                    String errorMsg;
                    // A type containing "wechat" picks the WeChat message, and any other type gets
                    // the Weibo message.
                    errorMsg = type.contains("wechat") ? "该微信账号已绑定了其他好物账号，请使用其他微信账号绑定。" : "该微博账号已绑定了其他好物账号，请使用其他微博账号绑定。";
                    showCancelableConfirmDialog("", errorMsg, "知道了", v -> loadUserProfile(), "", null, false);
                } else if (resp.userId > 0) {
                    {
                        // Sends both accounts' avatar, name, creation time and mobile to the
                        // conflict page, along with the temporary token. nowNumber is always null.
                        RouteRequest request = Navigator.build("https://h5.store.example/apponly_account_conflict.html");
                        request.withString("waitThumb", resp.imageUrl);
                        request.withString("waitName", resp.nickName);
                        request.withString("waitTime", resp.createAt);
                        request.withString("waitNumber", resp.bindNickName);
                        request.withString("waitMobile", resp.mobile);
                        request.withString("nowThumb", resp.curImageUrl);
                        request.withString("nowName", resp.curNickName);
                        request.withString("nowTime", resp.curCreateAt);
                        request.withString("nowNumber", null);
                        request.withString("nowMobile", resp.curMobile);
                        request.withString("tempToken", resp.ttk);
                        request.navigateForResult(activityRef, 10003);
                    }
                } else {
                    bindThirdPartyAccount(resp.ttk);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                showCancelableConfirmDialog("", msg.getContent(), "知道了", v -> loadUserProfile(), "", null, false);
            }

            @Override
            public void onStart() {
                showLoadingWithText("正在绑定中");
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    /**
     * Saves gender, tags or birthday, with the avatar, nickname and signature sent empty. Unlike
     * updateUserInfo, the screen is not touched before the server answers; onProfileUpdated
     * handles the result.
     */
    private void updateProfile(final String gender, int[] tagIntArray, Date date) {
        ApiClient.send(
                AddressApi.buildUpdateUserInfoRequest("", "", "", gender, tagIntArray, date),
                new ApiCallback<Api_USER_UpdateUserInfoResp>() {

                    @Override
                    public void onSuccess(Api_USER_UpdateUserInfoResp resp) {
                        // A null response or a failed save only shows a toast and does not reload.
                        if (resp == null || !resp.isSaveSucess) {
                            ToastUtils.show(activityRef, "修改失败");
                            return;
                        }
                        onProfileUpdated(resp);
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        ToastUtils.show(activityRef, msg.getContent());
                    }

                    @Override
                    public void onStart() {
                        showLoadingWithText("请稍等");
                    }

                    @Override
                    public void onFinish() {
                        dismissDialogs();
                    }
                });
    }

    /**
     * When the save also granted a coupon, shows a coupon dialog instead of the success toast. Its
     * left button closes the dialog and its right button opens the web index page. Both branches
     * end with a profile reload.
     */
    private void onProfileUpdated(Api_USER_UpdateUserInfoResp resp) {
        if (resp.getCouponSuccess) {

            CommonDialogBuilder builder = CommonDialog.builder(activityRef);

            builder.setViewHolder(new LayoutViewHolder(R.layout.alert_userprofile_coupon));
            builder.setOnClickListener(new OnDialogClickListener() {
                @Override
                public void onClick(CommonDialog dialog, View view) {
                    int viewId = view.getId();
                    if (viewId == R.id.tvLeftButton) {
                        dialog.dismiss();
                    } else if (viewId == R.id.tvRightButton) {
                        RouteRequest request = Navigator.build(UrlConfig.h5BaseUrl + "/index.html");
                        request.withTransition(com.milania.common.R.anim.common_fade_in, com.milania.common.R.anim.common_fade_out);
                        request.navigateWithFlag(activityRef, true);
                    }
                }
            });
            builder.setBackgroundRes(R.color.transparent);
            builder.setGravity(Gravity.CENTER);
            builder.setInAnimation(R.anim.no_anim);
            builder.setOutAnimation(R.anim.no_anim);
            // The width is the display width minus 70dp. For example, a 1080px screen at density 3
            // gives 1080 - 210 = 870px.
            builder.setWidth(DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(70.0f));
            CommonDialog dialog = builder.create();

            // The coupon image is loaded only when a URL was returned; the dialog is shown either
            // way.
            if (!StringUtils.isEmpty(resp.couponPicUrl)) {
                ScaleImageView siv_image = dialog.getHolderView().findViewById(R.id.siv_image);
                siv_image.setScaleFromText(resp.couponPicUrl, 0.74285716f);
                Glide.with(activityRef).load(resp.couponPicUrl).placeholder(R.drawable.ic_userprofile_dialog_holder).into(siv_image);
            }

            dialog.show();

        } else {
            ToastUtils.show(activityRef, "修改成功");
        }

        loadUserProfile();
    }

    /**
     * DatePicker months are zero-based, so 1 is added, and month and day are zero-padded to
     * yyyy-MM-dd before parsing, which gives local midnight. For example, 1990, month index 2 and
     * day 5 become "1990-03-05". On a parse failure, null is returned and passed on as the date.
     */
    private Date getBirthdayFromPicker(final DatePicker datePicker) {
        int year = datePicker.getYear();
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();
        StringBuilder sb = new StringBuilder(year + "-");
        if (month < 10) {
            sb.append("0");
        }
        sb.append(month + "-");
        if (day < 10) {
            sb.append("0");
        }
        sb.append(day + "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            return sdf.parse(sb.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
