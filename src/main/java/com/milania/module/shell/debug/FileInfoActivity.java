/*
 * Shows one file given by the "file_path" intent extra. onCreate binds the views first, then
 * loadFile fills one view with the name, read/write permissions, absolute path, size and
 * last-modified time. It fills a second view with the whole file decoded as UTF-8. A long press on
 * the content opens a dialog that copies it to the clipboard.
 */
package com.milania.module.shell.debug;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.base.BaseActivity;
import com.milania.module.shell.R;
import com.milania.utils.FileSizeUtils;
import com.milania.utils.TimeUtils;
import com.milania.utils.ActivityUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileInfoActivity extends BaseActivity {
    String filePath;
    TextView messageView;
    TextView infoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_info);
        // If the extra is absent, new File(null) throws NullPointerException inside loadFile's
        // try, and both views keep their layout text.
        filePath = getIntent().getStringExtra("file_path");
        // Must run before loadFile, which writes into the views that setupViews looks up.
        setupViews();
        loadFile();
    }

    void setupViews() {
        findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        messageView = findViewById(R.id.tvMessage);
        infoView = findViewById(R.id.tv_debug_fileinfo);
        // Lets long file contents scroll inside the text view itself.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showConfirmDialog("提示", "确定操作", "复制", new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.copyToClipboard(messageView.getText().toString(), activityRef);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "否", null);
                // Returning false leaves the long press unconsumed, so the view's default
                // long-press handling can still run.
                return false;
            }
        });
    }

    void loadFile() {
        FileInputStream inputStream = null;
        try {
            File file = new File(filePath);
            StringBuffer text = new StringBuffer();
            text.append("文件名：" + file.getName() + "\n");
            String auth = "";
            auth += "权限：";
            // A readable and writable file shows both markers, a read-only file shows only the
            // first, and an unreadable, unwritable file shows nothing after the label.
            auth += file.canRead() ? "读" : "";
            auth += file.canWrite() ? "写" : "";
            auth += "\n";
            text.append(auth);

            text.append("绝对路径：" + file.getAbsolutePath() + "\n");
            text.append("文件大小：" + FileSizeUtils.formatSize(file.length()) + "\n");
            text.append("最后修改时间：" + TimeUtils.format(file.lastModified(), "yyyy-MM-dd HH:mm:ss"));

            // Metadata is displayed before the content is opened, so it stays visible even if
            // reading fails.
            infoView.setText(text.toString());
            inputStream = new FileInputStream(file);
            // The buffer is sized by available(), and whatever read places in it is decoded as
            // UTF-8 in one piece.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String content = new String(buffer, StandardCharsets.UTF_8);
            messageView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is still null if opening failed; otherwise it is closed whether or not
            // reading succeeded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }


    }
}
