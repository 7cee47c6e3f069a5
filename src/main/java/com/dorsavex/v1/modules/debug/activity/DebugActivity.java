/*
 * Debug screen that exposes test switches and shortcuts. onCreate inflates the layout and calls
 * subscribeScreenShot, which loads saved preferences into the views and attaches the listeners;
 * the web-config handler calls it again after toggling so the icon refreshes. onClick switches on
 * the view id to save preferences, open routes or activities, or show dialogs for the crash log,
 * environment switching and broadcast simulation. Settings live in PrefsUtils keys such as
 * is_instant_stat_upload, bajie_host and yit_deviceId.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.util.MineRouter;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.debug.adapter.DebugAdapter;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppInfo;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.navigator.util.DomainWhiteList;
import com.milania.common.utils.CrashUtils;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.AppConstants;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class DebugActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_debug);
        subscribeScreenShot();
    }

    /**
     * Each call re-reads stored state and sets new listeners on the same views, replacing the
     * earlier ones. Calling it again after a toggle therefore redraws the screen without stacking
     * handlers.
     */
    void subscribeScreenShot() {

        CheckBox checkBox = this.findViewById(R.id.rb_statistic);
        // Only the exact string "1" counts as enabled, so a missing key or any other value leaves
        // the box unchecked. Toggling writes "1" or "0" back immediately.
        boolean isInstantStatUpload = "1".equals(PrefsUtils.getString(AppContext.instance(), "is_instant_stat_upload"));
        checkBox.setChecked(isInstantStatUpload);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> PrefsUtils.putString(AppContext.instance(), "is_instant_stat_upload", isChecked ? "1" : "0"));

        YitIconTextView tvWebConfig = this.findViewById(R.id.wgt_webconfig);
        // The icon glyph and colour follow the stored web-config flag, with one glyph and colour
        // pair for on and another for off.
        if (DebugWebConfig.isEnabled(context)) {
            tvWebConfig.setText("\ue662");
            tvWebConfig.setTextColor(Color.parseColor("#AD0E11"));
        } else {
            tvWebConfig.setText("\ue661");
            tvWebConfig.setTextColor(Color.parseColor("#999999"));
        }
        tvWebConfig.setOnClickListener(new DebugActivity$1(this));

        TextView placeHolderText = this.findViewById(R.id.tvPlaceHolder);
        // If reading metadata or AppInfo throws, the placeholder text stays unchanged and the
        // stack trace is printed. Setup then continues, so the copy listener below is still
        // attached.
        try {
            String umengAppKey = ActivityUtils2.getMetaData(this, "UMENG_APPKEY");
            String channel = ActivityUtils2.getChannel(this);
            String yitChannel = AppInfo.getInstance().getChannel();
            String utmSource = AppInfo.getInstance().getUtmSource();

            String jpushChannel = ActivityUtils2.getMetaData(this, "JPUSH_CHANNEL");
            String jpushPkgName = ActivityUtils2.getMetaData(this, "JPUSH_PKGNAME");
            String jpushAppkey = ActivityUtils2.getMetaData(this, "JPUSH_APPKEY");
            placeHolderText.setText("matedata显示如下\nUMENG_APPKEY:" + umengAppKey + "\nUMENG_CHANNEL:" +
                    channel + "\nYIT_CHANNEL:" + yitChannel + "\nJPUSH_CHANNEL:" + jpushChannel + "\nJPUSH_PKGNAME:"
                    + jpushPkgName + "\nJPUSH_APPKEY:" + jpushAppkey + "\nDevice_id:" + AppInfo.getInstance().getDeviceId() +
                    "\nUtm-source:" + utmSource);
        } catch (Exception e) {
            e.printStackTrace();
        }

        placeHolderText.setOnClickListener(new DebugActivity$2(this));

        final TextView lottie = this.findViewById(R.id.tv_lottie);

        final EditText input = this.findViewById(R.id.et_lottie);
        // Each handler holds its own EditText reference, so the text is read at click time rather
        // than when the screen is bound.
        lottie.setOnClickListener(new DebugActivity$3(this, input));

        final EditText spuIdInput = this.findViewById(R.id.et_spuId);
        final View openSpuId = this.findViewById(R.id.tv_spuId);
        openSpuId.setOnClickListener(new DebugActivity$4(this, spuIdInput));


        Switch mSwitch = findViewById(R.id.switch_domain);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change is written straight to DomainWhiteList.
                DomainWhiteList.getInstance().setEnableDomain(isChecked);
            }
        });

        TextView mTvBajie = findViewById(R.id.bajie_host);
        // 八洁域名
        String bajie_host = PrefsUtils.getString(this, "bajie_host");
        // Shows the saved host so it can be edited. btn_bajie in onClick writes the edited text
        // back under the same key.
        mTvBajie.setText(bajie_host);
    }

    public void onClick(View view) {
        // Cases ending in return and cases ending in break both leave the method. The default case
        // returns for any id not listed.
        switch (view.getId()) {
            default:
                return;

            case R.id.btn_bajie:
                // Saves whatever the field holds, untrimmed and possibly empty, and then closes
                // the screen.
                PrefsUtils.putString(this, "bajie_host", ((TextView) this.findViewById(R.id.bajie_host)).getText().toString());
                finish();
                return;

            case R.id.wgt_back:
                onBackPressed();
                return;

            case R.id.btn_crash:
                // The log is read once here and shared by the dialog text and the copy handler. An
                // empty log shows a placeholder message instead.
                String crashLog = CrashUtils.getCrashLog();
                showAlertDialog("奔溃日志",
                        ListUtils.isEmpty(crashLog) ? "无崩溃日志" : crashLog,
                        "复制日志",
                        new DebugActivity$7(this, crashLog),
                        "取消",
                        null);
                return;

            case R.id.btn_switch:
                List<String> dataList = new ArrayList<>();
                // Copies AppConstants.environments into a list in order, so DebugAdapter gets one
                // row per entry.
                for (int i = 0; i < AppConstants.environments.length; i++) {
                    dataList.add(AppConstants.environments[i]);
                }
                DebugAdapter adapter = new DebugAdapter(context, dataList);
                LinearLayoutForTable debugTableView = new LinearLayoutForTable(context);
                debugTableView.setAdapter(adapter, 1);
                ScrollView contentView = new ScrollView(context);
                contentView.addView(debugTableView);
                // Any dialog that is already open is dismissed first, so only the environment
                // dialog stays recorded.
                dismissDialog();
                CommonDialog dialog = new CommonDialog.Builder(context)
                        .setTitle("切换环境")
                        .setView(contentView)
                        .create();
                // Caps the scroll area at two thirds of the display height; for example, a
                // 1920-pixel screen gives 1920 * 2 / 3 = 1280. The multiplication happens before
                // the integer division, so the result is not truncated early.
                contentView.getLayoutParams().height = DensityUtils.getDisplayHeight() * 2 / 3;
                currentDialog = dialog;
                dialogType = 64005;
                dialog.show();
                return;

            case R.id.btn_files:
                startActivity(new Intent(context, FileListActivity.class));
                return;

            case R.id.tv_14:
                // The URL is trimmed but not checked, so an empty field still goes to
                // RouterUtils.open.
                String url = ((EditText) this.findViewById(R.id.et)).getText().toString().trim();
                RouterUtils.open(context, url);
                return;

            case R.id.btn_jump_cms_test:
                startActivity(new Intent(context, ListDebugActivity.class));
                return;

            case R.id.btn_jump_ui_test:
                startActivity(new Intent(context, WidgetDebugActivity.class));
                return;

            case R.id.btn_web:
                RouterUtils.open(context, "http://asset.shop.example/mobile/android/html/jsbridgeTest.html");
                return;

            case R.id.tv_did:
                String did = ((EditText) this.findViewById(R.id.et_did)).getText().toString().trim();
                // Stores the trimmed text under yit_deviceId, even when it is empty.
                PrefsUtils.putString(context, "yit_deviceId", did);
                return;

            case R.id.tv_lottie_show:
                Intent intent = new Intent(context, WidgetDebugActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                return;
            case R.id.btn_send:
                // Clears showCouponDate; btn_send2 below stores a fixed value under the same key
                // instead.
                PrefsUtils.putString(context, "showCouponDate", "");
                break;
            case R.id.btn_send2:
                PrefsUtils.putString(context, "showCouponDate", "17-07-06");
                break;
            case R.id.btn_send8:
                // Navigates through Navigator2 with this activity, unlike the RouterUtils calls,
                // which take context.
                Navigator2.build("https://h5app.shop.example/r/signIn").navigate(this);
                break;
            case R.id.btn_send9:
                ToastUtils.show(context, "hahhahha", 0);
                break;
            case R.id.btn_send10:
                RouterUtils.open(context, "https://store.shop.example/catering.html?storeId=7");
                break;
            case R.id.btn_send_broadcast:
                // Despite the dialog title, picking an item opens a screen instead of sending a
                // broadcast. loginaction calls ActivityLauncher.launch with 100, and
                // userinfoaction opens the user info page.
                final List<String> broadcastActions = new ArrayList<>();
                broadcastActions.add("loginaction");
                broadcastActions.add("userinfoaction");
                new CommonDialog.Builder(context)
                        .setTitle("模拟发送广播")
                        .setItems(broadcastActions, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The list is final so the item listener can look up the chosen
                                // action by its position.
                                String action = broadcastActions.get(position);
                                switch (action) {
                                    case "loginaction":
                                        ActivityLauncher.launch(context, 100);
                                        break;
                                    case "userinfoaction":
                                        MineRouter.openUserInfo(context);
                                        break;
                                }
                            }
                        }).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public String getLegacyPageName() {
        return "https://h5app.shop.example/apponly_debug.html";
    }

}
