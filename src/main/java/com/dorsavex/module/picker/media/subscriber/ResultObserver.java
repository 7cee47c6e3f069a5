package com.dorsavex.module.picker.media.subscriber;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An observer of one result: the page overrides onNext; errors and completion are ignored. */
public abstract class ResultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
