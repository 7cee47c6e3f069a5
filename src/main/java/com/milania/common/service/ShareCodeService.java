package com.milania.common.service;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a page's share code (and the screenshot being shared) over the current screen. */
public interface ShareCodeService {
    void showShareCode(AppCompatActivity activity, String shareCodeInfo, String screenshotInfo, boolean closeAfterLaunch);

    /** The share sheet's name for {@link #showShareCode}. */
    default void openShareCode(AppCompatActivity activity, String shareCodeInfo, String screenshotInfo, boolean closeAfterLaunch) {
        showShareCode(activity, shareCodeInfo, screenshotInfo, closeAfterLaunch);
    }
}
