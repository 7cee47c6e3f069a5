/*
 * Builds a diagnostic screen. onCreate wires a monkey checkbox and a domain switch to global
 * configuration flags. It also fills one text view with channel, push, device, user and version
 * metadata, and another with build values read by reflection from each module's BuildConfig class.
 * onClick dispatches on view id to an environment picker, a ping test, the stored crash log, a
 * deliberate crash, navigation targets, a file list and a device-id override. infoView is shared
 * state: onCreate sets its text, and each ping result is appended below it.
 */
package com.milania.module.shell.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.v1.modules.debug.activity.FileListActivity;
import com.dorsavex.v1.modules.debug.adapter.DebugAdapter;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.module.shell.R;
import com.milania.navigator.Navigator;
import com.milania.navigator.config.MonkeyConfig;
import com.milania.navigator.util.DomainWhiteList;
import com.milania.utils.DisplayUtils;
import com.milania.utils.PingHelper;
import com.milania.utils.SpUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.DeviceUtils;
import com.milania.yitbridge.DebugFlags;
import com.milania.yitbridge.YitBridgeTrojan;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class DebugActivity extends BaseActivity {
    /**
     * Set in onCreate and appended to by pingTest. Ping lines therefore pile up below the metadata
     * each time the button is pressed.
     */
    private TextView infoView;

    /**
     * Writes a header, then appends one line per listener callback with the host address and the
     * average round-trip time in milliseconds.
     */
    private void pingTest() {
        infoView.append("\n网络测试：\n");
        PingHelper pingHelper = new PingHelper(new PingHelper.OnPingListener() {
            @Override
            public void onPingResult(String ip, float avgRtt) {
                infoView.append("ping " + ip + "延迟 " + avgRtt + "ms\n");
            }
        });
        pingHelper.ping(UrlConfig.PING_HOST);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yit_shell_activity_debug);

        CheckBox monkeyView = findViewById(R.id.rb_monkey);
        // The checkbox starts from the current MonkeyConfig value and writes every change straight
        // back.
        monkeyView.setChecked(MonkeyConfig.isEnableMonkeyBanRouter());
        monkeyView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MonkeyConfig.setEnableMonkeyBanRouter(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        infoView = findViewById(R.id.tvPlaceHolder);
        infoView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Tapping the info block copies only the device id, not the whole text.
                ActivityUtils.copyToClipboard(DeviceUtils.getDeviceId(), activityRef);
                Toast.makeText(activityRef, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // An exception anywhere in this block skips the setText, so the view keeps its layout text
        // and only a stack trace is printed.
        try {
            String channel = AppSession.getInstance().getChannel();
            int versionCode = ActivityUtils.getVersionCode((Context) this);
            String versionName = ActivityUtils.getVersionName((Context) this);
            String JPUSH_CHANNEL = ActivityUtils.getMetaData(this, "JPUSH_CHANNEL");
            String JPUSH_APPKEY = ActivityUtils.getMetaData(this, "JPUSH_APPKEY");
            String JPUSH_PKGNAME = ActivityUtils.getMetaData(this, "JPUSH_PKGNAME");
            infoView.setText(
                    "matedata显示如下\n" +
                            "YIT_CHANNEL:" + channel + "\n" +
                            "JPUSH_CHANNEL:" + JPUSH_CHANNEL + "\n" +
                            "JPUSH_PKGNAME:" + JPUSH_PKGNAME + "\n" +
                            "JPUSH_APPKEY:" + JPUSH_APPKEY + "\n" +
                            "Device_id:" + DeviceUtils.getDeviceId() + "\n" +
                            "Utm-source:" + AppSession.getInstance().getUtmSource() + "\n" +
                            "uid:" + AppSession.getInstance().getUserId() + "\n" +
                            "PackageName:" + ActivityUtils.getPackageName(this) + "\n" +
                            "VersionCode:" + versionCode + "\n" +
                            "VersionName:" + versionName + "\n" +
                            "是否为调试模式:" + DebugFlags.isDebug() + "\n"
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only writes to DomainWhiteList; the switch's starting position comes from the layout.
        Switch domainSwitch = findViewById(R.id.switch_domain);
        domainSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DomainWhiteList.getInstance().setEnableDomain(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        TextView compileModuleView = findViewById(R.id.compileModule);
        StringBuilder sb = new StringBuilder();
        // Each call adds a "label:value" line only if that package's BuildConfig class and field
        // exist at runtime. Modules missing from the build simply add no line.
        sb = appendBuildConfigField(sb, "yit_config 版本", "com.milania.config", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_http 版本", "com.milania.http", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_gateway 版本", "com.milania.gateway", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_utils 版本", "com.milania.utils", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_navigator 版本", "com.milania.navigator", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_resource 版本", "com.milania.resource", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_base 版本", "com.milania.common", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_shell 版本", "com.milania.module.shell", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_flutter 版本", "com.milania.module.flutterlib", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_cms 版本", "com.dorsavex.modules.cms", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_category 版本", "com.dorsavex.modules.category", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_cart 版本", "com.dorsavex.module.cart", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_mine 版本", "com.dorsavex.lib.modules.mine", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_login 版本", "com.dorsavex.lib.modules.login", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_search 版本", "com.dorsavex.modules.search", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_browser 版本", "com.dorsavex.lib.browser.modules.x5web", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_productinfo 版本", "com.dorsavex.modules.productinfo", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_live 版本", "com.dorsavex.modules.yit_live", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_shop 版本", "com.dorsavex.modules.shop", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_share 版本", "com.dorsavex.modules.share", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_action 版本", "com.dorsavex.auction", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_social 版本", "com.dorsavex.module.social", "VERSION_NAME");
        sb = appendBuildConfigField(sb, "yit_post 版本", "com.dorsavex.lib.modules.post", "VERSION_NAME");

        // A null package makes these lookups read the application's own BuildConfig instead of a
        // module's.
        sb = appendAppBuildField(sb, "打包时间", "BUILD_TIME");
        sb = appendAppBuildField(sb, "打包人", "BUILD_USER_ID");
        sb = appendAppBuildField(sb, "commit id", "REVISION");
        sb = appendAppBuildField(sb, "构建号", "BUILD_NUMBER");

        sb.append("\n");

        compileModuleView.setText(sb.toString());

    }

    /**
     * For example, field REVISION resolves to <application package>.BuildConfig.REVISION.
     */
    private StringBuilder appendAppBuildField(StringBuilder sb, String key, String field) {
        sb = appendBuildConfigField(sb, key, null, field);
        return sb;
    }

    /**
     * Reads a static field of {@code packageName}.BuildConfig by reflection; an empty package name
     * means the application's own package. Missing classes or fields are skipped.
     */
    private StringBuilder appendBuildConfigField(StringBuilder sb, String key, String packageName, String field) {
        // Any failure, such as a missing class, no matching public field, a non-static field or a
        // null value hitting toString, ends in the catch and leaves sb unchanged.
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = YitBridgeTrojan.getApplicationContext().getPackageName();
            }
            String name = packageName + ".BuildConfig";

            // getField finds public fields only, inherited ones included. get(null) is valid
            // because the field is expected to be static.
            Class<?> clz = Class.forName(name);
            Field versionNameField = clz.getField(field);
            String value = versionNameField.get(null).toString();
            // An empty value, such as an empty FLAVOR string, adds no line.
            if (!TextUtils.isEmpty(value)) {
                sb.append(key);
                sb.append(":");
                sb.append(value);
                sb.append("\n");
            }
        } catch (Exception e) {

        }
        // The same builder instance is returned, so callers reassigning sb just keep chaining on
        // it.
        return sb;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Matches the clicked view's id against each button. An unmatched id only gets its click
        // tracked at the end.
        final int id = v.getId();
        if (id == R.id.btn_switch) {
            // Copies UrlConfig.ENVIRONMENTS into a mutable list for DebugAdapter, which renders
            // the choices inside a scrollable table.
            ArrayList arrayList = new ArrayList<>(Arrays.asList(UrlConfig.ENVIRONMENTS));

            DebugAdapter switchBeanAdapter = new DebugAdapter(this, arrayList);
            LinearLayoutForTable linearLayoutForTable = new LinearLayoutForTable(activityRef);
            linearLayoutForTable.setAdapter(switchBeanAdapter, 1);
            ScrollView scrollView = new ScrollView(activityRef);
            scrollView.addView(linearLayoutForTable);
            // Any dialog the base class is tracking is dismissed before alertDialog and dialogType
            // are replaced with this one.
            dismissDialogs();
            CommonDialog.Builder builder = new CommonDialog.Builder(activityRef);
            builder.setTitle("切换环境");
            builder.setContentView(scrollView);
            CommonDialog dialog = builder.create();
            // Caps the picker at two thirds of the display height in integer math. For example,
            // 2000 px gives 4000 / 3 = 1333 px.
            scrollView.getLayoutParams().height = DisplayUtils.getDisplayHeight() * 2 / 3;
            alertDialog = dialog;
            dialogType = 64005;
            dialog.show();
        } else if (id == R.id.btn_ping) {
            pingTest();
        } else if (id == R.id.btn_crash) {
            // Reads the text saved under "crashlog". When nothing is stored, the fallback text is
            // both shown and offered for copying.
            final String crashLog = SpUtils.getString("crashlog", "无崩溃日志");
            showConfirmDialog("崩溃日志", crashLog, "复制日志", new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ActivityUtils.copyToClipboard(crashLog, activityRef);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }, "取消", null);
        } else if (id == R.id.btn_crash_create) {
            // Throws an unchecked exception on purpose to crash the app. The click is tracked
            // first because the tracking call at the end is never reached.
            NullPointerException exception = new NullPointerException("BuglyTest");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            throw exception;

        } else if (id == R.id.btn_web) {
            Navigator.navigate(activityRef, "https://asset.shop.example/mobile/android/html/jstest.html");
        } else if (id == R.id.btn_jump_flutter) {
            Navigator.navigate(activityRef, "https://h5.shop.example/social/test_home");
        } else if (id == R.id.wgt_back) {
            onBackPressed();
        } else if (id == R.id.tv_14) {
            // Navigates to whatever the field holds after trimming, even an empty string.
            EditText editText = findViewById(R.id.et);
            String url = editText.getText().toString().trim();
            Navigator.navigate(activityRef, url);
        } else if (id == R.id.btn_files) {
            startActivity(new Intent(activityRef, FileListActivity.class));

        } else if (id == R.id.btn_main) {
            Navigator.navigate(activityRef, "https://h5.shop.example");
        } else if (id == R.id.btn_safety) {
            Navigator.navigate(YitBridgeTrojan.getApplicationContext(), "https://h5.shop.example/r/authenticate");
        } else if (id == R.id.tv_did) {
            EditText editText = findViewById(R.id.et_did);
            String did = editText.getText().toString().trim();
            // A replacement id must be exactly 15 digits. For example, "123456789012345" is saved,
            // while 14 digits or any letter shows the error toast instead. The success toast asks
            // for a restart to verify the change.
            if (did.length() == 15 && TextUtils.isDigitsOnly(did)) {
                DeviceUtils.saveDeviceId(did, "", "");
                Toast.makeText(YitBridgeTrojan.getApplicationContext(), "修改完成，请重启应用验证是否修改成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(YitBridgeTrojan.getApplicationContext(), "did必须15位数字", Toast.LENGTH_LONG).show();
            }
        }


        // Reached by every branch except the crash branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
