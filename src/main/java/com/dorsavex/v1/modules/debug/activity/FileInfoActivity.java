/*
 * Debug screen that shows one file's metadata and its full contents as UTF-8 text, taking the path
 * from the "file_path" intent extra. onCreate sets the layout, then subscribeScreenShot binds the
 * views and listeners, then showFileInfo fills them. The order matters because showFileInfo writes
 * to the view fields that subscribeScreenShot assigns. Long-pressing the contents offers to copy
 * them.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.utils.TimeUtils;
import com.milania.utils.FileSizeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileInfoActivity extends BaseActivity {
    String filePath;
    TextView messageView;
    TextView debugInfoView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_info);

        filePath = getIntent().getStringExtra("file_path");
        subscribeScreenShot();
        showFileInfo();
    }

    void subscribeScreenShot() {
        findViewById(R.id.wgt_back).setOnClickListener(new FileInfoActivity$1(this));
        messageView = findViewById(R.id.tvMessage);
        debugInfoView = findViewById(R.id.tv_debug_fileinfo);
        // Lets the message view scroll its own text, since the whole file goes into one TextView.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageView.setOnLongClickListener(new FileInfoActivity$2(this));
    }

    void showFileInfo() {
        FileInputStream in = null;
        try {
            // A missing "file_path" extra makes new File throw NullPointerException, which the
            // catch below prints, leaving both views unfilled.
            File file = new File(filePath);
            StringBuffer bs = new StringBuffer();
            bs.append("文件名：" + file.getName() + "\n")
                    .append("权限：");
            // The permission line shows the read and write marks that apply, and nothing after the
            // label when neither does.
            bs.append(file.canRead() ? "读" : "");
            bs.append(file.canWrite() ? "写" : "");
            bs.append("\n");

            bs.append("绝对路径：" + file.getAbsolutePath() + "\n")
                    .append("文件大小：" + FileSizeUtils.formatSize(file.length()) + "\n")
                    .append("最后修改时间：" + TimeUtils.format(file.lastModified(), "yyyy-MM-dd HH:mm:ss"));
            // Metadata is shown before the contents are read, so a failure to open or read the
            // file still leaves it on screen.
            debugInfoView.setText(bs.toString());

            in = new FileInputStream(file);
            // 获取文件的字节数
            int length = in.available();
            // 创建byte数组
            byte[] buffer = new byte[length];
            // 将文件中的数据读到byte数组中
            in.read(buffer);

            String resText = new String(buffer, "UTF-8");
            messageView.setText(resText);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
    @Override
    public String getLegacyPageName() { return null; }
}
