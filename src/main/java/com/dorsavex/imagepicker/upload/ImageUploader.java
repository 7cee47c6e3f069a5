/*
 * Uploads local image files in two steps, off the main thread. First, one gateway request gets an
 * upload ticket for all the file names at once. Then each file is PUT in turn to the address its
 * ticket item names, with the headers that item lists. upload runs uploadAll on a worker thread
 * and then, on the main thread, delivers either the CDN addresses in the same order as the paths
 * or a single failure. Any failed step yields null and so onFailure, so a partial list is never
 * delivered.
 */
package com.dorsavex.imagepicker.upload;

import com.dorsavex.m.app.client.api.request.File_RequestOSSUploadingTicket;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingHeader;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicket;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicketItem;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.util.HttpClientHolder;
import com.milania.utils.Logger;
import com.milania.utils.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads picked images: asks the gateway for an upload ticket for their file names (the purpose
 * is the caller's uploadType), puts each file to the address its ticket item gives, and answers
 * with the files' CDN addresses in the order given, on the main thread.
 */
public class ImageUploader {

    /**
     * Exactly one of the two methods is called per upload, on the main thread.
     */
    public interface UploadCallback {
        void onSuccess(List<String> paths);

        void onFailure();
    }

    public static void upload(final List<String> paths, final UploadCallback callback, final String uploadType) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                final List<String> urls = uploadAll(paths, uploadType);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (urls != null) {
                            callback.onSuccess(urls);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null on null or empty input, a non-zero return code, a missing ticket, or an item
     * count that differs from the path count. The count must match because items are paired with
     * paths by index: with three paths, item 1 carries path 1's upload address and CDN address.
     */
    static List<String> uploadAll(List<String> paths, String uploadType) {
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            // Only the file name goes into the ticket request, not the directory; two paths with
            // the same name give the same entry twice.
            names.add(new File(path).getName());
        }
        File_RequestOSSUploadingTicket request = new File_RequestOSSUploadingTicket(names, uploadType);
        ApiClient.execute(request);
        Api_FILE_ClientUploadingTicket ticket = request.getResponse();
        if (request.getReturnCode() != 0 || ticket == null || ticket.fileUploadingItemList == null
                || ticket.fileUploadingItemList.size() != paths.size()) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        try {
            for (int i = 0; i < paths.size(); i++) {
                Api_FILE_ClientUploadingTicketItem item = ticket.fileUploadingItemList.get(i);
                Request.Builder builder = new Request.Builder().url(item.urlForUploading)
                        .put(RequestBody.create(null, new File(paths.get(i))));
                if (item.uploadingHeaders != null) {
                    for (Api_FILE_ClientUploadingHeader header : item.uploadingHeaders) {
                        builder.addHeader(header.name, header.value);
                    }
                }
                // try-with-resources closes each response before the next file is sent. One
                // non-2xx answer stops the loop and drops the addresses already gathered.
                try (Response response = HttpClientHolder.getOkHttpClient().newCall(builder.build()).execute()) {
                    if (!response.isSuccessful()) {
                        return null;
                    }
                }
                urls.add(item.cdnUrl);
            }
        } catch (Exception e) {
            Logger.error("ImageUploader.upload", e);
            return null;
        }
        return urls;
    }
}
