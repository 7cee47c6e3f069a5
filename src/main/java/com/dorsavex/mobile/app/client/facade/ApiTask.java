package com.dorsavex.mobile.app.client.facade;

/**
 * Work that ApiClient.executeAsync runs off the main thread (typically blocking gateway calls);
 * its result or exception reaches the callback on the main thread. A task implements execute or
 * call.
 */
public abstract class ApiTask<T> {

    public T execute() throws Exception {
        return call();
    }

    public T call() throws Exception {
        throw new UnsupportedOperationException("ApiTask implements neither execute nor call");
    }

    /** A load that reports through a callback. */
    public interface Fetcher<T> {
        T fetch() throws Exception;

        void execute(ApiCallback<? super T> callback);
    }

    /** A Fetcher whose fetch runs as an ApiTask. */
    public abstract static class AbstractFetcher<T> implements Fetcher<T> {
        @Override
        public void execute(ApiCallback<? super T> callback) {
            ApiClient.executeAsync(new ApiTask<T>() {
                @Override
                public T execute() throws Exception {
                    return fetch();
                }
            }, callback);
        }
    }
}
