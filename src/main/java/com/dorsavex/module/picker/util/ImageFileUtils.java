package com.dorsavex.module.picker.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.dorsavex.module.picker.api.PickerCallbackHolder;
import com.dorsavex.module.picker.bean.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Opening the media picker (MediaActivity, with the extras it reads) and handing its result to the
 * waiting PickerCallbackHolder callback.
 */
public class ImageFileUtils {

    /** The picker's screen, named here since this helper is called from other modules. */
    private static final String MEDIA_ACTIVITY = "com.dorsavex.module.picker.app.picker.MediaActivity";
    private static final String PREVIEW_ACTIVITY = "com.dorsavex.module.picker.app.preview.PreviewActivity";

    public static void openPicker(Activity activity, boolean albumOnly, boolean imageOnly, int imageLimit) {
        Intent intent = new Intent().setClassName(activity, MEDIA_ACTIVITY);
        intent.putExtra("albumOnly", albumOnly);
        intent.putExtra("imageOnly", imageOnly);
        intent.putExtra("imageLimit", imageLimit);
        activity.startActivity(intent);
    }

    /**
     * The picker with its tabs (Media2Activity), for a page that waits for the pick under a key of
     * ActionRegistry: the media type and the files it works on go along.
     */
    public static void startPicker(Activity activity, boolean albumOnly, boolean imageOnly, int imageLimit,
                                   String mediaType, ArrayList<MediaFile> mediaFiles) {
        Intent intent = new Intent().setClassName(activity, "com.dorsavex.module.picker.app.picker.Media2Activity");
        intent.putExtra("albumOnly", albumOnly);
        intent.putExtra("imageOnly", imageOnly);
        intent.putExtra("imageLimit", imageLimit);
        intent.putExtra("mediaType", mediaType);
        intent.putParcelableArrayListExtra("mediaFiles", mediaFiles);
        activity.startActivity(intent);
    }

    /** The picker with its tabs (Media2Activity) and a filter for what the album lists. */
    public static void openPickerWithExtra(Activity activity, boolean albumOnly, boolean imageOnly, int imageLimit, String filter) {
        Intent intent = new Intent().setClassName(activity, "com.dorsavex.module.picker.app.picker.Media2Activity");
        intent.putExtra("albumOnly", albumOnly);
        intent.putExtra("imageOnly", imageOnly);
        intent.putExtra("imageLimit", imageLimit);
        intent.putExtra("filter", filter);
        activity.startActivity(intent);
    }

    /** The picked pictures paged full screen (PreviewActivity), from the given one. */
    public static void previewAt(Activity activity, ArrayList<MediaFile> mediaFiles, boolean previewOnly, int position) {
        Intent intent = new Intent().setClassName(activity, PREVIEW_ACTIVITY);
        intent.putParcelableArrayListExtra("mediaFiles", mediaFiles);
        intent.putExtra("previewOnly", previewOnly);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    public static void preview(Activity activity, ArrayList<MediaFile> mediaFiles, boolean previewOnly) {
        previewAt(activity, mediaFiles, previewOnly, 0);
    }

    public static void openPreview(Activity activity, ArrayList<MediaFile> mediaFiles, boolean previewOnly) {
        previewAt(activity, mediaFiles, previewOnly, 0);
    }

    /** The picked files go to the waiting callback, and the picker closes. */
    public static void sendImages(Activity activity, ArrayList<MediaFile> files) {
        send(activity, "IMAGE", files);
    }

    /** The waiting callback gets the media type ("IMAGE" or "VIDEO") with the files. */
    private static void send(Activity activity, String mediaType, ArrayList<MediaFile> files) {
        PickerCallbackHolder.Callback callback = PickerCallbackHolder.getCallback();
        if (callback != null) {
            callback.onResult(mediaType, files);
        }
        activity.finish();
    }

    /** The camera pages hand their picture on the same way, from the capture thread. */
    public static void deliverImages(Activity activity, ArrayList<MediaFile> files) {
        activity.runOnUiThread(() -> sendImages(activity, files));
    }

    /** A video (with its cover) goes to the waiting callback the same way as pictures. */
    public static void sendVideo(Activity activity, ArrayList<MediaFile> files) {
        send(activity, "VIDEO", files);
    }

    public static void deliverVideo(Activity activity, ArrayList<MediaFile> files) {
        send(activity, "VIDEO", files);
    }

    /** The recorder's result; it arrives on the recorder's thread, so it is handed on on the main thread. */
    public static void setMediaResult(Activity activity, ArrayList<MediaFile> files) {
        activity.runOnUiThread(() -> send(activity, "VIDEO", files));
    }

    public static File createImageFile(Context context) {
        return com.dorsavex.imagepicker.utils.ImageFileUtils.createImageFile(context);
    }

    public static File createVideoFile(Context context) {
        return com.dorsavex.imagepicker.utils.ImageFileUtils.createVideoFile(context);
    }

    /** Where a compressed video is written before it is sent (PublishActivity's copy ends in "_compress.mp4"). */
    public static File createOutputFile(Context context) {
        return createVideoFile(context);
    }

    /** The upload's compressed copy of a video, in the picker's temporary folder. */
    public static File createCompressedFile(Context context) {
        return new File(getTempDir(context, ""), "temp_" + System.currentTimeMillis() + "_compress.mp4");
    }

    /** A video's cover picture, in the picker's temporary folder. */
    public static File createCoverFile(Context context) {
        return new File(getTempDir(context, ""), "temp_" + System.currentTimeMillis() + "_cover.jpg");
    }

    /** The picker's temporary folder (the app's external cache, where it writes its copies), or a folder in it. */
    public static File getTempDir(Context context, String name) {
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = name == null || name.isEmpty() ? cache : new File(cache, name);
        dir.mkdirs();
        return dir;
    }

    /** The MIME type by the file's extension, e.g. "image/jpeg" for a.jpg; null when unknown. */
    public static String getMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.US));
    }

    /** A video's length as minutes and seconds, e.g. 75000 ms as "01:15". */
    public static String formatDuration(long durationMillis) {
        long seconds = durationMillis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
