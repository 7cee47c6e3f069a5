/*
 * ListDebugActivity's grid starts empty. Its button fills it with 25 items, and the first row's
 * text begins with its position.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The list debug screen: its button fills the grid with 25 items, each showing its position. */
@RunWith(RobolectricTestRunner.class)
public class ListDebugActivityTest {

    @Test
    public void buttonFillsTheGrid() {
        ListDebugActivity activity = Robolectric.buildActivity(ListDebugActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list_content);
        assertEquals(0, list.getAdapter().getItemCount());
        activity.findViewById(R.id.btn).performClick();
        assertEquals(25, list.getAdapter().getItemCount());
        // measure with two zero specs (UNSPECIFIED) followed by a 1080x1920 layout makes the
        // RecyclerView create its child views, which getChildAt(0) needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only the start is checked: "position:0", a line break, then "英勇青铜5".
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString().startsWith("position:0\n英勇青铜5"));
    }
}
