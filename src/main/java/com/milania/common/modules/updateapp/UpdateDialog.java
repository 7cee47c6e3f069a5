/*
 * Builds the prompt in its constructor and runs at most one package download at a time from the
 * update button. The downloading flag and downloadTask are the state shared by download, its
 * listener and the closing methods. download sets them, and the listener's taskEnd clears the flag
 * and either installs the finished file or shows an error. cancel and dismissDialog stop a running
 * task before the dialog goes away. Download progress is written onto the update button, so the
 * button also serves as the status text.
 */
package com.milania.common.modules.updateapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.milania.common.R;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.app.ApkInstaller;

import java.io.File;
import java.util.Locale;

/**
 * The update prompt that UpdateAppActivity shows: the new version, its notes a line each, a button
 * that downloads the package from downloadUrl and installs it, and, unless the update is forced,
 * one that puts it off. A forced update can't be dismissed.
 */
public class UpdateDialog extends Dialog {
    private final Activity activity;
    private final String downloadUrl;
    private TextView updateView;
    private DownloadTask downloadTask;
    private boolean downloading;

    public UpdateDialog(Activity activity, String newVersion, String comments, String downloadUrl, boolean forceUpdate) {
        super(activity, R.style.dialog_nobg);
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        setContentView(R.layout.yit_base_dialog_update_app);
        // A back press closes the dialog only when the update is not forced, and a touch outside
        // never closes it.
        setCancelable(!forceUpdate);
        setCanceledOnTouchOutside(false);

        TextView versionView = findViewById(R.id.tv_update_version);
        versionView.setText(StringUtils.isEmpty(newVersion) ? "发现新版本" : "发现新版本 " + newVersion);
        RecyclerView commentList = findViewById(R.id.rv_update_comments);
        commentList.setLayoutManager(new LinearLayoutManager(activity));
        // Each note is one line of the comments text, and empty comments give an empty list rather
        // than one blank row.
        commentList.setAdapter(new UpdateCommentAdapter(activity, StringUtils.isEmpty(comments) ? new String[0] : comments.split("\n")));

        updateView = findViewById(R.id.tv_update_now);
        updateView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                download();
            }
        });
        TextView laterView = findViewById(R.id.tv_update_later);
        laterView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        laterView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                dismissDialog();
            }
        });
    }

    public void showDialog() {
        // Showing is skipped once the activity is finishing, so the prompt is not attached to a
        // screen that is going away.
        if (!activity.isFinishing()) {
            show();
        }
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    @Override
    public void cancel() {
        // Overriding cancel means that closing the dialog by back press also stops the download.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        super.cancel();
    }

    public void dismissDialog() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        if (isShowing()) {
            dismiss();
        }
    }

    private File packageFile() {
        // On API 24 and later the package goes under the cache directory; older versions use a
        // private app directory from getDir with mode 0.
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new File(activity.getCacheDir(), "update") : activity.getDir("update", 0);
        dir.mkdirs();
        return new File(dir, "update.apk");
    }

    private void download() {
        // A tap while a download runs does nothing, so a second task is never started over the
        // same file.
        if (downloading) {
            return;
        }
        if (StringUtils.isEmpty(downloadUrl)) {
            ToastUtils.show(activity, "升级包获取失败");
            return;
        }
        downloading = true;
        updateView.setText("正在下载...");
        final File file = packageFile();
        // The builder takes the folder and the file name separately.
        // setPassIfAlreadyCompleted(false) downloads again even when a finished update.apk is
        // already there, and progress is reported at most every 100 ms.
        downloadTask = new DownloadTask.Builder(downloadUrl, file.getParentFile())
                .setFilename(file.getName())
                .setMinIntervalMillisCallbackProcess(100)
                .setPassIfAlreadyCompleted(false)
                .build();
        downloadTask.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // An unknown length (0 or less) leaves the text as it is. For example, 5,000,000
                // of 20,000,000 bytes gives 5,000,000*100/20,000,000 = 25, shown as 25%.
                // Multiplying by 100 before dividing keeps the integer result exact.
                if (totalLength > 0) {
                    updateView.setText(String.format(Locale.getDefault(), "正在下载 %d%%", (int) (currentOffset * 100 / totalLength)));
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                // The button is reset in every end case so the user can tap again. A cancel ends
                // quietly, and any other unsuccessful end shows a toast.
                downloading = false;
                updateView.setText("立即更新");
                if (cause == EndCause.COMPLETED) {
                    ApkInstaller.install(activity, file);
                } else if (cause != EndCause.CANCELED) {
                    ToastUtils.show(activity, "升级包下载失败");
                }
            }
        });
    }
}
