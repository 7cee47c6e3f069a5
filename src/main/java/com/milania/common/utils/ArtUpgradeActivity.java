/*
 * Shows a full-screen upgrade prompt that downloads an APK and hands it to the installer, and
 * decides from remote config which pages should open that prompt. Static fields shared by every
 * instance and by the static helpers hold the download URL, the prompt texts, the set of trigger
 * page paths and a flag for whether the prompt is up. checkUpgrade fills them from the
 * "app_art_upgrade" config entry, and showUpgradeIfNeeded then routes to the upgrade page when the
 * current page's URL path is in that set. Inside the activity, upgradeStatus cycles through "",
 * "downloading" and "finish" and decides what each tap on the single download button does.
 */
package com.milania.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.dorsavex.mobile.app.client.util.EntranceLiveInfoStatEventCallback;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.TransparentActivity;
import com.milania.config.YitConfig;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.app.ApkInstaller;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.yitbridge.YitBridgeTrojan;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 艺术频道(品牌)配置要升级
 */
public class ArtUpgradeActivity extends TransparentActivity {

    /**
     * null means config was never requested, "" means it was requested (or gave no usable URL),
     * and a non-empty value means an upgrade is offered; only checkUpgrade writes it.
     */
    private static String downloadUrl = null;
    /**
     * Default texts used until config supplies its own "title" and "info".
     */
    private static String title = "版本升级提示";
    private static String info = "为保证您正常使用新功能，请升级APP至最新版本。";
    /**
     * URL paths only (no scheme, host or query) of pages that open the prompt, matched against
     * URL.getPath() of the current page.
     */
    private static Set<String> upgradePages = new HashSet<>();
    /**
     * True from onCreate until one second after onDestroy; while set, both showUpgradeIfNeeded
     * overloads return at once so prompts do not stack.
     */
    private static boolean upgradeShowing = false;
    /**
     * Current download, cancelled before a new one starts and in finish().
     */
    private DownloadTask downloadCall;
    /**
     * "" = nothing downloaded, "downloading" = task running, "finish" = the target file is in
     * place and ready to install.
     */
    private String upgradeStatus = "";

    /**
     * 获取下载文件
     */
    private File getUpgradeFile(final String url) {
        // The file name is the key that EntranceLiveInfoStatEventCallback.keyOf gives for the URL,
        // plus ".apk"; a null or empty URL falls back to "upgrade.apk".
        String fileName;
        if (!TextUtils.isEmpty(url)) {
            String urlKey = EntranceLiveInfoStatEventCallback.keyOf(url);
            fileName = urlKey + ".apk";
        } else {
            fileName = "upgrade.apk";
        }
        // From API 24 the file lives under cacheDir/update; below that it goes in the app-private
        // directory from getDir (mode 0 is MODE_PRIVATE).
        File rootDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? new File(getCacheDir(), "update") : getDir("update", 0);
        // mkdirs returns false when the directory already exists; the result is not needed because
        // the File is returned either way.
        rootDir.mkdirs();
        return new File(rootDir, fileName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so a showUpgradeIfNeeded call made while this screen is being
        // created is ignored.
        upgradeShowing = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yit_base_activity_art_upgrade);
        TextView tv_title = findViewById(R.id.tv_art_upgrade_title);
        TextView tv_info = findViewById(R.id.tv_art_upgrade_info);
        final TextView tv_download = findViewById(R.id.tv_art_upgrade_download);
        TextView tv_home = findViewById(R.id.tv_art_upgrade_home);
        tv_title.setText(title);
        tv_info.setText(info);
        tv_info.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Resolved once from the static URL as it stands now; the click listener captures this
        // File, so later URL changes do not affect this screen.
        final File file = getUpgradeFile(downloadUrl);
        // The target only gets written by the rename after a completed download, so its presence
        // means the button can install straight away.
        if (file.exists()) {
            upgradeStatus = "finish";
            tv_download.setText("立即安装");
        } else {
            upgradeStatus = "";
            tv_download.setText("立即升级");
        }
        tv_download.setEnabled(true);
        tv_download.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                if ("downloading".equals(upgradeStatus)) {
                    return;
                }
                if ("finish".equals(upgradeStatus)) {
                    // The file can disappear after the status was set; the state then resets so
                    // the next tap downloads again.
                    if (file.exists()) {
                        ApkInstaller.install(v.getContext(), file);
                    } else {
                        upgradeStatus = "";
                        tv_download.setText("立即升级");
                        tv_download.setEnabled(true);
                    }
                    return;
                }
                if (StringUtils.isEmpty(downloadUrl)) {
                    upgradeStatus = "";
                    tv_download.setText("立即升级");
                    tv_download.setEnabled(true);
                    ToastUtils.show(activityRef, "升级包获取失败");
                    return;
                }

                // Status and disabled button are set before enqueue so a quick second tap hits the
                // "downloading" guard above.
                upgradeStatus = "downloading";
                tv_download.setEnabled(false);
                // Cancels an earlier task so two tasks do not write the same temporary file.
                if (downloadCall != null) {
                    downloadCall.cancel();
                }
                // Downloads into "<name>.tmp" in the target's directory, so a partial file is
                // never mistaken for a finished package by the exists() check.
                DownloadTask.Builder downloadTaskBuilder = new DownloadTask.Builder(downloadUrl, file.getParent(), file.getName() + ".tmp");
                // Progress callbacks come at most every 50 ms over one connection;
                // passIfAlreadyCompleted false makes the library fetch again even if it has a
                // completed record for this task.
                downloadTaskBuilder.setMinIntervalMillisCallbackProcess(50);
                downloadTaskBuilder.setConnectionCount(1);
                downloadTaskBuilder.setPassIfAlreadyCompleted(false);
                downloadCall = downloadTaskBuilder.build();
                // The tag carries the final target File so taskEnd can rename the temporary file
                // to it.
                downloadCall.setTag(file);   // 原始路径
                downloadCall.enqueue(new DownloadListener4WithSpeed() {
                    private long totalLength;

                    @Override
                    public void taskStart(@NonNull DownloadTask task) {

                    }

                    @Override
                    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                        // Total size in bytes from the breakpoint info; while it stays 0
                        // (unknown), progress leaves the button text alone.
                        totalLength = info.getTotalLength();
                    }

                    @Override
                    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockInfo) {

                    }

                    @Override
                    public void connectStart(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                    }

                    @Override
                    public void connectEnd(@NonNull DownloadTask task, int requestHeaderBlock, int responseHeaderBlock, @NonNull Map<String, List<String>> responseHeaderFields) {

                    }

                    @Override
                    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentOffset, @NonNull SpeedCalculator info) {

                    }

