package com.milania.common.utils

/** The same holder under the names other screens use. */
typealias LiveDataWrapper<T> = LiveDataHolder<T>
typealias ObservableData<T> = LiveDataHolder<T>
