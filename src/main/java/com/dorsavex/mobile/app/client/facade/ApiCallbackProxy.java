package com.dorsavex.mobile.app.client.facade;

/**
 * An ApiCallback that also hears onProgress when its call starts (a screen shows its loading there).
 */
public class ApiCallbackProxy<T> extends ApiCallback<T> {

    public void onProgress() {
    }

    @Override
    public void onStart() {
        onProgress();
    }
}
