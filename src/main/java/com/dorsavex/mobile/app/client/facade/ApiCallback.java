package com.dorsavex.mobile.app.client.facade;

/**
 * What a gateway call reports back, on the main thread: onStart before it is sent, then
 * onSuccess with the typed result or onFailure with a SimpleMsg (type is the error code, content
 * the message), then onComplete, onFinish and onEnd. The failure hooks pass on to each other:
 * onFailure to onFailed to onError to onFail, so a callback overrides the one it uses.
 */
public class ApiCallback<T> {

    public void onStart() {
    }

    public void onSuccess(T result) {
    }

    public void onFailure(SimpleMsg msg) {
        onFailed(msg);
    }

    public void onFailed(SimpleMsg msg) {
        onError(msg);
    }

    public void onError(SimpleMsg msg) {
        onFail(msg);
    }

    public void onFail(SimpleMsg msg) {
    }

    public void onComplete() {
    }

    public void onFinish() {
    }

    public void onEnd() {
    }
}
