/*
 * A title bar for a profile step, with a back button and a pass button. It inflates into itself
 * and reads optional XML attributes that hide back and set the pass text. Back runs the caller's
 * listener, if any, then finishes the hosting Activity. Pass navigates to originPagePath, or to
 * the site's index page when none is set. With step 1, that navigation also clears HistoryCache,
 * so setStep and setOriginPagePath must be called before pass can be tapped.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.utils.HistoryCache;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

public class ItemUserProfileTitleView extends RelativeLayout {

    private TextView backView;
    private TextView passView;


    /**
     * Only the value 1 has an effect, in navigateToOriginPage.
     */
    private int step = 0;

    public void hideBackView() {
        backView.setVisibility(GONE);
    }

    private String originPagePath;

    public String getOriginPagePath() {
        return originPagePath;
    }

    private View.OnClickListener backClickListener;

    public void setBackOnClickListener(View.OnClickListener l) {
        backClickListener = l;
    }

    public void setOriginPagePath(String originPagePath) {
        // An empty path is ignored and the earlier one is kept, so this call cannot reset
        // navigation to the index fallback.
        if (StringUtils.isEmpty(originPagePath)) {
            return;
        }
        this.originPagePath = originPagePath;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public ItemUserProfileTitleView(Context context) {
        this(context, null);
    }

    public ItemUserProfileTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ItemUserProfileTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attaches the layout's views directly to this RelativeLayout, so they can be found right
        // after.
        inflate(context, R.layout.item_user_profile_title, this);

        backView = findViewById(R.id.yiv_back);
        passView = findViewById(R.id.ytv_pass);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemUserProfileTitleView);
            if (a.getBoolean(R.styleable.ItemUserProfileTitleView_hide_back, false)) {
                hideBackView();
            }
            String passText = a.getString(R.styleable.ItemUserProfileTitleView_pass_tip);
            if (!StringUtils.isEmpty(passText)) {
                passView.setText(passText);
            }
            // Recycled once read, as TypedArray requires.
            a.recycle();
        }

        backView.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                onBackClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        passView.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                navigateToOriginPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    private void onBackClick(View view) {
        if (backClickListener != null) {
            // 保证页面关闭
            try {
                backClickListener.onClick(view);
            } catch (Exception e) {
                // Only logged; the exception does not reach the click dispatch.
                Logger.logException("ItemUserProfileTitleView.onClick", e);
            }

        }
        finishActivity();
    }

    private void finishActivity() {
        // When the context is not itself an Activity, such as a wrapper, nothing is finished.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /** Leaves the profile step for the page that started the flow (as the pass button does). */
    public void goBack() {
        navigateToOriginPage();
    }

    public void navigateToOriginPage() {
        if (!StringUtils.isEmpty(originPagePath)) {
            RouteRequest request = Navigator.build(originPagePath);
            // CLEAR_TOP brings an existing instance of that page forward and closes the pages
            // above it in the task.
            request.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            request.navigate(getContext());
        } else {
            // With no origin set, falls back to BASE_URL plus "/index.html" and opens it with a
            // fade transition.
            RouteRequest request = Navigator.build(UrlConfig.BASE_URL + "/index.html");

            request.withTransition(com.milania.common.R.anim.common_fade_in, com.milania.common.R.anim.common_fade_out);
            request.navigate(getContext(), true);
        }

        if (step == 1) {
            HistoryCache.clear();
        }
    }
}
