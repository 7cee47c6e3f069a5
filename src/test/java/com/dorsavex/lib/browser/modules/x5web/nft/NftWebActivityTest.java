/*
 * Opens NftWebActivity with its link in the navigatorPath extra and checks how it reacts to camera
 * and storage permissions. With both granted the page loads the link, and its WebChromeClient's
 * file chooser launches a video capture whose result Uri reaches the page's callback, also after a
 * pause, stop and restart in between. With nothing granted the URL stays null. A permission result
 * that denies storage shows a dialog whose negative button finishes the activity.
 */
package com.dorsavex.lib.browser.modules.x5web.nft;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.dorsavex.lib.browser.modules.x5web.R;
import com.milania.common.base.app.AppContext;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The face-verification page loads its link once camera and storage are granted; without them it asks, and cancelling closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class NftWebActivityTest {

    private static final String URL = "http://127.0.0.1:8080/face.html";

    /**
     * Returns the controller rather than the activity so a test can drive further lifecycle steps.
     * setup() has already taken it through create, start and resume.
     */
    private static ActivityController<NftWebActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NftWebActivity.class).putExtra("navigatorPath", URL);
        return Robolectric.buildActivity(NftWebActivity.class, intent).setup();
    }

    @Test
    public void grantedPageLoadsItsLinkAndRecordsTheFaceVideo() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before open(), because the link is expected to be loaded right after setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NftWebActivity page = open().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = page.findViewById(R.id.wv_nft_web_content);
        assertEquals(URL, webView.getUrl());

        // The page's file request records a video with the camera; the recording goes back to the page.
        Uri[][] answer = new Uri[1][];
        // No FileChooserParams are passed. The lambda is the ValueCallback<Uri[]> whose array
        // lands in answer[0].
        webView.getWebChromeClient().onShowFileChooser(webView, value -> answer[0] = value, null);
        // The capture intent is only recorded by the shadow, not run, so the test supplies the
        // camera's result itself.
        Intent capture = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        Uri video = Uri.parse("content://media/external/video/1");
        // The result's data Uri must come back to the page as a one-element array.
        shadowOf(page).receiveResult(capture, android.app.Activity.RESULT_OK, new Intent().setData(video));
        assertArrayEquals(new Uri[]{video}, answer[0]);
    }

    @Test
    public void faceVideoReachesThePageThatTheCameraCovered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<NftWebActivity> controller = open();
        NftWebActivity page = controller.get();
        WebView webView = page.findViewById(R.id.wv_nft_web_content);
        Uri[][] answer = new Uri[1][];
        webView.getWebChromeClient().onShowFileChooser(webView, value -> answer[0] = value, null);
        Intent capture = shadowOf(page).getNextStartedActivity();
        controller.pause().stop().restart(); // the camera app covers the page, then hands back to it
        Uri video = Uri.parse("content://media/external/video/1");
        // Delivered after the restart: the callback taken before the stop must still receive the
        // video.
        shadowOf(page).receiveResult(capture, android.app.Activity.RESULT_OK, new Intent().setData(video));
        assertArrayEquals(new Uri[]{video}, answer[0]);
    }

    @Test
    public void deniedPermissionAsksAndCancelCloses() {
        // No permissions are granted in this test, and the shadow application grants none by
        // default.
        NftWebActivity page = open().get();
        WebView webView = page.findViewById(R.id.wv_nft_web_content);
        assertNull(webView.getUrl());

        // Invokes the callback by hand with request code 10010, camera granted and storage denied.
        // The single denial is what brings up the dialog.
        page.onRequestPermissionsResult(10010,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button cancels. After idling, the activity is finishing and never loaded
        // the link.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertNull(webView.getUrl());
    }
}
