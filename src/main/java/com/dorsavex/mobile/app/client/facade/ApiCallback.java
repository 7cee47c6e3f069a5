package com.dorsavex.mobile.app.client.facade;

/**
 * What a gateway call reports back, on the main thread: onStart before it is sent, then onFinish,
 * then onSuccess with the typed result or onFailure with a SimpleMsg (type is the error code,
 * content the message), then onComplete, onEnd and onFinally. The failure hooks pass on to each
 * other: onFailure(msg) to onFailed to onError to onFail to onFailure(), so a callback overrides
 * the one it uses; a network failure then also reaches onNetError.
 */
public class ApiCallback<T> {

    public void onStart() {
        beforeCall();
    }

    /** onStart under the name some screens override. */
    public void beforeCall() {
        onRequestStart();
    }

    /** onStart under another name some screens override. */
    public void onRequestStart() {
    }

    public void onSuccess(T result) {
        callback(result);
    }

    /** onSuccess under the name some screens override. */
    public void callback(T result) {
        onResponse(result);
    }

    /** onSuccess under another name some screens override. */
    public void onResponse(T result) {
    }

    /** The answer that an earlier call kept (ApiRequest.setStorageCache), before the network answers. */
    public void onCache(T result) {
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
        onFailure();
    }

    /** A failure, for callbacks that need not know what failed. */
    public void onFailure() {
    }

    /** After onFailure, when the gateway could not be reached (ApiClient.NETWORK_ERROR). */
    public void onNetError() {
    }

    public void onComplete() {
    }

    public void onFinish() {
    }

    public void onEnd() {
    }

    /** The very last report of a call, after onEnd. */
    public void onFinally() {
        onRequestEnd();
    }

    /** onFinally under the name some screens override. */
    public void onRequestEnd() {
    }
}
