package com.dorsavex.modules.search.widgets;

import com.dorsavex.modules.search.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The search result sort bar: which sort and price direction each tap reports. */
@RunWith(RobolectricTestRunner.class)
public class TableBarsViewTest {

    @Test
    public void tapsReportSortTypeAndPriceDirection() {
        TableBarsView bars = new TableBarsView(RuntimeEnvironment.getApplication());
        List<String> sorts = new ArrayList<>();
        bars.setOnFilterListener((sortType, ascending) -> sorts.add(sortType + (ascending ? "+" : "-")));

        bars.findViewById(R.id.tv_comprehensive).performClick(); // already the sort: not reported
        bars.findViewById(R.id.tv_sales).performClick();
        bars.findViewById(R.id.ll_price).performClick();
        bars.findViewById(R.id.ll_price).performClick();
        bars.findViewById(R.id.ll_price).performClick();
        bars.findViewById(R.id.fl_filter).performClick();   // filter keeps the price direction
        bars.findViewById(R.id.tv_upNew).performClick();
        bars.findViewById(R.id.ll_price).performClick();     // a new price sort starts ascending
        assertEquals("[2-, 4+, 4-, 4+, 5+, 3-, 4+]", sorts.toString());
    }
}
