package com.milania.common.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's observable value for view models (a MutableLiveData).
 */
public class CommonLiveData<T> extends MutableLiveData<T> {
}
