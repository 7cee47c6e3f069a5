/*
 * Transparent activity that, depending on pickMode, starts a photo capture (1), a video recording
 * (4) or the image selector (2 or 3), then sends each returned list of paths through
 * handleOutputList. That method crops the first path if isNeedCrop is set, otherwise uploads when
 * isUploadImage is set, otherwise returns the list as the "outputList" result and finishes. The
 * fields imagePath and isNeedCrop are shared across these steps and saved across recreation, so a
 * capture result can still be handled after the activity is rebuilt. After a successful upload,
 * isUploadImage is cleared and the uploaded paths re-enter handleOutputList to be returned.
 */
package com.dorsavex.imagepicker.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorsavex.imagepicker.upload.ImageUploader;
import com.dorsavex.imagepicker.utils.CaptureLauncher;
import com.dorsavex.imagepicker.utils.ImageFileUtils;
import com.milania.common.R;
import com.milania.common.base.TransparentActivity;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import e.c.a.b;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerTransferActivity extends TransparentActivity {
    public boolean isUploadImage;
    public String uploadType;
    public int imageCount;
    public boolean isNeedCrop;
    public String checkedImages;
    /**
     * Filled from the "type" extra by the matching AutowiredInjector.
     */
    public int pickMode; //拉起类型

    /**
     * Absolute path of the file created before a capture starts; the camera writes there and
     * onActivityResult reads it back.
     */
    private String imagePath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the capture or selector screen was already launched, so returning
        // here avoids launching it a second time.
        if (savedInstanceState != null) {
            // 已拉起的页面仍在栈中，恢复路径与裁剪标记等待其结果
            imagePath = savedInstanceState.getString("imagePath");
            isNeedCrop = savedInstanceState.getBoolean("isNeedCrop");
            return;
        }
        // Any other value launches nothing and leaves this activity open.
        switch (pickMode) {
            case 1: //单张拍照
                takePhoto();
                break;
            case 4:  //录制视频
                recordVideo();
                break;
            case 2: //从本地选择图片
                // With isNeedCrop true: onlyCrop is true, selectMode is false and imageCountInt is
                // 2; with it false: selectMode is true and imageCountInt is 1.
                boolean onlyCrop = isNeedCrop;
                isNeedCrop = false; // 裁剪交由选择页处理，所以设置为false
                boolean selectMode = !onlyCrop;
                int imageCountInt = onlyCrop ? 2 : 1;
                ArrayList<String> checkList = new ArrayList<>();
                // checkedImages is a JSON list of strings; an empty string or an empty parsed list
                // leaves checkList empty.
                if (!TextUtils.isEmpty(checkedImages)) {
                    List list = JsonUtils.parseList(checkedImages, String.class);
                    if (!StringUtils.isEmpty(list)) {
                        checkList.addAll(list);
                    }
                }
                ImageSelectorActivity.start(this, imageCount, imageCountInt, true, selectMode, onlyCrop, checkList);
                break;
            case 3:
                ImageSelectorActivity.startDefault(this, null);
                break;
        }
    }

    /**
     * Pairs with the restore branch in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
        outState.putBoolean("isNeedCrop", isNeedCrop);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Codes 67 and 70 match those passed to CaptureLauncher, and the output file already
            // exists at imagePath, so data is not read here.
            if (requestCode == 67 || requestCode == 70) { // 拍照、录制视频
                if (requestCode == 70) {
                    isNeedCrop = false; // 录制视频不需要裁剪
                }
                // Asks the media scanner to index the new file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(imagePath);
                handleOutputList(pathList);
            } else if (requestCode == 66) {
                // Codes 66 and 69 expect data carrying an "outputList" extra.
                ArrayList<String> pathList01 = (ArrayList<String>) data.getSerializableExtra("outputList");
                handleOutputList(pathList01);
            } else if (requestCode == 69) {
                // Clearing the flag sends these paths to upload or to the result instead of back
                // to cropping.
                isNeedCrop = false;
                ArrayList<String> pathList02 = (ArrayList<String>) data.getSerializableExtra("outputList");
                handleOutputList(pathList02);
            } else if (requestCode == 70) {
                if (data != null) {
                    String videoPath = data.getStringExtra("outputPath");
                    if (!StringUtils.isBlank(videoPath)) { // 录制视频不需要裁剪
                        isNeedCrop = false;
                        ArrayList<String> videoList = new ArrayList<>();
                        videoList.add(videoPath);
                        handleOutputList(videoList);
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        } else {
            // A cancelled or failed child screen finishes this activity without setting a result.
            finish();
        }
    }

    /**
     * 执行拍照操作
     */
    public void takePhoto() {
        // The tip stays visible until the permission callback dismisses it, whichever way
        // permission goes.
        PermissionTipUtils.show(activityRef, "相机、存储权限使用说明", "用于拍照、录制视频、直播、扫一扫及实名认证中的校验等场景");

        b permissionRequester = new b(this);
        permissionRequester.c("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").a(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                PermissionTipUtils.dismiss(activityRef);
                if (granted) {
                    // The file is created and its path is stored before launching, so
                    // onActivityResult can find it.
                    File file = ImageFileUtils.createImageFile(ImagePickerTransferActivity.this);
                    imagePath = file.getAbsolutePath();
                    CaptureLauncher.startCamera(ImagePickerTransferActivity.this, 67, file);
                } else {
                    // The toast is posted 500 ms later on the main thread, while finish runs at
                    // once.
                    ThreadUtils.getMain().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showText("无相机、存储权限无法拍照");
                        }
                    }, 500);

                    finish();
                }
            }
        });
    }

    /**
     * 执行录制视频操作。
     */
    public void recordVideo() {
        // Same flow as takePhoto, adding the microphone permission and using request code 70.
        PermissionTipUtils.show(activityRef, "相机、麦克风、存储权限使用说明", "用于拍照、录制视频、直播、扫一扫及实名认证中的校验等场景");

        b permissionRequester = new b(this);
        permissionRequester.c("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE").a(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                PermissionTipUtils.dismiss(activityRef);
                if (granted) {
                    File file = ImageFileUtils.createVideoFile(ImagePickerTransferActivity.this);
                    imagePath = file.getAbsolutePath();
                    CaptureLauncher.startVideoRecorder(ImagePickerTransferActivity.this, 70, file);
                } else {
                    ThreadUtils.getMain().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showText("无相机、麦克风、存储权限无法录制视频");
                        }
                    }, 500);
                    finish();
                }
            }
        });
    }

    /**
     * Priority is crop, then upload, then return; for example, with isNeedCrop set, a list of
     * three paths sends only the first to ImageCropActivity.
     */
    public void handleOutputList(List<String> outputList) {
        if (isNeedCrop && !StringUtils.isEmpty(outputList)) {
            ImageCropActivity.start(activityRef, outputList.get(0));
        } else if (isUploadImage) {
            uploadImages(outputList);
        } else {
            // The cast requires outputList to be an ArrayList, otherwise it throws
            // ClassCastException.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("outputList", (ArrayList<String>) outputList));
            finish();
        }
    }

    private void uploadImages(List<String> outputList) {
        showLoadingWithText("正在处理中");
        ImageUploader.upload(outputList, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> paths) {
                // Clearing the flag makes the re-entry below return the uploaded paths instead of
                // uploading them again.
                isUploadImage = false;
                handleOutputList(paths);
                overridePendingTransition(R.anim.hold, R.anim.hold);
            }

            @Override
            public void onFailure() {
                isUploadImage = false;
                overridePendingTransition(R.anim.hold, R.anim.hold);
                // On failure the result is RESULT_OK with no outputList.
                setResult(RESULT_OK);
                finish();
            }
        }, uploadType);
    }
}
