/*
 * Builds the album's folder list for a media type by querying the media store once for pictures,
 * once for videos or once for each, into one list. The rows are sorted and then walked once, so
 * that each file goes both into the all-files folder and into the folder for its bucket name. scan
 * is the only public entry; read fills the shared list and applies the three optional filters. The
 * constructor's filterVisibility decides whether a filtered file is dropped or kept but disabled.
 */
package com.dorsavex.module.picker.app.picker.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dorsavex.module.picker.bean.AlbumFile;
import com.dorsavex.module.picker.bean.AlbumFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's pictures and videos from the media store and groups them into folders: the
 * first folder holds every file, newest first, the others one bucket each. A file that a filter
 * matches is left out, or, with filterVisibility, listed but not enabled (a video that is too long).
 */
public class AlbumScanner {

    /**
     * A filter returning true marks the value as unwanted, so the file is dropped or disabled; a
     * null filter is never asked.
     */
    public interface Filter<T> {
        boolean filter(T value);
    }

    /**
     * The same codes are stored on each AlbumFile as its media type; scan treats any other value,
     * such as 3, as both kinds.
     */
    static final int MEDIA_TYPE_IMAGE = 1;
    static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * read takes columns by position, 0 to 6, and 7 for the video duration, so reordering either
     * array shifts every field it fills.
     */
    private static final String[] IMAGES = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
    };

    private static final String[] VIDEOS = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DURATION
    };

    private final Context context;
    private final Filter<Long> sizeFilter;
    private final Filter<String> mimeFilter;
    private final Filter<Long> durationFilter;
    private final boolean filterVisibility;

    public AlbumScanner(Context context, Filter<Long> sizeFilter, Filter<String> mimeFilter,
                        Filter<Long> durationFilter, boolean filterVisibility) {
        // Only the application context is kept, so a scanner that outlives the page does not hold
        // on to that page.
        this.context = context.getApplicationContext();
        this.sizeFilter = sizeFilter;
        this.mimeFilter = mimeFilter;
        this.durationFilter = durationFilter;
        this.filterVisibility = filterVisibility;
    }

    /** mediaType 1: pictures, 2: videos, anything else: both. */
    public ArrayList<AlbumFolder> scan(int mediaType) {
        AlbumFolder all = new AlbumFolder();
        all.setName(mediaType == MEDIA_TYPE_VIDEO ? "所有视频" : mediaType == MEDIA_TYPE_IMAGE ? "所有图片" : "图片和视频");
        // A LinkedHashMap keeps bucket folders in the order their first file appears in the sorted
        // list.
        Map<String, AlbumFolder> folders = new LinkedHashMap<>();
        ArrayList<AlbumFile> files = new ArrayList<>();
        // mediaType 1 runs only the image query, 2 only the video query, and any other value runs
        // both into the same list.
        if (mediaType != MEDIA_TYPE_VIDEO) {
            read(MEDIA_TYPE_IMAGE, files);
        }
        if (mediaType != MEDIA_TYPE_IMAGE) {
            read(MEDIA_TYPE_VIDEO, files);
        }
        // Sorting before grouping gives the all-files folder and every bucket AlbumFile's own
        // ordering.
        Collections.sort(files);
        for (AlbumFile file : files) {
            all.addAlbumFile(file);
            AlbumFolder folder = folders.get(file.getFolderName());
            if (folder == null) {
                folder = new AlbumFolder();
                folder.setName(file.getFolderName());
                folders.put(file.getFolderName(), folder);
            }
            folder.addAlbumFile(file);
        }
        ArrayList<AlbumFolder> result = new ArrayList<>();
        // Of the returned folders, only the all-files folder at index 0 is marked checked; it is
        // present even when no file was found.
        all.setChecked(true);
        result.add(all);
        result.addAll(folders.values());
        return result;
    }

    private void read(int mediaType, ArrayList<AlbumFile> files) {
        boolean video = mediaType == MEDIA_TYPE_VIDEO;
        // No selection or sort order is passed, so rows come in the provider's order and scan does
        // the sorting.
        Cursor cursor = context.getContentResolver().query(
                video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                video ? VIDEOS : IMAGES, null, null, null);
        // A null cursor adds no files, so scan can still return just the empty all-files folder.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                AlbumFile file = new AlbumFile();
                file.setMediaType(mediaType);
                file.setFilePath(cursor.getString(0));
                file.setFolderName(cursor.getString(1));
                file.setMimeType(cursor.getString(2));
                file.setModifyDate(cursor.getLong(3));
                file.setSize(cursor.getLong(4));
                file.setWidth(cursor.getInt(5));
                file.setHeight(cursor.getInt(6));
                if (video) {
                    file.setDuration(cursor.getLong(7));
                }
                // The checks short-circuit: if the size filter matches, the MIME filter is not
                // asked, and only videos reach the duration filter.
                boolean filtered = (sizeFilter != null && sizeFilter.filter(file.getSize()))
                        || (mimeFilter != null && mimeFilter.filter(file.getMimeType()))
                        || (video && durationFilter != null && durationFilter.filter(file.getDuration()));
                if (filtered) {
                    if (!filterVisibility) {
                        continue;
                    }
                    file.setEnabled(false);
                }
                files.add(file);
            }
        } finally {
            // The cursor is closed in finally, so a failing column read still releases it.
            cursor.close();
        }
    }
}
