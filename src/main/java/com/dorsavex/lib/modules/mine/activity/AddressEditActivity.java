/*
 * Screen for adding a new shipping address or editing an existing one. onCreate binds the views
 * and fills the form, either from the injected address JSON or from the isSetDefault extra, then
 * attaches watchers and listeners. The form fields, the six region strings and defaultFlag are
 * shared state written by the listener classes, the region picker result and the location lookup.
 * Every edit re-runs validation quietly to enable or disable the save button, while focus loss and
 * save show error prompts. save submits through AddressApi as an add when no address was loaded
 * and as an update otherwise, and finishes the activity on success.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.router.MineNavigator;
import com.dorsavex.m.app.client.api.model.AreaCodeResult;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.model.LongResult;
import com.dorsavex.m.app.client.api.model.ShippingAddress;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppInfo;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.utils.MobileTextWatcher;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.AlertDialog;
import com.milania.common.widgets.ResizeLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressEditActivity extends BaseActivity {
    /**
     * Raw address JSON, set by the injector from the "addressinfo" extra; initData parses it only
     * when it is not empty. It is package-private so the injector in the same package can assign
     * it.
     */
    String addressInfoJson;
    /**
     * Raw "isSetDefault" extra. Converted with ListUtils.toInt, it seeds defaultFlag for a new
     * address, and a value of 1 makes the clear-default click refuse.
     */
    String setDefaultFlag;


    /**
     * Null means add mode and non-null means edit mode; this drives the title, the page name, the
     * initial values and which API save calls. Its name, mobile, area and street invalid flags are
     * each consumed once by the matching validator.
     */
    ShippingAddress addressInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getView must run before initData, which writes into the views it binds. Listeners are
        // attached last, so initData's setText calls do not trigger them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        getView();
        initData();
        subscribeScreenShot();
    }

    @Override
    public String getLegacyPageName() {
        if (addressInfo == null) {
            return "add_delivery_address";
        } else {
            return "edit_delivery_address";
        }
    }

    private ResizeLayout rootLayout;
    private YitIconTextView backView;
    private TextView titleView;
    private TextView saveView;
    /**
     * Field that receives focus when the region picker opens or the keyboard reports a nonzero
     * height, taking focus away from the input fields.
     */
    EditText focusView;
    EditText usernameEdit;
    EditText mobileEdit;
    /**
     * Rebuilt from the region fields by the shared click listener on each region click, then
     * handed to the region picker.
     */
    JSONObject regionJson;
    private TextView regionView;
    private LinearLayout locationLayout;
    private EditText streetEdit;
    private YitIconTextView phoneClearView;
    private TextView areaErrorView;
    private TextView detailErrorView;
    private TextView nameErrorView;
    private TextView mobileErrorView;
    private TextView defaultIconView;
    private TextView defaultTextView;
    private LinearLayout provinceLayout;

    private void getView() {
        rootLayout = findViewById(R.id.wgt_mainlayout);
        backView = findViewById(R.id.wgt_back);
        titleView = findViewById(R.id.tv_title);
        saveView = findViewById(R.id.tv_save);
        focusView = findViewById(R.id.et_focus);
        usernameEdit = findViewById(R.id.et_username);
        mobileEdit = findViewById(R.id.et_usermobile);
        regionView = findViewById(R.id.et_region);
        locationLayout = findViewById(R.id.ll_location);
        streetEdit = findViewById(R.id.et_street);
        areaErrorView = findViewById(R.id.tv_area_error);
        detailErrorView = findViewById(R.id.tv_detail_error);
        nameErrorView = findViewById(R.id.tv_name_error);
        mobileErrorView = findViewById(R.id.tv_mobile_error);
        phoneClearView = findViewById(R.id.ytv_phone_clear);
        defaultIconView = findViewById(R.id.wgt_is_def);
        defaultTextView = findViewById(R.id.tv_is_def);
        provinceLayout = findViewById(R.id.rl_pro);
    }

    /**
     * Current region selection as text and id pairs. The empty strings make validateArea fail
     * until an address is loaded, a picker result arrives or the location lookup matches.
     */
    String regionText = "";
    String regionId = "";
    String cityText = "";
    String cityId = "";
    String districtText = "";
    String districtId = "";
    /**
     * 0：非默认 1：默认
     */
    int defaultFlag = 0;

    private void initData() {
        // An empty JSON string leaves addressInfo null, which selects add mode.
        if (!ListUtils.isEmpty(addressInfoJson)) {
            addressInfo = ShippingAddress.fromJson(addressInfoJson);
        }
        if (addressInfo != null) {
            titleView.setText(getResources().getString(R.string.title_revise_address));
            usernameEdit.setText(addressInfo.name);
            mobileEdit.setText(addressInfo.mobile);
            regionView.setText(getString(R.string.address_edit_area, addressInfo.regionName, addressInfo.cityName, addressInfo.districtName));
            regionView.setTextColor(getResources().getColor(R.color.black));
            streetEdit.setText(addressInfo.street);
            regionText = addressInfo.regionName;
            regionId = addressInfo.regionId;
            cityText = addressInfo.cityName;
            cityId = addressInfo.cityId;
            districtText = addressInfo.districtName;
            districtId = addressInfo.districtId;
            defaultFlag = addressInfo.isDefault;
            // Edit mode validates with prompts, so a loaded field that fails, or carries an
            // invalid flag, shows its error at once. Add mode passes false so a blank form shows
            // no errors.
            updateSaveButton(true);
        } else {
            titleView.setText(getResources().getString(R.string.title_add_address));
            defaultFlag = ListUtils.toInt(setDefaultFlag);
            updateSaveButton(false);
        }
        usernameEdit.requestFocus();
        // Puts the cursor after any loaded name.
        usernameEdit.setSelection(usernameEdit.getText().toString().length());

        // The keyboard is shown after a 200 ms delay and is skipped if the activity is finishing
        // by then.
        MainThreadScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    ActivityUtils2.setSoftInputVisible(usernameEdit, true);
                }
            }
        }, 200L);
        // Needed here to paint the default toggle and attach its first click listener; without it
        // the toggle would not respond to clicks.
        updateDefaultView();
    }

    void subscribeScreenShot() {
        // All six views share one listener, which tells them apart by view id.
        phoneClearView.setOnClickListener(clickListener);
        saveView.setOnClickListener(clickListener);
        provinceLayout.setOnClickListener(clickListener);
        regionView.setOnClickListener(clickListener);
        backView.setOnClickListener(clickListener);
        locationLayout.setOnClickListener(clickListener);

        usernameEdit.addTextChangedListener(new RefreshTextWatcher());
        // The mobile field uses MobileTextWatcher instead of RefreshTextWatcher; its onFormatted
        // callback refreshes both the clear icon and the save button.
        mobileEdit.addTextChangedListener(new MobileTextWatcher(mobileEdit) {
            @Override
            protected void onFormatted(Editable editable, String filter, String rawString) {
                updatePhoneClearVisibility();
                updateSaveButton(false);
            }
        });
        streetEdit.addTextChangedListener(new RefreshTextWatcher());
        // Watching regionView's text also refreshes the save button whenever fillRegion rewrites
        // the area label.
        regionView.addTextChangedListener(new RefreshTextWatcher());

        mobileEdit.setOnFocusChangeListener(focusChangeListener);
        usernameEdit.setOnFocusChangeListener(focusChangeListener);
        streetEdit.setOnFocusChangeListener(focusChangeListener);

        rootLayout.setOnKeyBoardChangedListenner(new ResizeLayout.OnKeyBoardChangedListener() {
            @Override
            public void onKeyBoardChanged(int totalHeight) {
                // Any nonzero height report moves focus to focusView.
                if (totalHeight != 0) {
                    focusView.requestFocus();
                }
            }
        });
    }

    final void updatePhoneClearVisibility() {
        // Example: text of only spaces trims to length 0, so the icon stays hidden even while the
        // field has focus.
        if (mobileEdit.getText().toString().trim().length() > 0 && mobileEdit.hasFocus()) {
            phoneClearView.setVisibility(View.VISIBLE);
        } else {
            phoneClearView.setVisibility(View.GONE);
        }
    }

    /**
     * On every text change, revalidates the whole form without prompts, so the save button follows
     * the current input.
     */
    private class RefreshTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveButton(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }


    }

    private boolean isDefaultAddress() {
        return defaultFlag == 1;
    }

    final void updateDefaultView() {
        // Each call creates a new listener and replaces the previous one on both views. A default
        // address gets the clear-default listener and any other gets the set-default listener, so
        // the two switch each other through this method.
        if (isDefaultAddress()) {
            defaultIconView.setText("\ue918");
            defaultIconView.setTextColor(ListUtils.parseColor("#333333"));
            AddressEditActivity$6 listener = new AddressEditActivity$6(this);
            defaultTextView.setOnClickListener(listener);
            defaultIconView.setOnClickListener(listener);

        } else {
            defaultIconView.setText("\ue92b");
            defaultIconView.setTextColor(ListUtils.parseColor("#999999"));
            AddressEditActivity$7 listener = new AddressEditActivity$7(this);
            defaultTextView.setOnClickListener(listener);
            defaultIconView.setOnClickListener(listener);
        }
    }

    /**
     * Losing focus validates that field with prompts, and the mobile field also hides its clear
     * icon. Gaining focus matters only for the mobile field's clear icon.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean focus) {
            int id = view.getId();
            if (!focus) {
                if (id == R.id.et_username) {
                    validateName(true);
                } else if (id == R.id.et_usermobile) {
                    phoneClearView.setVisibility(View.GONE);
                    validateMobile(true);
                } else if (id == R.id.et_street) {
                    validateStreet(true);
                }
            } else {
                if (id == R.id.et_usermobile) {
                    updatePhoneClearVisibility();
                }
            }
        }
    };

    /**
     * Created when the activity object is constructed, before onCreate runs, and attached to views
     * in subscribeScreenShot.
     */
    private View.OnClickListener clickListener = new AddressEditActivity$11(this);

    public void save() {
        // Validation with prompts shows the error of every failing field and stops the submit.
        if (!validateAll(true)) return;
        String username = usernameEdit.getText().toString();
        // Spaces added by formatting are stripped, e.g. "138 0013 8000" becomes "13800138000". The
        // street is trimmed, but the name is sent as typed.
        String userMobile = mobileEdit.getText().toString().replace(" ", "");
        String street = streetEdit.getText().toString().trim();
        if (addressInfo == null) {
            AddressApi.addAddress(username, userMobile, regionId, regionText, cityId, cityText, districtId, districtText, street, defaultFlag, new ApiCallback<LongResult>() {
                @Override
                public void onStart() {
                    showProgressDialog("提交中");
                }

                @Override
                public void onSuccess(LongResult result) {
                    // A value of 0 is treated as failure; any other value is passed on as the new
                    // address id.
                    if (result.value != 0L) {
                        ToastUtils.show(baseActivity, "添加成功");
                        MineNavigator.notifyAddressAdded(context, result.value);
                        AddressEditActivity.this.finish();
                    } else {
                        ToastUtils.show(baseActivity, "添加失败");
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    // This one code gets a modal dialog that must be acknowledged; every other
                    // failure shows a toast.
                    if (simpleMsg.getCode() == 1000426) {
                        showMessageDialog(simpleMsg.getMessage());
                    } else {
                        ToastUtils.show(baseActivity, simpleMsg.getMessage());
                    }
                }

                @Override
                public void onFinish() {
                    // Closes the progress dialog opened in onStart.
                    dismissDialog();
                }
            });
        } else {
            // The update reuses the loaded address id and sends the same fields as the add call.
            AddressApi.updateAddress(addressInfo.id, username, userMobile, regionId, regionText, cityId, cityText, districtId, districtText, street, defaultFlag, new ApiCallback<BooleanResult>() {
                @Override
                public void onStart() {
                    showProgressDialog("提交中");
                }

                @Override
                public void onSuccess(BooleanResult result) {
                    // A false result keeps the screen open and shows a failure toast.
                    if (result.value) {
                        ToastUtils.show(baseActivity, "修改成功");
                        MineNavigator.notifyAddressUpdated(context, addressInfo.id);
                        AddressEditActivity.this.finish();
                    } else {
                        ToastUtils.show(baseActivity, "修改失败");
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    if (simpleMsg.getCode() == 1000426) {
                        showMessageDialog(simpleMsg.getMessage());
                    } else {
                        ToastUtils.show(baseActivity, simpleMsg.getMessage());
                    }
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 7 is handled; the selection arrives as JSON in the
        // "ssqjson" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            String json = data.getStringExtra("ssqjson");
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optString yields an empty string for a missing key, and that empty value later
                // fails validateArea.
                String regionId = jsonObject.optString("region_id");
                String regionText = jsonObject.optString("region_text");
                String cityId = jsonObject.optString("city_id");
                String cityText = jsonObject.optString("city_text");
                String districtId = jsonObject.optString("district_id");
                String districtText = jsonObject.optString("district_text");
                fillRegion(regionId, regionText, cityId, cityText, districtId, districtText);
            } catch (JSONException e) {
                // A parse error is logged and the current region is left unchanged.
                LogUtils.logException(AddressEditActivity.class.getSimpleName(), e);
            }
        }
    }

    /**
     * Stores a new region selection, then refreshes the label, the area error and the save button.
     */
    private void fillRegion(String regionId, String regionText, String cityId, String cityText, String districtId, String districtText) {
        this.regionId = regionId;
        this.regionText = regionText;
        this.cityId = cityId;
        this.cityText = cityText;
        this.districtId = districtId;
        // The district text is compared before it is overwritten. Changing from one district name
        // to another clears the street, which belongs to the old district, while picking the same
        // district keeps it.
        if (!this.districtText.equals(districtText)) {
            // Clearing the street fires its watcher while the old district text is still stored;
            // the updateSaveButton call at the end recomputes with the final values.
            streetEdit.setText("");
        }
        this.districtText = districtText;
        regionView.setText(getString(R.string.address_edit_area, this.regionText, this.cityText, this.districtText));
        regionView.setTextColor(getResources().getColor(R.color.black));
        validateArea(true);
        updateSaveButton(false);
    }

    // Lets the listener classes outside this file refresh the private save button state
    static void refreshSaveButton(AddressEditActivity activity, boolean showError) {
        activity.updateSaveButton(showError);
    }

    /**
     * Even with showError false, a loaded address's invalid flags still show their errors and get
     * cleared, because each validator handles its flag first.
     */
    private void updateSaveButton(boolean showError) {
        if (validateAll(showError)) {
            saveView.setBackgroundResource(R.drawable.box_address_detail_save_enable);
            saveView.setEnabled(true);
        } else {
            saveView.setBackgroundResource(R.drawable.box_address_detail_save_unenable);
            saveView.setEnabled(false);
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard on every finish, including the ones after a successful save.
        ActivityUtils2.hideSoftInput(baseActivity);
        super.finish();
    }

    final void getAreaCode() {
        // Both coordinates must be above zero, so a latitude or longitude of 0.0 or below is
        // treated as no location.
        if (AppInfo.getInstance().getLatitude() > 0.0 && AppInfo.getInstance().getLongitude() > 0.0) {
            final String provinceName = AppInfo.getInstance().getmProvinceName();
            final String cityName = AppInfo.getInstance().getmCityName();
            final String districtName = AppInfo.getInstance().getmDistrictName();
            // Only the province, city and district names from AppInfo are sent; the coordinates
            // serve only as the gate above.
            AddressApi.matchAreaCode(provinceName, cityName, districtName, new ApiCallback<AreaCodeResult>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showProgressDialog("");
                }

                @Override
                public void onSuccess(AreaCodeResult result) {
                    // An empty region text in the result means no match: the three names are
                    // logged as an exception and the user is asked to pick manually.
                    if (ListUtils.isEmpty(result.regionText)) {
                        ToastUtils.show(baseActivity, "匹配失败，请手动选择");
                        LogUtils.logException("getareacode", new RuntimeException(provinceName + "," + cityName + "," + districtName));
                    } else {
                        // A match goes through fillRegion, so a changed district also clears the
                        // street.
                        fillRegion(result.regionId, result.regionText, result.cityId, result.cityText, result.districtId, result.districtText);
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    ToastUtils.show(baseActivity, simpleMsg.getMessage());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissDialog();
                }
            });
        } else {
            ToastUtils.show(baseActivity, "定位失败，请手动选择");
        }
    }

    /**
     * Built on the first message and reused afterwards; dialogTextView is its content view, and
     * its text is replaced on each show.
     */
    private AlertDialog dialog;
    private TextView dialogTextView;

    private void showMessageDialog(String hint) {
        if (dialog == null) {
            TextView textView = new TextView(this);
            dialogTextView = textView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            textView.setTextColor(getResources().getColor(R.color.content_black));
            textView.setLineSpacing(0.0F, 1.2F);

            // Built as not cancelable and not closed by outside touches, with one positive button.
            dialog = new AlertDialog.Builder(context)
                    .setContentView(textView)
                    .setPositiveButton("知道了，返回修改", new AddressEditActivity$3(this))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create();
        }

        dialogTextView.setText(hint);
        dialog.show();
    }


    private boolean validateAll(boolean showErrorPrompt) {
        // All four validators run before the results are combined, with no short-circuit, so every
        // field's error view is updated on each call.
        boolean nameValidate = validateName(showErrorPrompt);
        boolean mobileValidate = validateMobile(showErrorPrompt);
        boolean areaValidate = validateArea(showErrorPrompt);
        boolean streetValidate = validateStreet(showErrorPrompt);
        return nameValidate && mobileValidate && areaValidate && streetValidate;
    }

    private boolean validateName(boolean showErrorPrompt) {
        boolean validate = false;
        // An invalid flag on a loaded address is one-shot: the first check shows the error,
        // returns false and clears the flag, and later checks look at the text.
        if (addressInfo != null && addressInfo.nameInvalid) {
            addressInfo.nameInvalid = false;
            validate = false;
            nameErrorView.setVisibility(View.VISIBLE);
        } else {
            String name = usernameEdit.getText().toString();
            // Example: "A" has length 1 and fails; a name of 2 to 6 characters passes only if
            // ListUtils.isValidName also accepts it.
            validate = name.length() >= 2 && name.length() <= 6 && ListUtils.isValidName(name);

            // An empty field always hides the error, even when prompts are requested; without
            // prompts, a non-empty field keeps its current error state.
            if (name.length() == 0) {
                nameErrorView.setVisibility(View.GONE);
            } else if (showErrorPrompt) {
                nameErrorView.setVisibility(validate ? View.GONE : View.VISIBLE);
            }
        }
        return validate;
    }

    private boolean validateArea(boolean showErrorPrompt) {
        boolean validate = false;

        if (addressInfo != null && addressInfo.areaInvalid) {
            addressInfo.areaInvalid = false;
            validate = false;
            areaErrorView.setVisibility(View.VISIBLE);
        } else {
            // All six region strings must be non-empty. Unlike the text fields there is no
            // empty-field case, so with prompts an unset area shows its error.
            validate = !ListUtils.isEmpty(regionText)
                    && !ListUtils.isEmpty(cityText)
                    && !ListUtils.isEmpty(districtText)
                    && !ListUtils.isEmpty(regionId)
                    && !ListUtils.isEmpty(cityId)
                    && !ListUtils.isEmpty(districtId);
            if (showErrorPrompt)
                areaErrorView.setVisibility(validate ? View.GONE : View.VISIBLE);
        }


        return validate;
    }

    private boolean validateStreet(boolean showErrorPrompt) {
        boolean validate = false;

        if (addressInfo != null && addressInfo.streetInvalid) {
            addressInfo.streetInvalid = false;
            validate = false;
            detailErrorView.setVisibility(View.VISIBLE);
        } else {
            String street = streetEdit.getText().toString();
            // More than five characters are needed, e.g. "12345" fails and "123456" passes; the
            // text is not trimmed here, though save trims it.
            validate = street.length() > 5;

            if (street.length() == 0) {
                detailErrorView.setVisibility(View.GONE);
            } else if (showErrorPrompt) {
                detailErrorView.setVisibility(validate ? View.GONE : View.VISIBLE);
            }
        }

        return validate;
    }

    private boolean validateMobile(boolean showErrorPrompt) {
        boolean validate = false;

        if (addressInfo != null && addressInfo.mobileInvalid) {
            addressInfo.mobileInvalid = false;
            validate = false;
            mobileErrorView.setVisibility(View.VISIBLE);
        } else {
            String mobile = mobileEdit.getText().toString().replace(" ", "");
            // Spaces are stripped first; then the number must have 11 characters and start with
            // "1", e.g. "138 0013 8000" passes.
            validate = mobile.length() == 11 && mobile.startsWith("1");

            // An empty field hides the error whatever the prompt setting.
            if (mobile.length() == 0) {
                mobileErrorView.setVisibility(View.GONE);
            } else if (showErrorPrompt) {
                mobileErrorView.setVisibility(validate ? View.GONE : View.VISIBLE);
            }

        }

        return validate;
    }


}
