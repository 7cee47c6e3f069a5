package com.milania.common.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A value that screens observe: views observe [dataLD]; [data] reads and sets its value (set from
 * a worker thread, it is posted to the main thread).
 */
open class LiveDataHolder<T> {
    val dataLD = MutableLiveData<T>()

    var data: T?
        get() = dataLD.value
        set(value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dataLD.value = value
            } else {
                dataLD.postValue(value)
            }
        }
}

/** The same holder under the names other screens use. */
typealias LiveDataWrapper<T> = LiveDataHolder<T>
typealias ObservableData<T> = LiveDataHolder<T>
