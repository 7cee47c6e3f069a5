/*
 * Long-click listener on the message view that opens a confirmation dialog whose copy button gets
 * a FileInfoActivity$2$1 listener.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

class FileInfoActivity$2 implements View.OnLongClickListener {
    final FileInfoActivity activity;

    FileInfoActivity$2(FileInfoActivity fileInfoActivity) {
        this.activity = fileInfoActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        this.activity.showAlertDialog("提示", "确定操作", "复制", new FileInfoActivity$2$1(this), "否", null);
        // Returning false tells Android the long press was not consumed.
        return false;
    }
}