                    @Override
                    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator info) {
                        if (totalLength > 0) {
                            // Multiplies before dividing in long arithmetic: 3,500,000 of
                            // 14,000,000 bytes gives 350,000,000 / 14,000,000 = 25, shown as "升级中
                            // 25%".
                            int progress = (int) (currentOffset * 100 / totalLength);
                            tv_download.setText(String.format(Locale.getDefault(), "升级中 %d%%", progress));
                        }
                    }

                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator info) {
                        // Only COMPLETED and ERROR change status and button; any other end cause
                        // falls through both branches.
                        if (EndCause.COMPLETED == cause) {
                            if (task.getTag() instanceof File && task.getFile() != null) {
                                // Moves "<name>.apk.tmp" to "<name>.apk", which is the file that
                                // onCreate and the install branch check for.
                                task.getFile().renameTo((File) task.getTag());
                            }
                            upgradeStatus = "finish";
                            tv_download.setText("立即安装");
                            tv_download.setEnabled(true);
                        } else if (EndCause.ERROR == cause) {
                            ToastUtils.showMessage("升级包下载失败");
                            // Removes the partial temporary file so the retry starts from an empty
                            // file.
                            if (task.getFile() != null) {
                                task.getFile().delete();
                            }
                            upgradeStatus = "";
                            tv_download.setText("立即升级");
                            tv_download.setEnabled(true);
                        }
                    }
                });
            }
        });
        tv_home.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                // Leaves the prompt by routing to a fixed home page URL through Navigator.
                String url = "https://h5app.store.example/index.html";
                RouteRequest request = Navigator.build(url, new String[0]);
                request.navigate(activityRef, true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared one second later rather than at once, so a page shown while this
        // screen is closing does not open the prompt again right away.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                upgradeShowing = false;
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the transparent status bar holds after returning from other
        // screens.
        StatusBarUtils.setTransparent(activityRef);
    }

    @Override
    public void finish() {
        // Resets the status and stops any running download when the screen closes; zero transition
        // animations follow super.finish().
        upgradeStatus = "";
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    /**
     * 当需要显示升级页面时
     */
    public static void showUpgradeIfNeeded(final BaseActivity page) {
        // A null page or a prompt already on screen ends the call with no config request.
        if (page == null || upgradeShowing) {
            return;
        }
        // Once config has been requested the cached result is used; with an empty URL showUpgrade
        // just returns.
        if (downloadUrl != null) {
            showUpgrade(page, page.getNavigatorPath());
        } else {
            checkUpgrade(new UpgradeCallback() {
                @Override
                public void onFinished() {
                    showUpgrade(page, page.getNavigatorPath());
                }
            });
        }
    }

    private static void showUpgrade(Context context, String navigatorPath) {
        // No context, or no download URL from config, means nothing to show.
        if (context == null || StringUtils.isEmpty(downloadUrl)) {
            return;
        }
        try {
            // The page path is turned into a full URL so java.net.URL can parse it; parse errors
            // land in the catch and are logged.
            navigatorPath = ImageUrlUtils.toFullUrl(navigatorPath);
            URL url = new URL(navigatorPath);
            String path = url.getPath();
            // Only the path is compared: a page URL with path /a/b matches the entry /a/b whatever
            // its host or query.
            if (upgradePages.contains(path)) {
                // Opens the fixed upgrade route with fade-in and fade-out animations.
                String urlPath = "https://h5app.store.example/digitArt/upgrade";
                RouteRequest request = Navigator.build(urlPath, new String[0]);
                request.setTransition(R.anim.common_fade_in, R.anim.common_fade_out);
                request.start(context);
            }
        } catch (Exception e) {
            Logger.error("ArtUpgradeActivity.showUpgrade", e);
        }
    }

    /**
     * 当需要显示升级页面时
     */
    public static void showUpgradeIfNeeded(final BaseFragment page) {
        if (page == null || upgradeShowing) {
            return;
        }
        if (downloadUrl != null) {
            // getActivity() can be null for a detached fragment; showUpgrade then returns without
            // doing anything.
            showUpgrade(page.getActivity(), page.getNavigatorPath());
        } else {
            checkUpgrade(new UpgradeCallback() {
                @Override
                public void onFinished() {
                    showUpgrade(page.getActivity(), page.getNavigatorPath());
                }
            });
        }
    }

    /**
     * 检查升级
     */
    private static void checkUpgrade(final UpgradeCallback callback) {
        if (downloadUrl != null) {
            callback.onFinished();
        } else {
            // Marked as requested before the async config call, so callers that arrive before the
            // reply take the cached branch and do not start a second request.
            downloadUrl = "";
            // 52 艺术品牌(频道)
            final String key = "app_art_upgrade";
            YitConfig.getConfig(YitConfig.Type.TEXT, key, entry -> {
                try {
                    JSONObject res = entry.getJson();
                    int currentVersionCode = ActivityUtils.getVersionCode(YitBridgeTrojan.getApplicationContext());
                    // Channel "52" reads the art keys, any other channel the main keys; a missing
                    // or non-numeric code becomes -1, and an installed code above -1 then fails
                    // the check below.
                    int versionCode = StringUtils.toInt("52".equals(UrlConfig.channelId) ? res.optString("artVersionCode") : res.optString("mainVersionCode"), -1);
                    // The upgrade is offered while the installed code is at or below the
                    // configured one: installed 120 with config "120" offers it, config "119" does
                    // not.
                    if (currentVersionCode <= versionCode) {
                        String url = "52".equals(UrlConfig.channelId) ? res.optString("artDownloadUrl") : res.optString("mainDownloadUrl");
                        // An empty URL leaves downloadUrl at "" and the texts and pages unchanged,
                        // so no prompt is shown.
                        if (!StringUtils.isEmpty(url)) {
                            downloadUrl = url;
                            title = res.optString("title", "版本升级提示");
                            info = res.optString("info", "为保证您正常使用新功能，请升级APP至最新版本。");
                            JSONArray pagesArr = res.optJSONArray("pages");
                            // The set is replaced only by a non-empty array; otherwise the earlier
                            // set stays, and while it is empty no page matches.
                            if (pagesArr != null && pagesArr.length() > 0) {
                                upgradePages.clear();
                                int urlCount = pagesArr.length();
                                for (int i = 0; i < urlCount; i++) {
                                    try {
                                        // Each entry must be an absolute URL; a bad entry is
                                        // logged and skipped while the others are still added.
                                        URL url1 = new URL(pagesArr.optString(i));
                                        upgradePages.add(url1.getPath());
                                    } catch (Exception e) {
                                        Logger.error("ArtUpgradeActivity.showUpgrade", e);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error("ArtUpgradeActivity.checkUpgrade", e);
                }
                // Runs after success and after any caught error, so the caller always gets its
                // callback once the config reply arrives.
                callback.onFinished();
            });
        }
    }

    /**
     * Callback invoked after checkUpgrade has settled the static upgrade state.
     */
    public interface UpgradeCallback {
        void onFinished();
    }
}
