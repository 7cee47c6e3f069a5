/*
 * Runs the first profile step, where the user picks a gender and a birthday before going on to the
 * interest page. Taps on the two gender images toggle `selectedGender`, and `updateGenderViews`
 * repaints the choice and enables or disables the next button. The next button calls
 * `submitGender`, which saves the gender in `HistoryCache`, sends the gender and birthday through
 * `ApiClient.updateUserProfile`, and then opens either a coupon page or the interest page.
 * `onResume` reads the cached gender back, so a choice survives leaving and returning to this
 * page, and a right swipe skips straight to the interest page.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.widget.ItemUserProfileTitleView;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserProfileWithUserInfoResp;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.utils.HistoryCache;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserProfileGenderActivity extends SlideBaseActivity implements View.OnClickListener {

    ItemUserProfileTitleView titleView;
    ImageView maleImage;
    TextView maleText;
    ImageView femaleImage;
    TextView femaleText;
    RelativeLayout genderLayout;
    TextView nextButton;
    DatePicker birthdayPicker;


    /**
     * Current choice: -1 means nothing is selected, 0 means male and 1 means female. Both
     * `onClick` and `onResume` write it, and `updateGenderViews` and `submitGender` read it.
     */
    private int selectedGender = -1;

    /**
     * Builds a zero-padded "yyyy-MM-dd" string from the picker and parses it into a `Date`. For
     * example, year 2000, month index 2 and day 5 become "2000-03-05". It returns null if parsing
     * fails.
     */
    private Date getBirthday(){
        int year = birthdayPicker.getYear();
        // `DatePicker` months are zero-based, so 1 is added to get a calendar month.
        int month = birthdayPicker.getMonth()+1;
        int day = birthdayPicker.getDayOfMonth();
        StringBuilder sb = new StringBuilder(year+"-");
        if (month < 10){
            sb.append("0");
        }
        sb.append(month + "-");
        if (day < 10){
            sb.append("0");
        }
        sb.append(day + "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(sb.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    private void initListeners() {

        maleImage.setOnClickListener(this);
        femaleImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // A right swipe moves on to the interest page without submitting anything. A left swipe is
        // ignored.
        setListener(new SwipeListener() {

            @Override
            public void onSwipeRight() {
                openInterestPage();
            }

            @Override
            public void onSwipeLeft() {

            }
        });
    }

    private void initTitleView(){
        // Sets the page the title bar treats as its origin, which is the interest page flagged as
        // coming from this activity, and marks this as step 0.
        titleView.setOriginPagePath("https://h5.shop.example/apponly_user_profile_interest.html?is_from_gender_activity=true");
        titleView.setStep(0);
    }

    /**
     * Does nothing unless a gender is selected. Any submit outcome, success without a coupon or
     * failure, ends on the interest page, so the flow never stops here.
     */
    private void submitGender() {
        String gender = null;
        switch (selectedGender){
            case 0:
                gender = "MALE";
                break;
            case 1:
                gender = "FEMALE";
                break;
            default:
                return;
        }
        Date birthday = getBirthday();
        if (!StringUtils.isEmpty(gender)){
            // The gender is cached before the request goes out. This lets the interest page check
            // it and lets `onResume` restore it, whatever the server replies.
            HistoryCache.setHistoryGender(gender);
            ApiClient.updateUserProfile(new ApiCallback2<Api_USER_UpdateUserProfileWithUserInfoResp>() {
                @Override
                public void onSuccess(Api_USER_UpdateUserProfileWithUserInfoResp resp) {
                    // When the server grants a coupon, it opens the coupon page with the returned
                    // picture URL instead of the interest page.
                    if (resp.getCouponSuccess){
                        RouteRequest request = Navigator.build("https://h5.shop.example/apponly_user_profile_coupon.html", new String[0]);
                        request.withString("image_url",resp.couponPicUrl);
                        request.navigate(activityRef);
                    } else {
                        openInterestPage();
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    // The error is shown as a toast, but the user is still sent on to the interest
                    // page.
                    ToastUtils.showMsg(activityRef,simpleMsg);
                    openInterestPage();
                }
            },gender,null,birthday);
        }else {
            openInterestPage();
        }
    }

    private void openInterestPage() {

        // The boolean extra tells the interest page that it was reached from this gender step.
        RouteRequest request = Navigator.build("https://h5.shop.example/apponly_user_profile_interest.html", new String[0]);
        request.withBoolean("is_from_gender_activity",true);
        request.navigate(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile_gender);
        titleView = findViewById(R.id.item_title);
        maleImage = findViewById(R.id.yiv_male);
        femaleImage = findViewById(R.id.yiv_female);
        maleText = findViewById(R.id.tv_male);
        femaleText = findViewById(R.id.tv_female);
        genderLayout = findViewById(R.id.yrl_select_gender);
        nextButton = findViewById(R.id.ytv_next);
        birthdayPicker = findViewById(R.id.item_select_birthday);

        // The title is set up and the listeners are attached only after every view is found,
        // because both steps use these fields.
        initTitleView();

        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the cache holds a value other than "MALE" or "FEMALE", `selectedGender` keeps its
        // value and only the views are refreshed.
        if (!StringUtils.isEmpty(HistoryCache.getHistoryGender())){
            if ("MALE".equals(HistoryCache.getHistoryGender())){
                selectedGender = 0;
            } else if ("FEMALE".equals(HistoryCache.getHistoryGender())){
                selectedGender = 1;
            }
            updateGenderViews();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tapping the image that is already selected clears the choice back to -1. Tapping the
        // other image switches to it.
        if (v == maleImage){
            if (selectedGender == 0){
                selectedGender = -1;
            } else {
                selectedGender = 0;
            }
            updateGenderViews();
        } else if (v == femaleImage){
            if (selectedGender == 1){
                selectedGender = -1;
            } else {
                selectedGender = 1;
            }
            updateGenderViews();
        } else if (v == nextButton){
            submitGender();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the selected gender with the checked icon and the highlight colour, and shows the
     * other gender as unchecked. The next button is enabled only when a gender is chosen, which
     * keeps `submitGender` from running with -1 through a normal tap.
     */
    private void updateGenderViews() {
        switch (selectedGender){
            case -1:
                maleImage.setImageResource(R.drawable.ic_male_uncheck);
                femaleImage.setImageResource(R.drawable.ic_female_uncheck);
                maleText.setTextColor(getResources().getColor(R.color.color_333333));
                femaleText.setTextColor(getResources().getColor(R.color.color_333333));
                nextButton.setEnabled(false);
                break;

            case 0:
                maleImage.setImageResource(R.drawable.ic_male_check);
                femaleImage.setImageResource(R.drawable.ic_female_uncheck);
                maleText.setTextColor(getResources().getColor(R.color.color_C13B38));
                femaleText.setTextColor(getResources().getColor(R.color.color_333333));
                nextButton.setEnabled(true);
                break;
            case 1:
                maleImage.setImageResource(R.drawable.ic_male_uncheck);
                femaleImage.setImageResource(R.drawable.ic_female_check);
                maleText.setTextColor(getResources().getColor(R.color.color_333333));
                femaleText.setTextColor(getResources().getColor(R.color.color_C13B38));
                nextButton.setEnabled(true);
                break;
        }
    }
}
