/*
 * Shows the cart's delivery location as a tappable line and lets the user change it. bindAddress
 * makes the view visible, shows the given address or a prompt, then loads the user's saved
 * addresses in the background into cities. A tap opens a picker over that list. A pick, or a
 * result that comes back through onActivityResult with request code 78, is saved through
 * CartApi.saveAddress. Only after the save succeeds is the text updated and the city code passed
 * to the listener.
 */
package com.dorsavex.module.cart.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.User_GetRecAddressList;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_AddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.cart.R;
import com.dorsavex.module.cart.api.CartApi;
import com.milania.common.modules.address.AddressCache;
import com.milania.common.modules.address.AddressItem;
import com.milania.common.modules.address.AddressSelectCallback;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Desc：购物车城市选择器
 */
public class CitySelector extends LinearLayout {
    /**
     * Kept for the picker call in showCityPicker.
     */
    private Context context;
    private TextView addressText;

    public interface OnCitySelectListener {
        void onCitySelected(String code);
    }

    /**
     * May stay null; setResult then skips the notification.
     */
    private OnCitySelectListener listener;
    /**
     * Null until an address load returns. Each item's select flag is true only for the saved
     * address whose id matches the bound address id.
     */
    private List<AddressItem> cities;

    public CitySelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.wgt_cart_city_selector, this);
        this.context = context;
        // Stays hidden until bindAddress is called.
        this.setVisibility(View.GONE);

        bindViews();
    }

    private void showCityPicker() {
        // The same request code 78 is checked in onActivityResult, so the two values have to
        // match.
        int RC_ADDRESS = 78;
        AddressCache.showPicker(context, cities, RC_ADDRESS, new AddressSelectCallback() {
            @Override
            public void onSelected(AddressItem item) {
                // A picked item without address info is ignored: nothing is saved and the display
                // is unchanged.
                if (item.getAddressInfo() == null) {
                    return;
                }

                Api_USER_RecAddressInfo address = item.getAddressInfo();

                // Sends the province, city and region names with their codes, plus the saved
                // address id. The display and listener are updated only in onSuccess, after the
                // server accepts the change.
                CartApi.saveAddress(address.provinceName, address.realProvinceCode
                        , address.cityName, address.cityCode
                        , address.regionName, address.regionCode
                        , address.id, new ApiCallback<Api_BoolResp>() {
                    @Override
                    public void onSuccess(Api_BoolResp response) {
                        super.onSuccess(response);
                        CitySelector.this.showAddress(address.provinceName, address.cityName, address.regionName);
                        CitySelector.this.setResult(address.cityCode);
                    }

                    @Override
                    public void onFailed(SimpleMsg msg) {
                        super.onFailed(msg);
                        // On failure the message is toasted, and the shown text and listener are
                        // left as they were.
                        ToastUtils.showMsg(CitySelector.this.getContext(), msg);
                    }
                });

            }
        });
    }

    private void setResult(String code) {
        if (this.listener != null) {
            listener.onCitySelected(code);
        }
    }

    public void showDefaultPrompt() {
        addressText.setText("送至：请选择");
    }

    public void setOnCitySelectListenner(OnCitySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the request synchronously on the calling thread, which is the background task in
     * requestAddresses. It returns null when the return code is not 0. Example: with addressId 42
     * and saved ids 17 and 42, only the second item is marked selected.
     */
    private static List<AddressItem> loadAddressList(long addressId) throws Exception {
        ApiRequest<Api_USER_RecAddressList> apiRequest = new User_GetRecAddressList();
        ApiClient.executeSync(apiRequest);
        if (apiRequest.getReturnCode() == 0) {
            List<AddressItem> addressItems = new ArrayList<>();
            for (Api_USER_RecAddressInfo info : apiRequest.getResponse().items) {
                AddressItem addressItem = new AddressItem();
                addressItem.setAddressInfo(info);
                if (info.id == addressId) {
                    addressItem.setSelect(true);
                } else {
                    addressItem.setSelect(false);
                }
                addressItems.add(addressItem);
            }

            return addressItems;
        }
        return null;
    }

    void bindViews() {
        addressText = findViewById(R.id.tv_cart_city_tools);
        // The whole layout is the tap target; the picker opens first and the click is recorded
        // afterwards.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showCityPicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows the known address at once, then refreshes the address list. The list is also used to
     * find a default address when none was given.
     */
    public void bindAddress(final Api_NodeUSER_AddressInfo address) {
        this.setVisibility(View.VISIBLE);
        if (address == null || TextUtils.isEmpty(address.cityName)) {
            showDefaultPrompt();
        } else {
            showAddress(address.provinceName, address.cityName, address.regionName);
        }

        // A null address is looked up with id 0.
        requestAddresses(address == null ? 0L : address.addressId, new ApiCallback2<List<AddressItem>>() {
            @Override
            public void onSuccess(List<AddressItem> addressItems) {
                CitySelector.this.cities = addressItems;
                // Falls back to the first saved address flagged isDefault == 1, but only when no
                // city was bound. This changes only the display: it neither saves nor notifies the
                // listener.
                if (!StringUtils.isEmptyList(addressItems)) {
                    if (address == null || TextUtils.isEmpty(address.cityName)) {
                        for (AddressItem item : addressItems) {
                            if (item.getAddressInfo().isDefault == 1) {
                                CitySelector.this.showAddress(item.getAddressInfo().provinceName
                                        , item.getAddressInfo().cityName
                                        , item.getAddressInfo().regionName
                                );
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Wraps loadAddressList in an ApiTask so the blocking request runs through executeAsync, and
     * its list is handed to the callback.
     */
    private static void requestAddresses(final long addressId, ApiCallback2<List<AddressItem>> callback) {
        ApiClient.executeAsync(new ApiTask<List<AddressItem>>() {
            @Override
            public List<AddressItem> execute() throws Exception {
                return loadAddressList(addressId);
            }
        }, callback);
    }

    /**
     * Handles only RESULT_OK with request code 78. The extra "ssqjson" holds the pick as JSON. Any
     * exception, such as a missing extra or malformed JSON, is printed and the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            int RC_ADDRESS = 78;
            if (requestCode == RC_ADDRESS) {
                try {
                    String jsonString = data.getStringExtra("ssqjson");
                    JSONObject json = new JSONObject(jsonString);
                    // region_id and region_text carry the province code and name, and they fill
                    // the province slots in saveAddress.
                    final String regionCode = json.optString("region_id");
                    final String province = json.optString("region_text");
                    final String city = json.optString("city_text");
                    final String cityCode = json.optString("city_id");
                    final String county = json.optString("district_text");
                    final String countyCode = json.optString("district_id");
                    // Address id 0 is sent because this result carries no saved-address id.
                    CartApi.saveAddress(province, regionCode
                            , city, cityCode
                            , county, countyCode
                            , 0L, new ApiCallback<Api_BoolResp>() {
                        @Override
                        public void onSuccess(Api_BoolResp response) {
                            super.onSuccess(response);
                            CitySelector.this.showAddress(province, city, county);
                            CitySelector.this.setResult(cityCode);
                        }

                        @Override
                        public void onFailed(SimpleMsg msg) {
                            super.onFailed(msg);
                            ToastUtils.showMsg(CitySelector.this.getContext(), msg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the most specific place given. The county is used when present; otherwise the city,
     * except that for province 重庆市 the province itself is shown. Example: ("P", "C", "") gives
     * "送至：C", and ("P", "C", "D") gives "送至：D".
     */
    private void showAddress(String province, String city, String county) {
        if (TextUtils.isEmpty(county)) {
            if ("重庆市".equals(province)) {
                addressText.setText("送至：" + province);
            } else {
                addressText.setText("送至：" + city);
            }
        } else {
            addressText.setText("送至：" + county);
        }
    }
}
