/*
 * Checks both halves of ImagePickerHelper. pickImage must start ImagePickerTransferActivity set up
 * for one cropped, uploaded user image, and handleResult must pass the returned list to the
 * callback. The started intent is fed into a newly built picker activity, so its fields show how
 * the extras were read.
 */
package com.milania.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorsavex.imagepicker.view.ImagePickerTransferActivity;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's picture is picked through the app's image picker: one cropped image, uploaded; its address comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ImagePickerHelperTest {

    @Test
    public void pickImageOpensThePickerAndHandsBackThePath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePickerHelper.pickImage(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickerTransferActivity.class.getName(), intent.getComponent().getClassName());
        // Only create() is run before reading the picker's fields, so the values checked are those
        // set by the time onCreate returns.
        ImagePickerTransferActivity picker = Robolectric.buildActivity(ImagePickerTransferActivity.class, intent).create().get();
        assertEquals(2, picker.pickMode);
        assertEquals(1, picker.imageCount);
        // The crop flag travels in the intent as the string "true", not as a boolean extra.
        assertEquals("true", intent.getStringExtra("isNeedCrop"));
        assertTrue(picker.isUploadImage);
        assertEquals("USER_IMG", picker.uploadType);

        final List<String> picked = new ArrayList<>();
        // outputList is the extra the result is read from. Its single entry is the address that
        // must reach onImagesSelected.
        Intent result = new Intent().putStringArrayListExtra("outputList", new ArrayList<>(Arrays.asList("https://oss.example/a.jpg")));
        // With request code 66 and RESULT_OK, only onImagesSelected may fire. A cancel or error
        // call would add its marker to the list and fail the final check.
        ImagePickerHelper.handleResult(66, Activity.RESULT_OK, result, new ImagePickerHelper.Callback() {
            public void onCancel() { picked.add("cancel"); }
            public void onError(@NonNull String msg) { picked.add("error"); }
            public void onImagesSelected(int code, @NonNull ArrayList<String> paths) { picked.addAll(paths); }
        });
        assertEquals("[https://oss.example/a.jpg]", picked.toString());
    }
}
