/*
 * Shows a list of media files as pager pages, one PreviewPhotoFragment each, above a horizontal
 * strip of thumbnails. The pager, the strip and the "n/total" label are kept in step through
 * showPage. A page's edit request lands in onEditClick. There a one-shot ActionRegistry callback
 * is registered and the crop page is opened for that one file. The returned picture then replaces
 * the page's pair in the pager adapter and the strip's bitmap.
 */
package com.dorsavex.module.picker.app.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.api.BaseActivity;
import com.dorsavex.module.picker.bean.MediaBitmapPair;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.media.CorpMediaImageActivity;
import com.dorsavex.module.picker.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked photos paged full screen (extras "mediaFiles", "previewOnly", "position"), with a strip
 * of thumbnails that follows the page and turns it when tapped. A photo's edit button opens the crop
 * page; the edited picture then takes the photo's place on its page and in the strip.
 */
public class PreviewActivity extends BaseActivity implements PhotoEditCallback {

    private ViewPager pager;
    private TextView indexView;
    private SafeViewAdapter pagerAdapter;
    private PreviewThumbAdapter thumbAdapter;
    private ArrayList<MediaFile> mediaFiles;
    /**
     * One pair per media file, in the same order as the pages; the bitmap half stays null until an
     * edit returns a picture.
     */
    private final ArrayList<MediaBitmapPair<MediaFile, Bitmap>> pairs = new ArrayList<>();

    public static void start(Context context, ArrayList<MediaFile> mediaFiles, boolean previewOnly, int position) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putParcelableArrayListExtra("mediaFiles", mediaFiles);
        intent.putExtra("previewOnly", previewOnly);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_preview);
        // A missing extra becomes an empty list, so the loop below builds no pages and no
        // thumbnails.
        mediaFiles = getIntent().getParcelableArrayListExtra("mediaFiles");
        if (mediaFiles == null) {
            mediaFiles = new ArrayList<>();
        }
        boolean previewOnly = getIntent().getBooleanExtra("previewOnly", false);

        List<PreviewPhotoFragment> fragments = new ArrayList<>();
        List<PreviewThumbAdapter.ThumbItem> thumbs = new ArrayList<>();
        for (MediaFile file : mediaFiles) {
            pairs.add(new MediaBitmapPair<>(file, null));
            Bundle bundle = new Bundle();
            bundle.putParcelable("mediaFile", file);
            bundle.putBoolean("previewOnly", previewOnly);
            // Each fragment gets this activity as its PhotoEditCallback, so any page's edit button
            // reaches onEditClick.
            fragments.add(PreviewPhotoFragment.newInstance(this, bundle));
            PreviewThumbAdapter.ThumbItem thumb = new PreviewThumbAdapter.ThumbItem();
            thumb.path = file.getPath();
            thumbs.add(thumb);
        }

        indexView = findViewById(R.id.tv_picker_preview_index);
        findViewById(R.id.iv_picker_preview_back).setOnClickListener(v -> finish());
        pager = findViewById(R.id.vp_picker_preview);
        pagerAdapter = new SafeViewAdapter(getSupportFragmentManager(), pairs, fragments);
        pager.setAdapter(pagerAdapter);

        RecyclerView thumbList = findViewById(R.id.rv_picker_preview_thumb);
        thumbList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbAdapter = new PreviewThumbAdapter(this);
        thumbAdapter.setDataList(thumbs);
        thumbList.setAdapter(thumbAdapter);

        // The listener fires only when the page actually changes, so the start page is also shown
        // directly after setCurrentItem below.
        pager.addOnPageChangeListener(new SafeViewPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showPage(i);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Jumps without animation; with the default position 0 no page change is reported, which
        // is why showPage follows.
        pager.setCurrentItem(position, false);
        showPage(position);
    }

    private void showPage(int page) {
        thumbAdapter.setSelected(page);
        // The label is 1-based: page index 2 of five files reads "3/5".
        indexView.setText((page + 1) + "/" + mediaFiles.size());
    }

    /** A tap on a thumbnail. */
    void selectPage(int page) {
        // showPage is called here too, so the strip and label update even when the tapped page is
        // already current.
        pager.setCurrentItem(page);
        showPage(page);
    }

    @Override
    public void onEditClick() {
        // The page is read at tap time and captured by the callback below, so the result lands on
        // the page that was edited.
        int page = pager.getCurrentItem();
        // With no files, or an out-of-range index, nothing is opened.
        if (page < 0 || page >= mediaFiles.size()) {
            return;
        }
        // The callback removes itself on its first call by registering null under the same key, so
        // only one result is taken per edit.
        ActionRegistry.getInstance().register("ALBUM_PICKER", (mediaType, files) -> {
            ActionRegistry.getInstance().register("ALBUM_PICKER", null);
            if (files == null || files.isEmpty()) {
                return;
            }
            MediaFile edited = files.get(0);
            // Only the first returned file is used; if its cover cannot be decoded, the page and
            // the thumbnail stay as they were.
            Bitmap bitmap = BitmapUtil.decodeFile(edited.getCover());
            if (bitmap != null) {
                pagerAdapter.setPair(page, new MediaBitmapPair<>(edited, bitmap));
                thumbAdapter.setItemBitmap(page, bitmap);
            }
        });
        ArrayList<MediaFile> single = new ArrayList<>(1);
        // The crop page receives a one-element list holding just the current file.
        single.add(mediaFiles.get(page));
        CorpMediaImageActivity.start(this, "IMAGE", single);
    }
}
