/*
 * Debug screen listing one directory's entries, directories first and then by name, in a ListView
 * backed by FileListAdapter. onCreate sets the layout, then subscribeScreenShot wires the back
 * button and styles the list, then loadFiles fills it. listView must be assigned before loadFiles
 * sets its adapter.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.debug.adapter.FileListAdapter;
import com.milania.common.base.activity.BaseActivity;
import com.milania.utils.ListUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileListActivity extends BaseActivity {
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file);

        subscribeScreenShot();
        loadFiles();
    }

    void subscribeScreenShot() {
        findViewById(R.id.wgt_back).setOnClickListener(new FileListActivity$1(this));
        listView = findViewById(R.id.lv_list);
        configureListView(listView);
    }

    /**
     * Removes list visuals: no scroll bar, dividers, fading edges or visible selector, and a
     * transparent cache color hint.
     */
    private void configureListView(ListView listView) {
        listView.setVerticalScrollBarEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setScrollingCacheEnabled(false);
        listView.setCacheColorHint(0);
        listView.setFadingEdgeLength(0);
        listView.setSelector(new ColorDrawable(0));
        listView.setDivider(null);
        listView.setDividerHeight(0);
    }

    void loadFiles() {
        String dirPath = getIntent().getStringExtra("dir_path");
        if (ListUtils.isEmpty(dirPath)) {
            // Falls back to the parent of the app's files directory when ListUtils.isEmpty reports
            // the "dir_path" extra as empty.
            dirPath = context.getFilesDir().getParentFile().getAbsolutePath();
        }

        File[] files = new File(dirPath).listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so that case
        // shows an empty list instead of failing.
        List<File> list = Arrays.asList(files != null ? files : new File[0]);
        Collections.sort(list, new Comparator() {
            public int compare(Object arg0, Object arg1) {
                File file0 = (File) arg0;
                File file1 = (File) arg1;
                return compareFiles(file0, file1);
            }

            // Directories sort before files; otherwise names compare case-sensitively by character
            // code. For example, directories C and b and file a.txt come out as C, b, a.txt.
            public int compareFiles(File file0, File file1) {
                if (file0.isDirectory() && file1.isFile())
                    return -1;
                if (file0.isFile() && file1.isDirectory())
                    return 1;
                return file0.getName().compareTo(file1.getName());
            }
        });

        FileListAdapter adapter = new FileListAdapter(context, list);
        listView.setAdapter(adapter);
    }
    @Override
    public String getLegacyPageName() { return null; }
}
