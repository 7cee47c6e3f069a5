/*
 * Uploads a video, and a cover when one exists, on a new named thread. The thread asks the gateway
 * for a ticket with one item per file name through File_RequestOSSUploadingTicket. It then PUTs
 * each file's bytes to that item's upload URL, with the item's headers, through the shared OkHttp
 * client. The listener field is read on that worker thread, so onProgress and onComplete run there
 * and not on the main thread.
 */
package com.milania.common.m;

import android.content.Context;
import android.text.TextUtils;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.File_RequestOSSUploadingTicket;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingHeader;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicket;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicketItem;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.util.HttpClientHolder;
import com.milania.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a video and its cover picture on a thread of its own: the gateway hands out where to put
 * each file (an upload ticket), the files are put there, and the listener hears the progress and
 * the stored files' addresses. upload answers 0 when the upload started, -1 when the video is
 * missing.
 */
public class VideoUploader {
    /**
     * Passed to the ticket request as the upload's purpose; the Context given to the constructor
     * is not kept.
     */
    private final String purpose;
    private VideoUploadListener listener;

    public VideoUploader(Context context, String purpose) {
        this.purpose = purpose;
    }

    public void setListener(VideoUploadListener listener) {
        this.listener = listener;
    }

    public int upload(VideoUploadParams params) {
        // Only these synchronous checks return -1. Every later failure reaches the listener in
        // onComplete, as retCode -1 or as the gateway's code.
        if (params == null || TextUtils.isEmpty(params.path) || !new File(params.path).exists()) {
            return -1;
        }
        new Thread(() -> {
            UploadResult result = new UploadResult();
            try {
                List<String> names = new ArrayList<>();
                names.add(new File(params.path).getName());
                // A cover that is empty or names no existing file is dropped, and the upload goes
                // on with the video alone.
                boolean withCover = !TextUtils.isEmpty(params.cover) && new File(params.cover).exists();
                if (withCover) {
                    names.add(new File(params.cover).getName());
                }
                ApiRequest<Api_FILE_ClientUploadingTicket> ticketRequest = new File_RequestOSSUploadingTicket(names, purpose);
                ApiClient.execute(ticketRequest);
                Api_FILE_ClientUploadingTicket ticket = ticketRequest.getResponse();
                // The ticket must hold exactly one item per requested name, in request order: item
                // 0 is the video and, when there is a cover, item 1 is the cover. A nonzero
                // gateway code is passed on; any other mismatch gives -1.
                if (ticketRequest.getReturnCode() != 0 || ticket == null || ticket.fileUploadingItemList == null
                        || ticket.fileUploadingItemList.size() != names.size()) {
                    result.retCode = ticketRequest.getReturnCode() != 0 ? ticketRequest.getReturnCode() : -1;
                } else {
                    byte[] video = FileUtils.readBytes(params.path);
                    byte[] cover = withCover ? FileUtils.readBytes(params.cover) : new byte[0];
                    // max is the sum of both files' byte counts. For example, a 900-byte video and
                    // a 100-byte cover give 1000, so progress reports 900/1000 after the video and
                    // 1000/1000 after the cover. Without a cover, max equals the video's length.
                    long max = (video == null ? 0 : video.length) + (cover == null ? 0 : cover.length);
                    Api_FILE_ClientUploadingTicketItem videoItem = ticket.fileUploadingItemList.get(0);
                    if (!put(videoItem, video)) {
                        result.retCode = -1;
                    } else {
                        if (listener != null) listener.onProgress(video.length, max);
                        result.retCode = 0;
                        result.fileId = videoItem.path;
                        result.url = videoItem.cdnUrl;
                        if (withCover) {
                            // If the cover fails, retCode becomes -1, but fileId and url of the
                            // video already stored are kept.
                            Api_FILE_ClientUploadingTicketItem coverItem = ticket.fileUploadingItemList.get(1);
                            if (put(coverItem, cover)) {
                                result.coverUrl = coverItem.cdnUrl;
                                if (listener != null) listener.onProgress(max, max);
                            } else {
                                result.retCode = -1;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                result.retCode = -1;
                result.descMsg = e.getMessage();
            }
            // Reached after success, failure and caught exceptions alike, so the listener hears
            // the end once per started upload.
            if (listener != null) listener.onComplete(result);
        }, "VideoUploader").start();
        return 0;
    }

    private static boolean put(Api_FILE_ClientUploadingTicketItem item, byte[] data) throws Exception {
        if (item == null || data == null) {
            return false;
        }
        // The whole file is held in memory as a body with no media type; each non-null ticket
        // header is added as given.
        Request.Builder builder = new Request.Builder().url(item.urlForUploading).put(RequestBody.create(null, data));
        if (item.uploadingHeaders != null) {
            for (Api_FILE_ClientUploadingHeader header : item.uploadingHeaders) {
                if (header != null) builder.addHeader(header.name, header.value);
            }
        }
        // try-with-resources closes the response; any 2xx status counts as stored.
        try (Response response = HttpClientHolder.getOkHttpClient().newCall(builder.build()).execute()) {
            return response.isSuccessful();
        }
    }
}
