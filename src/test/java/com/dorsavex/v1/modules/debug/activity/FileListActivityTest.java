/*
 * Creates a folder holding a subfolder and a text file under the app's files directory, then opens
 * FileListActivity on it. It checks that the folder is listed first with a trailing slash, clicks
 * the file row, and follows the recorded intent to FileInfoActivity to check its text and info.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsavex.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The debug file screens: a folder lists folders first, a file opens its info and text. */
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {

    @Test
    public void listsFoldersFirstAndOpensAFilesInfo() throws Exception {
        // The names are chosen so that "a.txt" sorts before "b_folder". The folder showing at
        // position 0 therefore shows that folders come first regardless of name.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "debugdir");
        // mkdirs also creates debugdir, which must exist before FileWriter can create a.txt inside
        // it.
        new File(dir, "b_folder").mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "a.txt"))) {
            w.write("hello file");
        }
        Intent list = new Intent().putExtra("dir_path", dir.getAbsolutePath());
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, list).setup().get();
        ListView listView = activity.findViewById(R.id.lv_list);
        // getView with a null convertView builds a fresh row. A folder is shown with a trailing
        // "/".
        assertEquals("b_folder/", ((TextView) listView.getAdapter().getView(0, null, listView)).getText().toString());

        // Row 1 is a.txt. The click goes to the row view itself, so the row must carry its own
        // click handling.
        listView.getAdapter().getView(1, null, listView).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileInfoActivity.class.getName(), info.getComponent().getClassName());
        FileInfoActivity infoActivity = Robolectric.buildActivity(FileInfoActivity.class, info).setup().get();
        assertEquals("hello file", ((TextView) infoActivity.findViewById(R.id.tvMessage)).getText().toString());
        // The info text only has to contain the file name somewhere.
        assertTrue(((TextView) infoActivity.findViewById(R.id.tv_debug_fileinfo)).getText().toString().contains("a.txt"));
    }
}
