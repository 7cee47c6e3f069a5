package com.dorsavex.lib.browser.modules.x5web.helper;

/** The web page's payment: its result goes back to the page through PayCallback. */
public class PayBridge {

    /** "1" and the trade number when paid, "0" when the payment failed. */
    public interface PayCallback {
        void onResult(String... result);
    }
}
