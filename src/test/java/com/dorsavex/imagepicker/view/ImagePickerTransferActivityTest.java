/*
 * Drives the image picker under Robolectric: a Navigator link from a plain opener activity starts
 * ImagePickerTransferActivity, which starts ImageSelectorActivity for a result. Robolectric starts
 * none of these activities itself, so the test builds each started intent into an activity and
 * feeds results back with receiveResult. DeviceMedia is registered as the "media" content provider
 * and answers each query with one row per path in its static list, so the album grid shows known
 * files. The other tests check the camera cell when no app can take the capture, and a transfer
 * asked to upload, whose returned URL must serve the bytes of the picked file.
 */
package com.dorsavex.imagepicker.view;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.imagepicker.R;
import com.milania.navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image picker's link opens the device's album; the images checked there come back to the opener, uploaded when asked; its camera cell opens the camera. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTransferActivityTest {

    /** The device's media store: the images below. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static, so it outlives a single test. The album test clears it before filling it, and
         * the query below reads whatever it holds at that moment.
         */
        static final List<String> images = new ArrayList<>();

        public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and sort order. It builds a cursor with exactly the requested
         * projection and puts one path per row in it. MatrixCursor.addRow needs one value per
         * column, so a projection of other than one column makes it throw.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : images) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }
        /**
         * Only query returns data. The write methods accept and ignore their input, returning null
         * or 0.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void checkedAlbumImagesComeBackToTheOpener() throws Exception {
        DeviceMedia.images.clear();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            // Writes three three-byte files into the app's files directory. Their absolute paths
            // become the provider's rows in the order a, b, c.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
            DeviceMedia.images.add(file.getAbsolutePath());
        }
        // "media" is the MediaStore authority, so queries on MediaStore content uris reach
        // DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        // Granted up front so the album has read access without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // imageCount 2 caps the picks at two. Request code 66 must come through to the album
        // request asserted below.
        Navigator.build("https://h5app.shop.example/image_picker.html").withInt("type", 2).withInt("imageCount", 2)
                .navigate(opener, 66);
        // The started intent is read from the opener's shadow, because Robolectric only records
        // starts and never performs them.
        Intent toTransfer = shadowOf(opener).getNextStartedActivityForResult().intent;
        ImagePickerTransferActivity transfer = Robolectric.buildActivity(ImagePickerTransferActivity.class, toTransfer).setup().get();
        ShadowActivity.IntentForResult toAlbum = shadowOf(transfer).getNextStartedActivityForResult();
        assertEquals(66, toAlbum.requestCode);

        ImageSelectorActivity album = Robolectric.buildActivity(ImageSelectorActivity.class, toAlbum.intent).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_image);
        // Polls up to 100 times, 20 ms apart (about 2 s), until the adapter holds four items.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, grid.getAdapter().getItemCount()); // the camera cell and three images
        // RecyclerView creates child views only on layout. Without measure and layout, getChildAt
        // would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Two may be picked: the third check is refused.
        for (int i = 1; i <= 3; i++) {
            // Child 0 is the camera cell, so indices 1 to 3 are images a, b and c in provider
            // order.
            grid.getChildAt(i).findViewById(R.id.check).performClick();
        }
        album.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());

        // Hands the album's result intent to the transfer activity as if the album had finished
        // and returned to it.
        shadowOf(transfer).receiveResult(toAlbum.intent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        assertTrue(transfer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(transfer).getResultCode());
        // The first two checked paths come back in check order; the transfer finishes with them
        // under outputList.
        assertEquals(Arrays.asList(DeviceMedia.images.get(0), DeviceMedia.images.get(1)),
                shadowOf(transfer).getResultIntent().getSerializableExtra("outputList"));
    }

    @Test
    public void cameraCellWithNoCameraAppSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for any started
        // intent that no registered activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app answers the capture
        ImageSelectorActivity album = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_image);
        // The same measure and layout as above, so the camera cell exists as child 0.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick(); // the camera cell: its picture file is one the provider may hand on
        assertEquals("没有可用的相机", ShadowToast.getTextOfLatestToast());
        // After the toast the album finishes instead of staying open.
        assertTrue(album.isFinishing());
    }

    @Test
    public void pickedImagesAreUploadedWhenAsked() throws Exception {
        // Started only so the upload has a server to reach; the instance is not kept.
        StubServer.startForApp();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "d.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{4, 5, 6});
        }
        // Here every extra is a string, including "3" and "true", and the transfer is built
        // directly from this intent without going through Navigator.
        Intent intent = new Intent().putExtra("type", "3").putExtra("isUploadImage", "true").putExtra("uploadType", "FEEDBACK");
        ImagePickerTransferActivity transfer = Robolectric.buildActivity(ImagePickerTransferActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult toAlbum = shadowOf(transfer).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(file.getAbsolutePath()));
        // Skips the album: a result list holding the one path is handed straight to the transfer.
        shadowOf(transfer).receiveResult(toAlbum.intent, Activity.RESULT_OK, new Intent().putExtra("outputList", picked));
        // Waits up to 200 rounds of 20 ms (about 4 s) for the upload to finish the activity.
        for (int i = 0; i < 200 && !transfer.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The same outputList key now holds URLs instead of file paths.
        List<String> urls = (List<String>) shadowOf(transfer).getResultIntent().getSerializableExtra("outputList");
        assertEquals(1, urls.size());
        // Fetching the returned URL must give back exactly the three bytes written, so the file's
        // content was uploaded unchanged.
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            assertArrayEquals(new byte[]{4, 5, 6}, in.readAllBytes());
        }
    }
}
