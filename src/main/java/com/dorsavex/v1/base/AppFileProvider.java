package com.dorsavex.v1.base;

import android.support.v4.content.FileProvider;

/**
 * Adds no behaviour. All file sharing comes from FileProvider.
 */
public class AppFileProvider extends FileProvider {
}
