/*
 * Album page. Once the storage permission is granted, it lists the device's images from the
 * MediaStore and groups them on a worker thread into an all-images folder plus one folder per
 * directory. A 4-column grid shows one folder at a time. In multi-select mode a tap opens the
 * preview page; in single mode it ends the page with that image. The camera cell writes to a new
 * file, and the photo taken is then handled like a tap. Results go back under "outputList", either
 * directly or relayed from the crop page.
 */
package com.dorsavex.imagepicker.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.imagepicker.R;
import com.dorsavex.imagepicker.adapter.ImageFolderAdapter;
import com.dorsavex.imagepicker.adapter.ImageListAdapter;
import com.dorsavex.imagepicker.model.AlbumFolder;
import com.dorsavex.imagepicker.model.AlbumImage;
import com.dorsavex.imagepicker.utils.CaptureLauncher;
import com.dorsavex.imagepicker.utils.ImageFileUtils;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ThreadUtils;

import e.c.a.b;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The image picker's album page: the device's images in a grid, newest first, one album at a
 * time (the title opens the album list), with a camera cell. It returns the picked paths to its
 * caller under "outputList" (request 66). selectMode 1 picks up to maxSelectCount images and
 * confirms them; selectMode 2 returns the one image tapped, through the crop page when onlyCrop.
 */
public class ImageSelectorActivity extends BaseActivity implements ImageListAdapter.OnImageSelectChangedListener {
    /**
     * 66 is the request code callers see; 67 and 69 are this page's own requests to the camera and
     * the crop page, both handled in onActivityResult.
     */
    static final int REQUEST_SELECT = 66;
    static final int REQUEST_CAMERA = 67;
    static final int REQUEST_CROP = 69;

    private int maxSelectCount;
    private int selectMode;
    private boolean onlyCrop;
    /**
     * Paths the caller marked as already picked; queryAlbums builds the images with these paths as
     * checked.
     */
    private ArrayList<String> checkedImages;

    private ImageListAdapter imageAdapter;
    private ImageFolderAdapter folderAdapter;
    private RecyclerView folderList;
    private TextView folderName;
    private TextView confirmButton;
    /**
     * The folder currently in the grid; the preview uses it, so paging runs over the same images
     * in the same order as the grid.
     */
    private List<AlbumImage> shownImages = new ArrayList<>();
    /**
     * The camera's target file. It is kept in the saved state because the activity can be
     * destroyed while the camera app is in front.
     */
    private String photoPath;

