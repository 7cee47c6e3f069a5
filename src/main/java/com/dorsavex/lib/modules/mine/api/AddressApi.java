/*
 * Wraps the address and profile requests for ApiClient, each call building its request and handing
 * the callback through. Edited and new addresses go through recAddress, which maps the edit
 * screen's field names onto the gateway's; the coupon hint adapts a string response into
 * CouponTipResponse; the region tree is read from bundled config and parsed with Gson rather than
 * fetched.
 */
package com.dorsavex.lib.modules.mine.api;

import com.dorsavex.m.app.client.api.request.Coupon_CouponOverdueNotifyTabbar;
import com.dorsavex.m.app.client.api.request.User_CreateRecAddressV2;
import com.dorsavex.m.app.client.api.request.User_DelRecAddress;
import com.dorsavex.m.app.client.api.request.User_GetAreaCode;
import com.dorsavex.m.app.client.api.request.User_GetRecAddressInfo;
import com.dorsavex.m.app.client.api.request.User_GetRecAddressList;
import com.dorsavex.m.app.client.api.request.User_SetDefaultAddr;
import com.dorsavex.m.app.client.api.request.User_UpdateRecAddressV2;
import com.dorsavex.m.app.client.api.request.User_UpdateUserInfoV2;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_AreaCode;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddress;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserRequest;
import com.dorsavex.m.app.client.api.resp.CouponTipResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.lib.modules.mine.model.Region2;
import com.google.gson.Gson;
import com.milania.config.YitConfig;

import java.util.Date;
import java.util.List;

/**
 * The mine screens' gateway calls: the user's receiving addresses and the mine tab's coupon hint.
 */
public class AddressApi {

    public static void getAddressList(ApiCallback<Api_USER_RecAddressList> callback) {
        ApiClient.request(new User_GetRecAddressList(), callback);
    }

    public static void getAddress(long addressId, ApiCallback<Api_USER_RecAddressInfo> callback) {
        ApiClient.request(new User_GetRecAddressInfo(addressId), callback);
    }

