/*
 * Builds a route to the order list page and navigates to it, adding the chosen tab's type from
 * OrderTabManager's tab list as the "type" parameter.
 */
package com.dorsavex.lib.browser.modules.x5web.helper;

import android.content.Context;

import com.dorsavex.lib.modules.mine.order.model.OrderTabManager;
import com.dorsavex.lib.modules.mine.order.model.TabModel;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;

import java.util.List;

/** Opens the order list at the tab with the given index (0: all orders). */
public class OrderListOpener {

    public static void open(Context context, int tabIndex) {
        RouteRequest request = Navigator.build("https://h5app.shop.example/orderlist.html");
        List<TabModel> tabs = OrderTabManager.getInstance().getTabs();
        // Index 0, a missing tab list and any index outside the list add no type. With 5 tabs,
        // index 3 passes tabs[3]'s type, while 5 or -1 passes none.
        if (tabIndex > 0 && tabs != null && tabIndex < tabs.size()) {
            request.withString("type", tabs.get(tabIndex).getType());
        }
        request.navigate(context);
    }
}
