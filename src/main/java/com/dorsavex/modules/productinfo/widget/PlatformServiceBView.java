/*
 * Lists platform service items as wrapping rows in a flexbox, and stays hidden until setServices
 * receives a non-empty list. A tap anywhere on the view first passes the stored list to
 * AreaLimitHelper.showServiceDescDialog, then calls the optional listener from
 * setUserOnClickListener, then tracks the click. Each item shows its title with a tick, a warning
 * or no icon, chosen by its iconStyle.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ServiceDescItem;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.databinding.LayoutItemPlatformServiceBinding;
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

public class PlatformServiceBView extends YitProductStyleLinearLayout {
    private FlexboxLayout servicesLayout;
    private View.OnClickListener userClickListener;
    private List<Api_NodePRODUCT_ServiceDescItem> services;

    public PlatformServiceBView(Context context) {
        this(context, null);
    }

    public PlatformServiceBView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_platform_service_b, this, true);
        setOrientation(VERTICAL);
        // Registered once; the handler reads services and userClickListener at tap time, so later
        // setters take effect without re-registering. Before any services are set, a tap skips the
        // AreaLimitHelper call.
        setOnClickListener(v -> {
            if (CollectionUtils.isNotEmpty(services)) {
                AreaLimitHelper.showServiceDescDialog(getContext(), services);
            }
            if (userClickListener != null) {
                userClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initViews();
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setUserOnClickListener(View.OnClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    private void initViews() {
        servicesLayout = findViewById(R.id.fbl_service);
        setVisibility(GONE);
    }

    public void setServices(List<Api_NodePRODUCT_ServiceDescItem> services) {
        // A null or empty list returns early and keeps the current state: hidden if the view was
        // never filled, otherwise still showing the previous services.
        if (!CollectionUtils.isNotEmpty(services)) {
            return;
        }

        setVisibility(VISIBLE);
        // Clears the old item views so that repeated calls do not stack duplicates.
        servicesLayout.removeAllViews();

        this.services = services;
        for (Api_NodePRODUCT_ServiceDescItem item : services) {
            View view = createServiceItem(getContext(), servicesLayout, item);
            servicesLayout.addView(view);
        }
    }

    private View createServiceItem(Context context, ViewGroup parent, Api_NodePRODUCT_ServiceDescItem serviceInfo) {
        // Inflated with attachToRoot false, so setServices adds each returned root itself.
        LayoutItemPlatformServiceBinding binding = LayoutItemPlatformServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        // iconStyle 1 shows a tick and 2 a warning; any other value hides the icon. Styles 1 and 3
        // therefore give one ticked item and one item without an icon.
        switch (serviceInfo.iconStyle) {
            case 1:
                binding.serviceIcon.setVisibility(View.VISIBLE);
                binding.serviceIcon.setImageResource(R.drawable.ic_tick);
                break;
            case 2:
                binding.serviceIcon.setVisibility(View.VISIBLE);
                binding.serviceIcon.setImageResource(R.drawable.ic_warning);
                break;
            default:
                binding.serviceIcon.setVisibility(View.GONE);
                break;
        }
        binding.serviceInfo.setText(serviceInfo.titleString);
        return binding.getRoot();
    }

}
