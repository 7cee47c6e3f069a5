package com.dorsavex.v1.modules.home.constants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorsavex.v1.modules.home.activity.GuideActivity;

/**
 * Tab identifiers of the tab bar config (its "identifier" values) and the guide's entry.
 */
public class HomeConstants {

    public static final String TAB_HOME = "home";
    public static final String TAB_CATEGORY = "category";
    public static final String TAB_SEARCH = "search";
    public static final String TAB_CART = "shoppingcart";
    public static final String TAB_MINE = "mine";
    public static final String TAB_WEEX = "weex";
    /** The web tab whose page is cleared when it is left. */
    public static final String CLEARABLE_TAB_ID = "lifepost";

    /** titlebar_right_btn value that puts the cart button in a tab's title bar. */
    public static final String RIGHT_BTN_CART = "cart";

    /**
     * Opens the guide in place of the welcome screen. GuideActivity reads its flags as strings.
     */
    public static void openGuide(Context context, boolean isNewUser) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("isNewUser", String.valueOf(isNewUser));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
