/*
 * Crop page: it receives an image path from the album page and shows that image. On confirm it
 * writes the image's centred square as a new JPEG and returns the new path through setResult, and
 * the album page relays that result to its own caller. Cancel finishes with no result, which the
 * album page's onActivityResult ignores because it requires RESULT_OK.
 */
package com.dorsavex.imagepicker.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorsavex.imagepicker.R;
import com.dorsavex.imagepicker.utils.ImageFileUtils;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The crop page: shows the image and, on confirm, cuts its centred square into a new file, which
 * it returns under "outputList" (request 69).
 */
public class ImageCropActivity extends BaseActivity {
    private String path;

    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra("path", path);
        // Uses the album page's crop request code, so that page's onActivityResult recognises this
        // result and passes it on unchanged.
        activity.startActivityForResult(intent, ImageSelectorActivity.REQUEST_CROP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        path = getIntent().getStringExtra("path");
        ((ImageView) findViewById(R.id.iv_crop_image)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.btn_crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_crop_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cropped = cropSquare(path);
                // On failure the page stays open, so the user can try again or cancel.
                if (cropped == null) {
                    ToastUtils.showText("图片裁剪失败");
                    return;
                }
                ArrayList<String> output = new ArrayList<>();
                output.add(cropped);
                setResult(RESULT_OK, new Intent().putExtra("outputList", (Serializable) output));
                finish();
            }
        });
    }

    /**
     * The largest square in the middle of the image, as a JPEG file; null when the image can't be
     * read or written.
     */
    String cropSquare(String source) {
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return null;
        }
        // For a 4000x3000 image, size is 3000 and the offsets are (500, 0): a square cut from the
        // horizontal middle.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        // A new time-stamped file in the app's pictures folder, so the source image is left in
        // place.
        File file = ImageFileUtils.createImageFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 on the 0 to 100 scale.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
