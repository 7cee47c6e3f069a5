/*
 * Screen for adding or editing a receiving address with name, mobile, gender,
 * province/city/district, street detail and a default flag. The injector fills addressJson and
 * isSetDefaultFlag; onCreate then binds views, loadAddressInfo parses the existing address, and
 * releaseFixedOrientation wires listeners and fills the fields. A non-null addressInfo means edit
 * mode, and that choice runs through validation, the default toggle and save. A region arrives
 * either from the picker result in onActivityResult or from a location fix that getAreaCode maps
 * to codes on the server, and both go through setRegion. Text changes, gender picks and region
 * changes rerun validateAll to enable the save button, and save validates again before calling
 * update or add.
 */
package com.dorsavex.lib.modules.mine.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.address.region.RegionPickerLauncher;
import com.dorsavex.lib.modules.mine.event.AddressUpdateEvent;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_AreaCode;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.EditTextWatcher;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.ResizeLayout;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.CommonDialog;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;

import permission.runtime.core.PermissionHelper;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressEditActivity extends BaseActivity {
    private ResizeLayout resizeLayout;
    private YitIconTextView backButton;
    private TextView titleText;
    private TextView saveButton;
    private EditText focusEditText;//无实际作用，为消除焦点存在的
    private LinearLayout manLayout;
    private SelectBtnView manSelector;
    private LinearLayout womanLayout;
    private SelectBtnView womanSelector;
    private EditText nameEdit;
    private EditText mobileEdit;
    private TextView regionView;
    private LinearLayout locationLayout;
    private EditText streetEdit;
    private TextView sexError;
    private TextView areaError;
    private TextView detailError;
    private TextView nameError;
    private TextView mobileError;
    private YitIconTextView phoneClearButton;
    private TextView defaultIcon;
    private TextView defaultText;
    private LinearLayout proLayout;

    /**
     * Rebuilt from the six region fields on every region click and handed to the picker, so the
     * picker opens at the current selection.
     */
    private JSONObject regionJson;
    /**
     * regionName/regionCode hold the province and districtName/districtCode the third level; all
     * six start empty, so validateArea fails until a region is set.
     */
    private String regionName = "";
    private String regionCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String districtName = "";
    private String districtCode = "";
    /**
     * 1 means default, any other value means not; sent to the server as is.
     */
    private int isDefault = 0;

    /**
     * Built lazily on the first showErrorDialog call and reused; errorDialogText is its content
     * view, so its message can be swapped on each call.
     */
    private CommonDialog errorDialog;
    private TextView errorDialogText;

    /**
     * Created on the first startLocation call and reused for later location requests.
     */
    private AMapLocationClient locationClient;


    /**
     * Not private so the injector can write it; loadAddressInfo only parses it when it is
     * non-empty.
     */
    String addressJson;
    /**
     * Non-null means edit mode; its has-error flags are consumed once by the validators.
     */
    private Api_USER_RecAddressInfo addressInfo;

    /**
     * Parsed with StringUtils.toInt; 1 sets the default flag on a new address and blocks clearing
     * the default.
     */
    String isSetDefaultFlag;

    /**
     * On focus loss, the name, mobile and street fields are validated with errors shown; on focus
     * gain only the mobile field reacts.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            int id = v.getId();

            if (!hasFocus) {
                if (id == R.id.et_username) {
                    validateName(true);

                } else if (id == R.id.et_usermobile) {
                    phoneClearButton.setVisibility(View.GONE);
                    validateMobile(true);

                } else if (id == R.id.et_street) {
                    validateDetail(true);
                }
            } else {
                if (id == R.id.et_usermobile) {
                    // A value containing "*" is cleared on focus, so a masked number has to be
                    // retyped rather than edited, and the save button is rechecked because the
                    // mobile is now empty.
                    if (mobileEdit.getText().toString().contains("*")) {
                        mobileEdit.setText("");
                        updatePhoneClearVisibility();
                        updateSaveButton(false);
                    } else {
                        updatePhoneClearVisibility();
                    }
                }
            }
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        @SuppressLint("CheckResult")
        @SensorsDataInstrumented
        public void onClick(View v) {

            int id = v.getId();

            if (id == R.id.ytv_phone_clear) {// 清空手机
                mobileEdit.setText("");
                updatePhoneClearVisibility();
                updateSaveButton(false);
            } else if (id == R.id.tv_save) {// 保存
                ActivityUtils.toggleSoftInput(nameEdit, false);
                save();
            } else if (id == R.id.rl_pro || id == R.id.et_region) {// 修改地区
                try {
                    // The JSON keys here match those read back from the picker result in
                    // onActivityResult.
                    regionJson = new JSONObject();
                    regionJson.put("city_id", cityCode);
                    regionJson.put("city_text", cityName);
                    regionJson.put("region_id", regionCode);
                    regionJson.put("region_text", regionName);
                    regionJson.put("district_text", districtName);
                    regionJson.put("district_id", districtCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Moves focus to the hidden field so no input keeps focus while the picker is
                // open.
                focusEditText.requestFocus();
                // The chosen region comes back through onActivityResult with request code 7.
                RegionPickerLauncher.launch(activityRef, regionJson);


            } else if (id == R.id.wgt_back) {// 返回
                onBackPressed();

            } else if (id == R.id.ll_location) {// 重新定位
                // With the permission already granted, location starts at once; otherwise an
                // explanation tip is shown, the permission is requested, the tip is dismissed on
                // the answer, and location starts only if it was granted.
                PermissionHelper permissionHelper = new PermissionHelper(activityRef);
                if (permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    startLocation();
                } else {
                    PermissionTipUtils.show(AddressEditActivity.this, "访问地理位置信息权限使用说明", "用于帮助快速填写收货地址，向您推荐附近可能感兴趣的相关信息，包括但不限于内容、服务等，以提升浏览体验，不授权不影响App正常使用");
                    permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION).a((Consumer<Boolean>) result -> {
                        PermissionTipUtils.dismiss(AddressEditActivity.this);
                        if (result) {
                            startLocation();
                        }
                    });
                }
            }
            // Runs after every branch, so each click on these views is tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Has no displayError flag, so the sex error label is shown or hidden on every validation
     * pass, including silent ones from updateSaveButton(false).
     */
    private boolean checkSexValid() {
        boolean valid = false;

        if (this.manSelector.isChecked() || this.womanSelector.isChecked()) {
            valid = true;
        }

        sexError.setVisibility(valid ? View.GONE : View.VISIBLE);
        return valid;
    }

    /**
     * Maps the province, city and district names held in AppSession to region codes via the
     * server. Only positive latitude and longitude count as a known position; a latitude of 0 goes
     * straight to the manual-selection toast.
     */
    private void getAreaCode() {
        if (AppSession.getInstance().getLatitude() > 0 && AppSession.getInstance().getLongitude() > 0) {
            final String provinceName = AppSession.getInstance().getProvinceName();
            final String cityName = AppSession.getInstance().getCityName();
            final String districtName = AppSession.getInstance().getDistrictName();
            AddressApi.getAreaCode(provinceName, cityName, districtName, new ApiCallback2<Api_USER_AreaCode>() {
                @Override
                public void onSuccess(Api_USER_AreaCode resp) {
                    // An empty provinceName in the reply means no match; the names sent are logged
                    // for diagnosis.
                    if (StringUtils.isEmpty(resp.provinceName)) {
                        ToastUtils.show(activityRef, "匹配失败，请手动选择");
                        Logger.error("getareacode", new RuntimeException(provinceName + "," + cityName + "," + districtName));
                    } else {
                        // The reply's regionCode/regionName are the district level and land in
                        // districtCode/districtName through setRegion.
                        setRegion(resp.provinceCode, resp.provinceName, resp.cityCode, resp.cityName, resp.regionCode, resp.regionName);
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The loading indicator shown here is dismissed in onComplete.
                    showLoadingWithText("");
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    ToastUtils.show(activityRef, msg.getContent());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissDialogs();
                }
            });
        } else {
            ToastUtils.show(activityRef, "定位失败，请手动选择");
        }
    }

    /**
     * Must run after setContentView and before any other method, since they all use these fields.
     */
    private void getView() {
        resizeLayout = findViewById(R.id.wgt_mainlayout);
        backButton = findViewById(R.id.wgt_back);
        titleText = findViewById(R.id.tv_title);
        saveButton = findViewById(R.id.tv_save);
        focusEditText = findViewById(R.id.et_focus);

        manLayout = findViewById(R.id.llSelectMan);
        manSelector = findViewById(R.id.wgtSelectMan);
        womanLayout = findViewById(R.id.llSelectWoman);
        womanSelector = findViewById(R.id.wgtSelectWoman);

        nameEdit = findViewById(R.id.et_username);
        mobileEdit = findViewById(R.id.et_usermobile);
        regionView = findViewById(R.id.et_region);
        locationLayout = findViewById(R.id.ll_location);
        streetEdit = findViewById(R.id.et_street);

        sexError = findViewById(R.id.tv_sex_error);
        areaError = findViewById(R.id.tv_area_error);
        detailError = findViewById(R.id.tv_detail_error);
        nameError = findViewById(R.id.tv_name_error);
        mobileError = findViewById(R.id.tv_mobile_error);

        phoneClearButton = findViewById(R.id.ytv_phone_clear);
        defaultIcon = findViewById(R.id.wgt_is_def);
        defaultText = findViewById(R.id.tv_is_def);
        proLayout = findViewById(R.id.rl_pro);
    }

    /**
     * In edit mode, addressInfo.realProvinceCode is used as the province code and the reply's
     * regionName/regionCode become the district fields. For a new address, isDefault comes from
     * the flag, e.g. "1" gives 1, so refreshDefaultButton starts in the default state.
     */
    private void loadAddressInfo() {
        if (!StringUtils.isEmpty(addressJson)) {
            addressInfo = Api_USER_RecAddressInfo.deserialize(addressJson);
        }

        if (addressInfo != null) {
            regionName = addressInfo.provinceName;
            regionCode = addressInfo.realProvinceCode;
            cityName = addressInfo.cityName;
            cityCode = addressInfo.cityCode;
            districtName = addressInfo.regionName;
            districtCode = addressInfo.regionCode;
            isDefault = addressInfo.isDefault;
        } else {
            isDefault = StringUtils.toInt(isSetDefaultFlag);
        }
    }

    private boolean isDefaultAddress() {
        return isDefault == 1;
    }

    /**
     * Privacy consent is set on AMapLocationClient before the client is built. The client is
     * configured for a single high-accuracy fix with a 600000 ms HTTP timeout.
     */
    private void startLocation() {
        try {
            AMapLocationClient.updatePrivacyShow(activityRef, true, true);
            AMapLocationClient.updatePrivacyAgree(activityRef, true);
            if (locationClient == null) {
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setOnceLocation(true);
                mLocationOption.setHttpTimeOut(600000L);
                mLocationOption.setNeedAddress(false);
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.setLocationOption(mLocationOption);
                // Only a fix with error code 0 updates AppSession; the client is stopped and
                // getAreaCode runs either way, so after a failed fix it works from whatever
                // position AppSession already holds.
                locationClient.setLocationListener(aMapLocation -> {
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        AppSession.getInstance().setLatitude(aMapLocation.getLatitude());
                        AppSession.getInstance().setLongitude(aMapLocation.getLongitude());
                        AppSession.getInstance().setProvinceName(aMapLocation.getProvince());
                        AppSession.getInstance().setCityName(aMapLocation.getCity());
                        AppSession.getInstance().setDistrictName(aMapLocation.getDistrict());
                    }
                    locationClient.stopLocation();
                    getAreaCode();
                });
            }
            locationClient.startLocation();
        } catch (Exception e) {
            ToastUtils.show(activityRef, "定位失败，请手动选择");
        }
    }

    /**
     * Redraws the default toggle and rebinds both icon and text to a listener for the other state;
     * each click flips isDefault and calls this method again. It does not recheck the save button.
     */
    private void refreshDefaultButton() {
        if (this.isDefaultAddress()) {
            this.defaultIcon.setText("\ue918");
            this.defaultIcon.setTextColor(ContextCompat.getColor(this, R.color.color_C13B38));
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //判断当前要修改的是否为默认地址，默认地址不可取消默认
                    if (StringUtils.toInt(isSetDefaultFlag) == 1 ||
                            (addressInfo != null && addressInfo.isDefault == 1)) {
                        ToastUtils.show(activityRef, "你必须设置一个默认地址");
                    } else {
                        isDefault = 0;
                        refreshDefaultButton();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            this.defaultText.setText(R.string.already_set_default_address);
            this.defaultText.setOnClickListener(listener);
            this.defaultIcon.setOnClickListener(listener);

        } else {
            this.defaultIcon.setText("\ue92b");
            this.defaultIcon.setTextColor(StringUtils.parseColor("#999999"));

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    isDefault = 1;
                    refreshDefaultButton();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            this.defaultText.setText(R.string.set_default_address);
            this.defaultText.setOnClickListener(listener);
            this.defaultIcon.setOnClickListener(listener);
        }
    }

    /**
     * The clear button is visible only when the mobile field has non-blank text and holds focus.
     */
    private void updatePhoneClearVisibility() {
        if (mobileEdit.getText().toString().trim().length() > 0 && mobileEdit.hasFocus()) {
            phoneClearButton.setVisibility(View.VISIBLE);
        } else {
            phoneClearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before the activity goes away, for every finish path including save
        // success.
        ActivityUtils.hideSoftInput(activityRef);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reply maps region_id/region_text to the province, city_* to the city and
        // district_* to the district arguments of setRegion.
        if (resultCode == RESULT_OK && requestCode == 7) {
            String ssqjson = data.getStringExtra("ssqjson");
            try {
                JSONObject jsonObject = new JSONObject(ssqjson);
                setRegion(jsonObject.optString("region_id"), jsonObject.optString("region_text"),
                        jsonObject.optString("city_id"), jsonObject.optString("city_text"),
                        jsonObject.optString("district_id"), jsonObject.optString("district_text"));
            } catch (JSONException e) {
                Logger.error(AddressEditActivity.class.getSimpleName(), e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before loadAddressInfo, and the parsed address must exist
        // before releaseFixedOrientation fills the fields and chooses edit or add mode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        getView();
        loadAddressInfo();
        releaseFixedOrientation();
    }

    @Override
    public void onDestroy() {
        // The client exists only if location was started at least once.
        if (locationClient != null) {
            locationClient.a();
        }
        super.onDestroy();
    }

    /**
     * Wires all listeners and then fills the form; the text watchers are added before the fields
     * are filled, so the fill itself triggers validation.
     */
    void releaseFixedOrientation() {
        // Focuses the name field with the cursor after any existing text.
        this.nameEdit.requestFocus();
        this.nameEdit.setSelection(nameEdit.getText().toString().length());

        this.phoneClearButton.setOnClickListener(this.clickListener);
        this.saveButton.setOnClickListener(this.clickListener);
        this.proLayout.setOnClickListener(this.clickListener);
        this.regionView.setOnClickListener(this.clickListener);
        this.backButton.setOnClickListener(this.clickListener);

        // The location entry is hidden when UrlConfig.channel is "52"; the click listener is
        // attached either way.
        if ("52".equals(UrlConfig.channel)) {
            this.locationLayout.setVisibility(View.GONE);
        } else {
            this.locationLayout.setVisibility(View.VISIBLE);
        }
        this.locationLayout.setOnClickListener(this.clickListener);

        nameEdit.addTextChangedListener(new ValidationTextWatcher());
        mobileEdit.addTextChangedListener(new EditTextWatcher(mobileEdit) {
            @Override
            protected void onTextUpdated(Editable s, String beforeText, String afterText) {
                updatePhoneClearVisibility();
                updateSaveButton(false);
            }
        });
        streetEdit.addTextChangedListener(new ValidationTextWatcher());
        regionView.addTextChangedListener(new ValidationTextWatcher());

        mobileEdit.setOnFocusChangeListener(focusListener);
        nameEdit.setOnFocusChangeListener(focusListener);
        streetEdit.setOnFocusChangeListener(focusListener);

        // Whenever the layout reports a nonzero keyboard height, focus moves to the hidden field.
        this.resizeLayout.setOnKeyBoardChangedListenner(keyBoardHeight -> {
            if (keyBoardHeight != 0) {
                focusEditText.requestFocus();
            }
        });

        // setGender(true) selects woman and setGender(false) selects man.
        this.womanLayout.setOnClickListener((View.OnClickListener) v -> {
            setGender(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.manLayout.setOnClickListener((View.OnClickListener) v -> {
            setGender(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Gender 1 checks man and 2 checks woman; any other value leaves both unchecked, so
        // checkSexValid fails until the user picks one.
        if (addressInfo != null) {
            switch (addressInfo.gender) {
                case 1:
                    this.manSelector.setChecked(true);
                    this.womanSelector.setChecked(false);
                    break;
                case 2:
                    this.manSelector.setChecked(false);
                    this.womanSelector.setChecked(true);
                    break;
            }

            titleText.setText(getResources().getString(R.string.title_revise_address));
            // Each setText here fires the text watchers, so the first validation pass, and with it
            // the one-shot server error flags, runs during these calls; the later
            // updateSaveButton(true) then shows the errors for the filled values.
            nameEdit.setText(addressInfo.name);
            mobileEdit.setText(addressInfo.cellphone);
            regionView.setText(getString(R.string.address_edit_area, addressInfo.provinceName, addressInfo.cityName, addressInfo.regionName));
            regionView.setTextColor(getResources().getColor(R.color.black));
            streetEdit.setText(addressInfo.detail);

            updateSaveButton(true);
        } else {
            titleText.setText(getResources().getString(R.string.title_add_address));
            updateSaveButton(false);
        }

        // Opens the keyboard on the name field after 200 ms, skipped if the activity is already
        // finishing.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    ActivityUtils.toggleSoftInput(nameEdit, true);
                }
            }
        }, 200);

        refreshDefaultButton();
    }

    /**
     * Validates again with errors shown and stops on any failure. Spaces are removed from the
     * mobile, so "138 0013 8000" is sent as "13800138000"; the detail is trimmed and the name is
     * sent as typed.
     */
    public void save() {
        if (!this.validateAll(true)) {
            return;
        }

        String nameText = this.nameEdit.getText().toString();
        String mobileText = this.mobileEdit.getText().toString().replace(" ", "");
        String detailText = this.streetEdit.getText().toString().trim();

        // Validation guarantees one gender is checked, so not-man here means woman.
        int gender = 1;

        if (this.manSelector.isChecked()) {
            gender = 1;//男
        } else {
            gender = 2;// 女
        }

        // Edit mode updates by addressInfo.id and counts a true value as success; add mode counts
        // a nonzero returned id as success. Both post AddressUpdateEvent with the id and finish.
        if (addressInfo != null) {
            AddressApi.updateAddress(addressInfo.id, nameText, mobileText, gender, regionCode, regionName, cityCode, cityName, districtCode, districtName, detailText, isDefault, new ApiCallback2<Api_BoolResp>() {

                @Override
                public void onSuccess(Api_BoolResp result) {
                    if (result.value) {
                        ToastUtils.show(activityRef, "修改成功");
                        EventBus.getDefault().post(new AddressUpdateEvent(addressInfo.id));
                        finish();
                    } else {
                        ToastUtils.show(activityRef, "修改失败");
                    }
                }

                @Override
                public void onStart() {
                    showLoadingWithText("提交中");
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    // Failures of type 1000426 are shown in the modal error dialog; any other type
                    // is shown as a toast.
                    if (msg.getType() == 1000426) {
                        showErrorDialog(msg.getContent());
                    } else {
                        ToastUtils.show(activityRef, msg.getContent());
                    }
                }

                @Override
                public void onComplete() {
                    dismissDialogs();
                }
            });
        } else {
            AddressApi.addAddress(nameText, mobileText, gender, regionCode, regionName, cityCode, cityName, districtCode, districtName, detailText, isDefault, new ApiCallback2<Api_LongResp>() {

                @Override
                public void onSuccess(Api_LongResp resp) {
                    if (resp.value != 0) {
                        ToastUtils.show(activityRef, "添加成功");
                        EventBus.getDefault().post(new AddressUpdateEvent(resp.value));
                        finish();
                    } else {
                        ToastUtils.show(activityRef, "添加失败");
                    }
                }

                @Override
                public void onStart() {
                    showLoadingWithText("提交中");
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    if (msg.getType() == 1000426) {
                        showErrorDialog(msg.getContent());
                    } else {
                        ToastUtils.show(activityRef, msg.getContent());
                    }
                }

                @Override
                public void onComplete() {
                    dismissDialogs();
                }
            });
        }
    }

    /**
     * Keeps the two selectors mutually exclusive and rechecks the save button silently.
     */
    private void setGender(boolean isWoman) {
        womanSelector.setChecked(isWoman);
        manSelector.setChecked(!isWoman);
        updateSaveButton(false);
    }

    /**
     * A server-flagged area error makes the first check fail and shows the error even when
     * displayError is false, then clears the flag so later checks use the normal rule. That rule
     * needs all six region names and codes to be non-empty.
     */
    private boolean validateArea(boolean displayError) {
        boolean valid = false;

        if (addressInfo != null && addressInfo.isUserReceiveAddressHasError) {
            valid = false;
            addressInfo.isUserReceiveAddressHasError = false;
            areaError.setVisibility(View.VISIBLE);

        } else {
            valid = !(StringUtils.isEmpty(regionName) || StringUtils.isEmpty(cityName) || StringUtils.isEmpty(districtName)
                    || StringUtils.isEmpty(regionCode) || StringUtils.isEmpty(cityCode) || StringUtils.isEmpty(districtCode));
            if (displayError) {
                areaError.setVisibility(valid ? View.GONE : View.VISIBLE);
            }
        }
        return valid;
    }

    /**
     * The detail needs more than five characters of untrimmed text, so "abcde" fails and "abcdef"
     * passes. Empty text hides the error but still counts as invalid; a server flag forces one
     * failure as in validateArea.
     */
    private boolean validateDetail(boolean displayError) {
        boolean valid = false;

        if (addressInfo != null && addressInfo.isUserDetailReceiveAddressHasError) {
            valid = false;
            addressInfo.isUserDetailReceiveAddressHasError = false;
            detailError.setVisibility(View.VISIBLE);

        } else {
            String text = streetEdit.getText().toString();
            valid = text.length() > 5;

            if (text.length() == 0) {
                detailError.setVisibility(View.GONE);
            } else {
                if (displayError) {
                    detailError.setVisibility(valid ? View.GONE : View.VISIBLE);
                }
            }
        }
        return valid;
    }

    /**
     * Spaces are stripped before checking, so "138 0013 8000" has 11 characters starting with "1"
     * and passes. Empty input hides the error but is invalid; a server flag forces one failure as
     * in validateArea.
     */
    private boolean validateMobile(boolean displayError) {
        boolean valid = false;

        if (addressInfo != null && addressInfo.isUserReceiveMobileHasError) {
            valid = false;
            addressInfo.isUserReceiveMobileHasError = false;
            mobileError.setVisibility(View.VISIBLE);

        } else {
            String text = mobileEdit.getText().toString().replace(" ", "");
            valid = text.length() == 11 && text.startsWith("1");

            if (text.length() == 0) {
                mobileError.setVisibility(View.GONE);
            } else {
                if (displayError) {
                    mobileError.setVisibility(valid ? View.GONE : View.VISIBLE);
                }
            }
        }

        return valid;
    }

    /**
     * A name must be 2 to 6 characters and pass StringUtils.isValidName. Empty input hides the
     * error but is invalid; a server flag forces one failure as in validateArea.
     */
    private boolean validateName(boolean displayError) {
        boolean valid = false;

        if (addressInfo != null && addressInfo.isUserReceiveNameHasError) {
            valid = false;
            addressInfo.isUserReceiveNameHasError = false;
            nameError.setVisibility(View.VISIBLE);

        } else {
            String text = nameEdit.getText().toString();
            valid = text.length() >= 2 && text.length() <= 6 && StringUtils.isValidName(text);

            if (text.length() == 0) {
                nameError.setVisibility(View.GONE);
            } else {
                if (displayError) {
                    nameError.setVisibility(valid ? View.GONE : View.VISIBLE);
                }
            }
        }
        return valid;
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so the user leaves it only through
     * the button, which returns focus to the name field.
     */
    private void showErrorDialog(String message) {
        if (errorDialog == null) {
            TextView textView = new TextView(this);
            errorDialogText = textView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(getResources().getColor(R.color.content_black));
            textView.setLineSpacing(0, 1.2f);

            CommonDialog.Builder builder = new CommonDialog.Builder(activityRef);
            builder.setContentView(textView);
            builder.setPositiveButton("知道了，返回修改", new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    nameEdit.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            errorDialog = builder.create();
        }
        errorDialogText.setText(message);
        errorDialog.show();
    }

    /**
     * All five checks run before combining, with no short-circuit, so every error label is updated
     * in one pass.
     */
    private boolean validateAll(boolean displayError) {
        boolean nameValid = this.validateName(displayError);
        boolean sexValid = this.checkSexValid();
        boolean mobileValid = this.validateMobile(displayError);
        boolean areaValid = this.validateArea(displayError);
        boolean detailValid = this.validateDetail(displayError);
        return nameValid && mobileValid && areaValid && detailValid && sexValid;
    }

    /**
     * Called with displayError false on edits, which still updates the sex label and any
     * server-flagged labels.
     */
    private void updateSaveButton(boolean displayError) {
        if (validateAll(displayError)) {
            this.saveButton.setEnabled(true);
        } else {
            this.saveButton.setEnabled(false);
        }
    }

    /**
     * Parameters are province, city and district in that order; the province goes into
     * regionCode/regionName and the district into districtCode/districtName. Setting regionView's
     * text also fires its text watcher.
     */
    private void setRegion(String procode, String proname, String cityCode, String cityName, String regionCode, String regionName) {
        this.regionCode = procode;
        this.regionName = proname;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.districtCode = regionCode;
        this.districtName = regionName;
        this.regionView.setText(getString(R.string.address_edit_area, proname, cityName, regionName));
        this.regionView.setTextColor(getResources().getColor(R.color.black));
        validateArea(true);
        updateSaveButton(false);
    }

    /**
     * Rechecks the save button silently on every text change of the name, street and region views.
     */
    private class ValidationTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveButton(false);
        }
    }
}
