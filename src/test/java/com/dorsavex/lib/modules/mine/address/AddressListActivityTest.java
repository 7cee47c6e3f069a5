/*
 * Tests the address list against StubServer data for user 20001. The test lays out the
 * RecyclerView and waits until two rows exist. It checks the second row's address and its "set
 * default" label, then taps that label. It waits for the label to change, then checks that the
 * first row's label went back to the set-default text.
 */
package com.dorsavex.lib.modules.mine.address;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.mobile.app.client.util.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list shows the signed-in user's addresses; ticking one makes it the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    /**
     * Idles the main looper and sleeps 20 ms, up to 250 times, which is about 5 seconds. It
     * returns quietly on timeout, so the assertions after each call report any failure.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * findViewByPosition gives null for a row that is not laid out. That is why the settle
     * condition checks that row 1 exists before this helper is used on it.
     */
    private static TextView text(RecyclerView list, int row, int id) {
        View item = list.getLayoutManager().findViewByPosition(row);
        return item.findViewById(id);
    }

    @Test
    public void listsAddressesAndSetsDefault() throws Exception {
        ClientConfig.setUserToken(StubServer.startForApp().issueToken(20001));
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_address_list_content);
        // Measuring the list and laying it out in a 1080×1920 frame lets the layout manager create
        // views for rows 0 and 1. Without a layout, findViewByPosition finds no rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        AddressAdapter adapter = (AddressAdapter) list.getAdapter();
        settle(() -> adapter.getAdapterItemCount() >= 2 && list.getLayoutManager().findViewByPosition(1) != null);

        assertEquals(2, adapter.getAdapterItemCount());
        assertTrue(text(list, 1, R.id.tv_address).getText().toString().contains("文三路2号"));
        assertEquals(activity.getString(R.string.set_default_address), text(list, 1, R.id.tv_is_def).getText().toString());

        text(list, 1, R.id.tv_is_def).performClick();
        // Waits on the label text itself, because the default change comes back asynchronously.
        settle(() -> activity.getString(R.string.already_set_default_address)
                .equals(text(list, 1, R.id.tv_is_def).getText().toString()));
        assertEquals(activity.getString(R.string.already_set_default_address), text(list, 1, R.id.tv_is_def).getText().toString());
        // The first row returns to the set-default text, so only one address shows as default at a
        // time.
        assertEquals(activity.getString(R.string.set_default_address), text(list, 0, R.id.tv_is_def).getText().toString());
    }
}