    public static void setDefault(long addressId, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new User_SetDefaultAddr(addressId), callback);
    }

    /**
     * The list's entry for the address, with isDefault set from the flag; null when the list does
     * not hold it.
     */
    public static Api_USER_RecAddressInfo buildAddressUpdate(List<Api_USER_RecAddressInfo> addresses, long addressId, boolean isDefault) {
        // addresses must not be null; the first entry whose id matches wins.
        for (Api_USER_RecAddressInfo info : addresses) {
            if (info.id == addressId) {
                // The list's own entry is changed in place: isDefault true stores 1, false stores
                // 0.
                info.isDefault = (short) (isDefault ? 1 : 0);
                return info;
            }
        }
        return null;
    }

    /**
     * The list's delete action: removes the address (built by buildAddressUpdate) from the user's
     * addresses.
     */
    public static void updateAddress(long addressId, Api_USER_RecAddressInfo address, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new User_DelRecAddress(addressId), callback);
    }

    /**
     * Saves an edited address. "region" is the province here, "district" the county, as the edit
     * screen names them.
     */
    public static void updateAddress(long addressId, String name, String mobile, int gender, String regionCode, String regionName,
                                     String cityCode, String cityName, String districtCode, String districtName, String detail,
                                     int isDefault, ApiCallback<Api_BoolResp> callback) {
        // recAddress leaves addrId unset, so the existing address's id is filled in before the
        // update is sent.
        Api_USER_RecAddress address = recAddress(name, mobile, gender, regionCode, regionName, cityCode, cityName,
                districtCode, districtName, detail, isDefault);
        address.addrId = addressId;
        ApiClient.request(new User_UpdateRecAddressV2(address), callback);
    }

    /** Adds an address; the answer holds the new address's id. */
    public static void addAddress(String name, String mobile, int gender, String regionCode, String regionName,
                                  String cityCode, String cityName, String districtCode, String districtName, String detail,
                                  int isDefault, ApiCallback<Api_LongResp> callback) {
        // No addrId is set here; the gateway gives the new address its id.
        ApiClient.request(new User_CreateRecAddressV2(recAddress(name, mobile, gender, regionCode, regionName, cityCode,
                cityName, districtCode, districtName, detail, isDefault)), callback);
    }

    static Api_USER_RecAddress recAddress(String name, String mobile, int gender, String regionCode, String regionName,
                                          String cityCode, String cityName, String districtCode, String districtName,
                                          String detail, int isDefault) {
        Api_USER_RecAddress address = new Api_USER_RecAddress();
        address.recName = name;
        // Spaces are stripped from the phone number, so "12 34 56" is sent as "123456"; null stays
        // null.
        address.cellphone = mobile == null ? null : mobile.replace(" ", "");
        address.gender = gender;
        // The edit screen's region is stored as the province, and its district goes into the
        // gateway's region fields below.
        address.realProvinceCode = regionCode;
        address.provinceName = regionName;
        address.cityCode = cityCode;
        address.cityName = cityName;
        address.regionCode = districtCode;
        address.regionName = districtName;
        address.detail = detail;
        address.isDefault = isDefault;
        return address;
    }

    /** Turns located province, city and district names into the gateway's codes. */
    public static void getAreaCode(String provinceName, String cityName, String districtName, ApiCallback<Api_USER_AreaCode> callback) {
        ApiClient.request(new User_GetAreaCode(provinceName, cityName, districtName), callback);
    }

    /**
     * The profile save: the fields given change, the empty ones ("" or null) stay as they are.
     */
    public static User_UpdateUserInfoV2 buildUpdateUserInfoRequest(String headImgUrl, String nick, String signature,
                                                                   String gender, int[] tagList, Date birthday) {
        // Every argument is copied unchanged, nulls included, into the request wrapped by
        // User_UpdateUserInfoV2.
        Api_USER_UpdateUserRequest request = new Api_USER_UpdateUserRequest();
        request.headImgUrl = headImgUrl;
        request.nick = nick;
        request.signature = signature;
        request.gender = gender;
        request.tagList = tagList;
        request.birthday = birthday;
        User_UpdateUserInfoV2 update = new User_UpdateUserInfoV2();
        update.setRequest(request);
        return update;
    }

    /** The coupon hint over the mine tab. */
    public static void getCouponTip(final ApiCallback<CouponTipResponse> callback) {
        // The gateway answers with a string; this inner callback wraps it in CouponTipResponse and
        // forwards the other calls unchanged.
        ApiClient.request(new Coupon_CouponOverdueNotifyTabbar(), new ApiCallback<Api_StringResp>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_StringResp resp) {
                // A null response still reaches the caller, as a CouponTipResponse built from
                // null.
                callback.onSuccess(new CouponTipResponse(resp == null ? null : resp.value));
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /** The file of the region tree that ships with the app (assets/config). */
    static final String REGIONS_FILE = "address_regions.json";

    /** The whole province/city/district tree, its root of type 1; a failure when it can't be read. */
    public static void loadRegions(final ApiCallback<Region2> callback) {
        // Everything runs on the caller's thread: onStart, then one of onFailure or onSuccess, all
        // before this method returns.
        callback.onStart();
        Region2 root = null;
        try {
            // Any exception while reading or parsing the file is swallowed and leaves root null,
            // which is reported as a failure.
            root = new Gson().fromJson(YitConfig.getFresh(YitConfig.Type.TEXT, REGIONS_FILE).getContent(), Region2.class);
        } catch (Exception ignored) {
        }
        if (root == null) {
            // Failures use code -1 with a fixed message, so callers cannot tell a missing file
            // from a parse error.
            callback.onFailure(new SimpleMsg(-1, "获取城市出错"));
        } else {
            callback.onSuccess(root);
        }
    }
}
