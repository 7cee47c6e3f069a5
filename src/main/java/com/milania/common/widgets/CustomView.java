/*
 * A customer-service label that shows an icon glyph and, unless set to icon-only, a text and
 * colour chosen by whether the current time falls within working hours from the web config. The
 * two-argument constructor reads the icon_only attribute, then initView hides the view or wires
 * its click, then updateText picks the wording. The static getCustomType holds the
 * working/off-work decision, which other widgets also call.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

public class CustomView extends YitIconTextView {
    /**
     * Set only from the layout attribute in the constructor; when true, the label shows the glyph
     * alone.
     */
    private boolean iconOnly = false;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        iconOnly = array.getBoolean(R.styleable.CustomView_icon_only, false);
        // iconOnly must be read before updateText runs below, because updateText decides from it
        // whether to append text.
        array.recycle();
        initView();
        updateText();
    }

    private void initView() {
        setTextSize(14);
        // When the config is disabled the view is GONE, taking no layout space, and no click
        // listener is attached.
        if (!WebConfigManager.getConfig().isEnabled()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ActivityUtils2.openCustomerService(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void updateText() {
        // Called only from the constructor, so the text and colour are not refreshed when the
        // clock later crosses a start or end time.
        switch (getCustomType()) {
            case TYPE_WORKING:
                // Both states use the same leading glyph and differ only in the text after it and
                // in the colour; the second argument to parseColor is a default hex colour.
                setText("\ue68f " + (iconOnly ? "" : WebConfigManager.getConfig().getOnlineTextTwo()));
                setTextColor(StringUtils.parseColor(WebConfigManager.getConfig()
                        .getOnlineColor(), "#AD0E11"));
                break;
            case TYPE_OFF_WORK:
                setText("\ue68f " + (iconOnly ? "" :  WebConfigManager.getConfig().getOfflineTextTwo()));
                setTextColor(StringUtils.parseColor(WebConfigManager.getConfig().getOfflineColor(), "#000000"));
                break;
            // getCustomType returns only the two constants, so this branch is not reached.
            default:
                break;
        }
    }

    public static final int TYPE_WORKING = 1;                   //TYPE_WORKING - 上班
    public static final int TYPE_OFF_WORK = 2;                  //TYPE_OFF_WORK - 下班
    public static int getCustomType() {
        String startWorkTimeStr = WebConfigManager.getConfig().getStartWorkTime();
        String endWorkTimeStr = WebConfigManager.getConfig().getEndWorkTime();

        // The defaults are 09:30 to 22:00 and stay in place unless the config value has exactly
        // one colon. For example, "8:45" gives 8 and 45, while "8:45:00" or "9:" (which splits
        // into one element) keeps both defaults. Each half is parsed with its own default.
        int startWorkHour = 9;
        int startWorkMinute = 30;
        if (!StringUtils.isEmpty(startWorkTimeStr)) {
            if (startWorkTimeStr.contains(":") && startWorkTimeStr.split(":").length == 2) {
                String[] split = startWorkTimeStr.split(":");
                startWorkHour = StringUtils.parseInt(split[0], 9);
                startWorkMinute = StringUtils.parseInt(split[1], 30);
            }
        }

        int endWorkHour = 22;
        int endWorkMinute = 0;
        if (!StringUtils.isEmpty(endWorkTimeStr)) {
            if (endWorkTimeStr.contains(":") && endWorkTimeStr.split(":").length == 2) {
                String[] split = endWorkTimeStr.split(":");
                endWorkHour = StringUtils.parseInt(split[0], 22);
                endWorkMinute = StringUtils.parseInt(split[1], 0);
            }
        }

        // The range check is delegated to TimeUtils; any time it rejects counts as off work.
        if (TimeUtils.isCurrentTimeBetween(startWorkHour, startWorkMinute, endWorkHour, endWorkMinute)) {
            return TYPE_WORKING;
        } else {
            return TYPE_OFF_WORK;
        }
    }
}
