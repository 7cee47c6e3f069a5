/*
 * A product-page module for choosing a delivery address and showing whether the product's sale is
 * restricted there. setRestrictionSaleInfo stores the restriction data, toggles the restriction
 * row and reveals the module. When addressList has items, the address row opens a picker; the pick
 * handler formats the label, marks the chosen item, tells the callback whether the address lies in
 * a restricted area, and caches the address. When addressList is empty, the row opens an
 * address-selection page instead. The callback must be set before a pick, because the pick handler
 * calls it without a null check.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_AnnouncementInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RestrictionSaleInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper;
import com.milania.common.modules.address.AddressCache;
import com.milania.common.modules.address.AddressItem;
import com.milania.common.utils.CollectionUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AreaLimitView extends YitProductStyleLinearLayout {

    public RelativeLayout selectAddressLayout;
    private TextView titleView;
    private TextView addressView;
    private RelativeLayout limitLayout;


    private AddressSelectCallback addressCallback;
    /**
     * Public and filled from outside; the click handler checks it at click time to choose between
     * the picker and the address page.
     */
    public List<AddressItem> addressList = new ArrayList<>();
    private Api_NodePRODUCT_RestrictionSaleInfo restrictionSaleInfo;

    public interface AddressSelectCallback {
        void onMessageSelected(String message);

        void onMessageChanged(String message, boolean allAreRestricted);

        void onAnnouncementSelected(Api_NodePRODUCT_AnnouncementInfo announcementInfo);
    }

    /**
     * Builds the label as province, city and region joined by spaces; the city is blanked when it
     * repeats the province or equals the literal checked next, so province X, city X and region R
     * give "X  R" with two spaces.
     */
    private void setDefault(Api_USER_RecAddressInfo info) {
        if (info != null) {
            String provinceName = info.provinceName;
            String cityName = info.cityName;
            if (TextUtils.equals(cityName, provinceName)) {
                cityName = "";
            }
            if ("县".equals(info.cityName)) {
                cityName = "";
            }

            setAddress(provinceName + " " + cityName + " " + info.regionName);
        } else {
            setAddress(null);
        }
    }

    public void setAddress(String address) {
        // Removing spaces catches labels made only of separators, such as the two spaces left by
        // empty names, which fall back to the empty-state title; a null name in the concatenation
        // becomes the text null and counts as content.
        if (!TextUtils.isEmpty(address) && address.replaceAll(" ", "").length() > 0) {
            titleView.setText("送至：");
            addressView.setText(address);
        } else {
            titleView.setText("送货地选择");
            addressView.setText("");
        }
    }

    public void setAddressCallback(AddressSelectCallback callback) {
        addressCallback = callback;
    }

    /** Shows the module: the delivery address to choose, and the restriction row when the product has restricted areas. */
    public void setRestrictionSaleInfo(Api_NodePRODUCT_RestrictionSaleInfo info) {
        restrictionSaleInfo = info;
        // The restriction row shows only when the info and its area object are both non-null, and
        // each call resets the address label to its empty state.
        limitLayout.setVisibility(info != null && info.restrictionInfoArea != null ? VISIBLE : GONE);
        setDefault(null);
        setVisibility(VISIBLE);
    }

    public AreaLimitView(Context context) {
        this(context, null);
    }

    public AreaLimitView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_area_limit, this);
        initView();
        // Hidden until setRestrictionSaleInfo reveals it.
        setVisibility(GONE);
    }

    private void initView() {
        titleView = findViewById(R.id.tv_title);
        addressView = findViewById(R.id.tv_address);
        TextView limitTitleView = findViewById(R.id.tv_limitStr);
        selectAddressLayout = findViewById(R.id.rl_selAddr);
        limitLayout = findViewById(R.id.rl_limit);

        selectAddressLayout.setOnClickListener(v -> {
            if (!CollectionUtils.isEmpty(addressList)) {
                AreaLimitHelper.chooseAddress(getContext(), addressList, ((AddressItem item) -> {
                    Api_USER_RecAddressInfo address = item.getAddressInfo();
                    if (address == null) return;
                    String cityName = address.cityName;
                    if (TextUtils.equals(cityName, address.provinceName)) {
                        cityName = "";
                    }
                    if ("县".equals(address.cityName)) {
                        cityName = "";
                    }
                    setAddress(address.provinceName + " " + cityName + " " + address.regionName);
                    for (AddressItem addressItem : addressList) {
                        // Selection is exclusive: an item is selected only when its address id
                        // matches the picked one, and the rest are cleared; every item must have
                        // non-null address info here.
                        if (addressItem.getAddressInfo().id == item.getAddressInfo().id) {
                            addressItem.setSelect(true);
                        } else {
                            addressItem.setSelect(false);
                        }
                    }
                    // The message names the city and region when the city survived the blanking,
                    // otherwise the province and region; an address outside the area, or a product
                    // with no restriction data, sends an empty message.
                    if (restrictionSaleInfo != null && restrictionSaleInfo.restrictionInfoArea != null && isInRestrictionArea(address.realProvinceCode, address.cityCode, address.regionCode, restrictionSaleInfo.restrictionInfoArea.areaIds)) {
                        if (TextUtils.isEmpty(cityName)) {
                            addressCallback.onMessageSelected(address.provinceName + " " + address.regionName);
                        } else {
                            addressCallback.onMessageSelected(address.cityName + " " + address.regionName);
                        }
                    } else {
                        addressCallback.onMessageSelected("");
                    }
                    // The picked address is cached only after the callback has been notified.
                    AddressCache.setLocalCityInfo(address);
                }));
            } else {
                // With no saved addresses the picker is skipped, and the address page is started
                // for a result with an empty JSON settings object and a fixed request code.
                openAddressPage(getContext(), new JSONObject(), 1332);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        limitLayout.setOnClickListener(v -> {
            if (restrictionSaleInfo != null && restrictionSaleInfo.restrictionInfoArea != null) {
                AreaLimitHelper.showRestrictionInfo(getContext(), restrictionSaleInfo.restrictionInfoArea);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public static void openAddressPage(Context context, JSONObject setting, int requestCode) {
        RouteRequest request = Navigator.build("https://h5app.example/apponly_addressprovince.html", new String[0]);
        // A null setting sends an empty string instead of JSON.
        request.putParam("ssqjson", setting == null ? "" : setting.toString());
        request.setAnim(com.milania.common.R.anim.hold, com.milania.common.R.anim.hold);
        request.start(context, requestCode);
    }


    /**
     * 是否在限制地区内
     */
    public boolean isInRestrictionArea(String provinceId, String cityId, String areaId, int[] areaIds) {
        // Returns false when the area list is empty or any of the three codes is empty. Otherwise
        // the address is restricted if any area id, written in decimal, exactly equals its
        // province, city or region code; for example, area 110000 matches code 110000 but not
        // 0110000.
        if (CollectionUtils.isArrayEmpty(areaIds)) return false;
        if (StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(cityId) || StringUtils.isEmpty(areaId)) {
            return false;
        }
        boolean isInRestrictionArea = false;
        for (int restrictionAreaId : areaIds) {
            String restrictionAreaIdString = String.valueOf(restrictionAreaId);
            if (restrictionAreaIdString.equals(provinceId) || restrictionAreaIdString.equals(cityId) ||
                    restrictionAreaIdString.equals(areaId)) {
                isInRestrictionArea = true;
                break;
            }
        }
        return isInRestrictionArea;
    }
}
