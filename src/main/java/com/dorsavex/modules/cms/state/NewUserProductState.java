package com.dorsavex.modules.cms.state;

/**
 * Whether the CMS floors show the new-user products: set from the page data of the last page
 * rendered (its isNewUser).
 */
public final class NewUserProductState {

    private static volatile boolean showNewUserProduct;

    private NewUserProductState() {
    }

    public static void setShowNewUserProduct(boolean show) {
        showNewUserProduct = show;
    }

    public static boolean isShowNewUserProduct() {
        return showNewUserProduct;
    }
}
