package com.milania.common.utils;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that screens observe: views observe {@link #getDataLD()}; {@link #setData} sets its
 * value (set from a worker thread, it is posted to the main thread).
 */
public class LiveDataHolder<T> {
    private final MutableLiveData<T> dataLD = new MutableLiveData<>();

    public MutableLiveData<T> getDataLD() {
        return dataLD;
    }

    public T getData() {
        return dataLD.getValue();
    }

    public void setData(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dataLD.setValue(value);
        } else {
            dataLD.postValue(value);
        }
    }
}
