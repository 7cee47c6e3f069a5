package com.dorsavex.imagepicker;

/**
 * The upload types that the image picker passes on to the upload ticket request.
 */
public class PhotoUploadEntry {
    /** Pictures uploaded by the app itself. */
    public static final String UPLOAD_CLIENT_CHANNEL_APP = "APP";
}
