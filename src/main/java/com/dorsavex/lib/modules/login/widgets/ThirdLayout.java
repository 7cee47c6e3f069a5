/*
 * Row of third-party login entries: a wx entry and a wb entry, separated by a divider. The wx
 * entry is shown only when WXApiProvider reports the wx app as installed. The wb entry and the
 * divider are hidden when UrlConfig.appId is "52". Clicks are routed by view id to the listener
 * stored for that entry, then reported to the analytics tracker.
 */
package com.dorsavex.lib.modules.login.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.thirdparty.wechat.WXApiProvider;

public class ThirdLayout extends LinearLayout implements View.OnClickListener {

    private RelativeLayout wxLayout, wbLayout;
    private Space divider;
    private OnClickListener wxClickListener, wbClickListener;

    public ThirdLayout(Context context) {
        this(context, null);
    }

    public ThirdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initState();
    }

    private void initState() {
        // A hidden entry also gets no click listener, so it can never reach onClick.
        if (WXApiProvider.getApi(getContext().getApplicationContext()).isWXAppInstalled()) {
            wxLayout.setVisibility(VISIBLE);
            wxLayout.setOnClickListener(this);
        } else {
            wxLayout.setVisibility(GONE);
        }

        if ("52".equals(UrlConfig.appId)) {
            //52 下不展示微博登录入口
            wbLayout.setVisibility(GONE);
            // The divider is shown or hidden together with the wb entry.
            divider.setVisibility(GONE);
        } else {
            wbLayout.setVisibility(VISIBLE);
            wbLayout.setOnClickListener(this);
            divider.setVisibility(VISIBLE);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_third, this, true);
        wxLayout = view.findViewById(R.id.rl_third_wx);
        wbLayout = view.findViewById(R.id.rl_third_wb);
        divider = view.findViewById(R.id.v_third_line);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Dispatches by view id. A null listener is skipped, but the tracker still records the
        // click.
        int id = v.getId();
        if (id == R.id.rl_third_wx) {
            if (null != wxClickListener) {
                wxClickListener.onClick(v);
            }
        } else if (id == R.id.rl_third_wb) {
            if (null != wbClickListener) {
                wbClickListener.onClick(v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each listener is stored and read only when a click happens, so it can be set at any time
     * before the tap.
     */
    public void setOnWbClickListener(OnClickListener wbClickListener) {
        this.wbClickListener = wbClickListener;
    }

    public void setOnWxClickListener(OnClickListener wxClickListener) {
        this.wxClickListener = wxClickListener;
    }

    /** The tracking codes of the two entries' clicks. */
    public void setWxSpmCd(String spm) {
        com.milania.bi.BiTracker2.bindSpm(wxLayout, spm);
    }

    public void setWbSpmCd(String spm) {
        com.milania.bi.BiTracker2.bindSpm(wbLayout, spm);
    }
}
