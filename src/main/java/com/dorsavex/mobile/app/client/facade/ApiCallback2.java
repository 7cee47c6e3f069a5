package com.dorsavex.mobile.app.client.facade;

/**
 * The callback of the facades' composed loads (several calls, or a call and local work); it
 * reports the same way as ApiCallback and goes wherever one does.
 */
public class ApiCallback2<T> extends ApiCallback<T> {

    @Override
    public void onStart() {
        onLoading();
    }

    /** The request has started (the spec panel shows its loading view here). */
    public void onLoading() {
    }

    /** The call answered with no content. */
    public void onEmpty() {
    }
}