    /**
     * Every option travels as an extra and is read back in onCreate; showCamera and checkToSelect
     * go straight to the grid adapter.
     */
    public static void start(Activity activity, int maxSelectCount, int selectMode, boolean showCamera, boolean checkToSelect, boolean onlyCrop, ArrayList<String> checkedImages) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("selectMode", selectMode);
        intent.putExtra("showCamera", showCamera);
        intent.putExtra("checkToSelect", checkToSelect);
        intent.putExtra("onlyCrop", onlyCrop);
        intent.putStringArrayListExtra("checkedImages", checkedImages);
        activity.startActivityForResult(intent, REQUEST_SELECT);
    }

    /**
     * Up to 9 images, with the camera cell and check boxes.
     */
    public static void startDefault(Activity activity, ArrayList<String> checkedImages) {
        start(activity, 9, 1, true, true, false, checkedImages);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selector);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        Intent intent = getIntent();
        // These defaults apply only when the page is started without start(): up to 9 images, in
        // multi-select mode.
        maxSelectCount = intent.getIntExtra("maxSelectCount", 9);
        selectMode = intent.getIntExtra("selectMode", 1);
        onlyCrop = intent.getBooleanExtra("onlyCrop", false);
        checkedImages = intent.getStringArrayListExtra("checkedImages");
        if (checkedImages == null) {
            checkedImages = new ArrayList<>();
        }

        RecyclerView imageList = findViewById(R.id.rv_image);
        imageList.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new ImageListAdapter(this, maxSelectCount, selectMode,
                intent.getBooleanExtra("showCamera", true), intent.getBooleanExtra("checkToSelect", true), true);
        imageAdapter.setOnImageSelectChangedListener(this);
        imageList.setAdapter(imageAdapter);

        folderList = findViewById(R.id.rv_folder);
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new ImageFolderAdapter(this);
        folderAdapter.setOnItemClickListener(new ImageFolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, List<AlbumImage> images) {
                folderList.setVisibility(View.GONE);
                folderName.setText(name);
                // Picking a folder hides the list and swaps the images in the grid; nothing here
                // clears the adapter's selection.
                showImages(images);
            }
        });
        folderList.setAdapter(folderAdapter);

        folderName = findViewById(R.id.tv_folder_name);
        folderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderList.setVisibility(folderList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton = findViewById(R.id.btn_confirm);
        // Single mode has no confirm button, because a tap ends the page instead.
        confirmButton.setVisibility(selectMode == 2 ? View.GONE : View.VISIBLE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> paths = selectedPaths();
                // An empty selection does nothing here, on top of the button being disabled at a
                // count of 0.
                if (!paths.isEmpty()) {
                    finishWith(paths);
                }
            }
        });
        // Sets the button's label and enabled state before any image has loaded.
        onSelectionChanged(imageAdapter.getSelectedImages());

        // Albums load only when the Consumer receives true; otherwise a toast is shown and the
        // page closes with no result.
        new b(this).c("android.permission.READ_EXTERNAL_STORAGE").a(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    loadAlbums();
                } else {
                    ToastUtils.showText("无存储权限无法选择照片");
                    finish();
                }
            }
        });
    }

    private void loadAlbums() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                final List<AlbumFolder> folders = queryAlbums();
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page may have closed while the query ran; in that case its views are
                        // left alone.
                        if (isFinishing()) {
                            return;
                        }
                        folderAdapter.setFolders(folders);
                        // Index 0 always exists, because queryAlbums always adds the all-images
                        // folder first, even when the query finds nothing.
                        folderName.setText(folders.get(0).getName());
                        showImages(folders.get(0).getImages());
                    }
                });
            }
        });
    }

    /**
     * The first folder holds every image; then one folder per directory, in the order their
     * newest images come.
     */
    List<AlbumFolder> queryAlbums() {
        // The all-images folder holds the same AlbumImage objects as the per-directory folders,
        // not copies.
        AlbumFolder all = new AlbumFolder("全部图片");
        Map<String, AlbumFolder> byDirectory = new LinkedHashMap<>();
        // Sorted newest first by DATE_ADDED; the DATA column gives each file's path.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows with no path, or whose file no longer exists, are skipped, so the grid
                    // lists only existing files.
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }
                    AlbumImage image = new AlbumImage(path, checkedImages.contains(path));
                    all.getImages().add(image);
                    File directory = new File(path).getParentFile();
                    // Keyed by absolute path, so two directories with the same name stay separate
                    // folders. The LinkedHashMap keeps first-seen order, so with the newest-first
                    // query, images in Camera, Screenshots, Camera give the folders Camera and
                    // then Screenshots.
                    String key = directory == null ? "" : directory.getAbsolutePath();
                    AlbumFolder folder = byDirectory.get(key);
                    if (folder == null) {
                        folder = new AlbumFolder(directory == null ? "" : directory.getName());
                        byDirectory.put(key, folder);
                    }
                    folder.getImages().add(image);
                }
            } finally {
                cursor.close();
            }
        }
        List<AlbumFolder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(byDirectory.values());
        return folders;
    }

    private void showImages(List<AlbumImage> images) {
        // Kept for the preview, which must list the same images as the grid.
        shownImages = images;
        imageAdapter.setImages(images);
    }

    private List<String> selectedPaths() {
        List<String> paths = new ArrayList<>();
        for (AlbumImage image : imageAdapter.getSelectedImages()) {
            paths.add(image.getPath());
        }
        return paths;
    }

    private void finishWith(List<String> paths) {
        // Copied into an ArrayList, which is Serializable, because the List passed in need not be.
        setResult(RESULT_OK, new Intent().putExtra("outputList", (Serializable) new ArrayList<>(paths)));
        finish();
    }

    /**
     * A picked or taken image ends the page: through the crop page when onlyCrop, else at once.
     */
    private void pickOne(String path) {
        // With onlyCrop the result comes later from the crop page and is relayed in
        // onActivityResult.
        if (onlyCrop) {
            ImageCropActivity.start(this, path);
        } else {
            List<String> paths = new ArrayList<>();
            // In multi-select mode the new image is added after the images already checked; 2
            // checked images plus a camera shot return 3 paths.
            if (selectMode != 2) {
                paths.addAll(selectedPaths());
            }
            paths.add(path);
            finishWith(paths);
        }
    }

    @Override
    public void onImageCameraClick() {
        // Camera permission is requested on every tap of the cell. The file is created and
        // photoPath set only after a grant, just before the camera starts.
        new b(this).c("android.permission.CAMERA").a(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    File file = ImageFileUtils.createImageFile(ImageSelectorActivity.this);
                    photoPath = file.getAbsolutePath();
                    CaptureLauncher.startCamera(ImageSelectorActivity.this, REQUEST_CAMERA, file);
                } else {
                    ToastUtils.showText("无相机权限无法拍照");
                }
            }
        });
    }

    @Override
    public void onVideoCameraClick() {
        // The grid shows images only (imageMode), so it has no video camera cell.
    }

    @Override
    public void onImageClick(AlbumImage image, int position) {
        if (selectMode == 2) {
            pickOne(image.getPath());
        } else {
            ArrayList<String> paths = new ArrayList<>();
            for (AlbumImage shown : shownImages) {
                paths.add(shown.getPath());
            }
            ImagePreviewActivity.start(this, paths, position);
        }
    }

    @Override
    public void onVideoClick(String path, int position) {
        // The grid shows images only (imageMode).
    }

    @Override
    public void onSelectionChanged(List<AlbumImage> selectedImages) {
        // A null list counts as none; 3 picked with a maximum of 9 reads "完成(3/9)" and enables the
        // button.
        int count = selectedImages == null ? 0 : selectedImages.size();
        confirmButton.setText("完成(" + count + "/" + maxSelectCount + ")");
        confirmButton.setEnabled(count > 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of onCreate.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop page leaves this page open for another pick.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Asks the media scanner to index the new photo, so it shows up in the gallery and in
            // later MediaStore queries.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(new File(photoPath))));
            pickOne(photoPath);
        } else if (requestCode == REQUEST_CROP && data != null) {
            // The crop page's Intent, with its "outputList", is passed to this page's caller as it
            // is.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
