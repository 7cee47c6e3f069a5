package com.milania.utils;

/**
 * One piece of work run off the main thread on an input, its result or failure handed to the
 * handlers on the main thread. The handlers may be set after runInBackground: they are read when
 * the result arrives.
 */
public class TaskChain<I> {

    public interface Worker<I, O> {
        O doInBackground(I input) throws Exception;
    }

    public interface ResultHandler<O, R> {
        R callback(O data);
    }

    public interface ErrorHandler {
        void onError(Throwable e);
    }

    private final I input;
    private volatile ResultHandler successHandler;
    private volatile ErrorHandler errorHandler;

    private TaskChain(I input) {
        this.input = input;
    }

    public static <I> TaskChain<I> create(I input) {
        return new TaskChain<>(input);
    }

    public <O> TaskChain<I> runInBackground(final Worker<I, O> worker) {
        ThreadUtils.runInBackground(() -> {
            try {
                final O result = worker.doInBackground(input);
                ThreadUtils.post(() -> {
                    if (successHandler != null) {
                        successHandler.callback(result);
                    }
                });
            } catch (final Throwable e) {
                ThreadUtils.post(() -> {
                    if (errorHandler != null) {
                        errorHandler.onError(e);
                    }
                });
            }
        });
        return this;
    }

    public <O, R> TaskChain<I> onSuccess(ResultHandler<O, R> handler) {
        this.successHandler = handler;
        return this;
    }

    public TaskChain<I> onError(ErrorHandler handler) {
        this.errorHandler = handler;
        return this;
    }
}
