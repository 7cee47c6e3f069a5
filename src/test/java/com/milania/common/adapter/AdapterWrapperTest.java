/*
 * Tests AdapterWrapper, which takes a wrapped adapter and a layout manager and can place one
 * header view ahead of the wrapped rows. One test listens on the wrapper for moves fired by the
 * wrapped adapter and expects positions shifted by the header. The other test lays out a real
 * RecyclerView, swaps the header, lays it out again and expects the new view at the top.
 */
package com.milania.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** What the header wrapper tells its list when the wrapped adapter's rows change, and what it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AdapterWrapperTest {

    /**
     * Builds an adapter with exactly three rows, each an empty View, and binds nothing. This is
     * enough for the position arithmetic and for layout.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> threeRows() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
    }

    @Test
    public void aMovedRowIsPassedOnPastTheHeader() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = threeRows();
        AdapterWrapper wrapper = new AdapterWrapper(rows, new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        wrapper.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        List<String> moves = new ArrayList<>();
        wrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                moves.add(fromPosition + ">" + toPosition);
            }
        });

        // The move is fired on the wrapped adapter, not on the wrapper, so the wrapper has to
        // relay it to its own observers.
        rows.notifyItemMoved(0, 2);

        // With one header at wrapper position 0, wrapped row 0 becomes wrapper row 1 and wrapped
        // row 2 becomes row 3. The observer must therefore record exactly one move, "1>3".
        assertEquals(Collections.singletonList("1>3"), moves);
    }

    @Test
    public void aSecondHeaderViewIsShownInPlaceOfTheFirst() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = threeRows();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layoutManager = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layoutManager);
        AdapterWrapper wrapper = new AdapterWrapper(rows, layoutManager);
        wrapper.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        list.setAdapter(wrapper);
        // An exact 400×800 measure and layout makes the RecyclerView create and attach its child
        // views without a window. Child 0 is then the header.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        View second = new View(RuntimeEnvironment.getApplication());
        // The header is replaced after the first layout, when the list already holds the old
        // header's view.
        wrapper.setHeaderView(second);
        // A second measure and layout pass lets the list show the replacement.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        // assertSame compares identity, so the first child must be the very View object that was
        // passed in.
        assertSame(second, list.getChildAt(0));
    }
}
