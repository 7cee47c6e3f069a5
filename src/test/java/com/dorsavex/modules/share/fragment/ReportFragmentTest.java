/*
 * Opens the report sheet through the ReportProvider service on a bare BaseActivity after starting
 * the StubServer. The sheet is found by its fragment tag, then the test polls until its reason
 * list gets an adapter, which happens only once the reasons have loaded. It checks the count, lays
 * the list out so rows exist, and reads the third reason's text. tearDown destroys the activity
 * and idles so nothing is left pending.
 */
package com.dorsavex.modules.share.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.share.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.service.ReportProvider;
import com.milania.yitbridge.DebugFlags;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A screen's report entry opens the report sheet, which lists the stand-in's reasons for the entity's group. */
@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {

    /**
     * Kept for tearDown; null when the test failed before building the activity.
     */
    private ActivityController<BaseActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommentsReportSheetListsItsReasons() throws Exception {
        StubServer.startForApp();
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        // The report is for entity type "COMMENT" with id "42", and the sheet it adds is then
        // looked up under the tag "report".
        DebugFlags.getService(ReportProvider.class).report(controller.get(), "COMMENT", "42");
        shadowOf(Looper.getMainLooper()).idle();
        ReportFragment sheet = (ReportFragment) controller.get().getSupportFragmentManager().findFragmentByTag("report");
        assertNotNull(sheet);
        final RecyclerView reasons = sheet.getView().findViewById(R.id.rv_report_items);
        // Polls up to 250 times with an idle and a 20 ms sleep, about 5 seconds, because the
        // adapter is set only after the reasons arrive.
        for (int i = 0; i < 250 && reasons.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Four reasons for the COMMENT group; index 2 below is the third of them.
        assertEquals(4, reasons.getAdapter().getItemCount());
        // The list is measured exactly at 1080×1000 and laid out, since without child views
        // getChildAt(2) would return null.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 1000);
        assertEquals("人身攻击", ((TextView) reasons.getChildAt(2).findViewById(R.id.tv_share_report)).getText().toString());
    }
}
