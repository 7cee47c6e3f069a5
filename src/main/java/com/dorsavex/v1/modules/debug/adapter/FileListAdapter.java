/*
 * Shows a list of File objects as text rows. A tap starts either FileListActivity with a folder's
 * absolute path or FileInfoActivity with a file's absolute path, so folders can be walked down one
 * screen at a time. The adapter holds no state besides the context and the list it was given.
 */
package com.dorsavex.v1.modules.debug.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsavex.v1.modules.debug.activity.FileInfoActivity;
import com.dorsavex.v1.modules.debug.activity.FileListActivity;
import com.milania.utils.DensityUtils;

import java.io.File;
import java.util.List;

/**
 * The debug file list's rows: a folder ("name/") opens its own list ("dir_path"), a file opens its
 * info ("file_path").
 */
public class FileListAdapter extends BaseAdapter {

    private final Context context;
    private final List<File> files;

    public FileListAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem is only reached for positions below this count.
        return files == null ? 0 : files.size();
    }

    @Override
    public File getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView. Padding, size, colour, text and
        // listener are all reset, because the reused view keeps whatever the last file set on it.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtils.dp2px(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#333333"));
        // The file is final so this row's new click listener captures it. Binding replaces the old
        // listener, so a reused row opens its current file, not the one it showed before.
        final File file = getItem(position);
        view.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Whether the path is a folder is checked again at tap time, not taken from the
                // label drawn at bind time.
                if (file.isDirectory()) {
                    intent = new Intent(context, FileListActivity.class);
                    intent.putExtra("dir_path", file.getAbsolutePath());
                } else {
                    intent = new Intent(context, FileInfoActivity.class);
                    intent.putExtra("file_path", file.getAbsolutePath());
                }
                // Each folder tap starts another FileListActivity for that folder.
                context.startActivity(intent);
            }
        });
        return view;
    }
}
