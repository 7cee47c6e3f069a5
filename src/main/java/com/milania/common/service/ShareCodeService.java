package com.milania.common.service;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a page's share code (and the screenshot being shared) over the current screen. */
public interface ShareCodeService {
    void showShareCode(AppCompatActivity activity, String shareCodeInfo, String screenshotInfo, boolean fromScreenshot);
}
