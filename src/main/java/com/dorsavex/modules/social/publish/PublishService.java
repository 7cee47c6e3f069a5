/*
 * Publishes the current user's saved post draft as a background job: it loads the draft, uploads
 * its media, then calls the publish-post API with the resulting remote addresses. Images are
 * resized or recompressed when too large, sent by PUT to per-file addresses from an upload ticket,
 * and published in one request. Videos get an upload signature, are compressed unless already
 * marked compressed, and are uploaded through VideoUploader, whose completion callback publishes
 * the post. Because that path finishes inside callbacks, the worker thread polls the shared
 * uploadState field until a callback moves it off "uploading". Every step reports progress through
 * updatePublishState, which toggles PublishDraftManager.publishing, deletes the draft at 100 and
 * stores a JSON progress record in shared preferences.
 */
package com.dorsavex.modules.social.publish;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.File_RequestOSSUploadingTicket;
import com.dorsavex.m.app.client.api.request.File_RequestVODUploadingSignature;
import com.dorsavex.m.app.client.api.request.SocialPost_PublishPost;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingHeader;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicket;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicketItem;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALPOST_EntityInfo;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALPOST_ImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALPOST_PostPublishReq;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALPOST_VideoPublishInfo;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.util.HttpClientHolder;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.util.BitmapUtil;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.modules.social.publish.bean.PublishDraft;
import com.dorsavex.modules.social.publish.bean.PublishTopic;
import com.dorsavex.modules.social.publish.bean.PublishUser;
import com.dorsavex.modules.social.publish.draft.PublishDraftManager;
import com.milania.common.base.app.AppSession;
import com.milania.common.m.UploadResult;
import com.milania.common.m.VideoUploadListener;
import com.milania.common.m.VideoUploadParams;
import com.milania.common.m.VideoUploader;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.FileUtils;
import com.milania.utils.Logger;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.YitBridgeTrojan;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an IntentService, each start intent is handled by onHandleIntent on one worker thread, one at
 * a time, so blocking calls and sleeps below do not hold up the main thread.
 */
public class PublishService extends IntentService {


    /**
     * Video hand-off flag between the worker thread and the editor and uploader callbacks:
     * uploadVideo sets "uploading" before starting work, and a callback or helper later sets
     * "fail" or "success".
     */
    private String uploadState;
    /**
     * Passed to every ApiClient.execute call; it keeps its earlier value when the service is
     * started with a null intent.
     */
    private String pageUrl;

    public PublishService() {
        super("PublishService");
    }

    /**
     * Only the first media file is used. Every outcome that does not return early falls through to
     * the -1 report at the end, whether the signature call failed, the signature was empty, the
     * upload ended as "fail" or an exception was thrown.
     */
    private void uploadVideo(PublishDraft publishDraft) {
        try {
            MediaFile file = publishDraft.mediaFiles.get(0);
            String path = file.getPath();
            // A path starting with "http" is treated as already on the server, so no signature or
            // upload is done and progress jumps to 50 before publishing.
            if (path.startsWith("http")) {
                updatePublishState(50, publishDraft.userId, "");
                if (publishVideoPost(publishDraft, file)) {
                    return;
                }
            } else {
                ApiRequest<Api_StringResp> requestVODSignature = new File_RequestVODUploadingSignature("social", "3");
                ApiClient.execute(pageUrl, requestVODSignature);
                if (requestVODSignature.getReturnCode() == 0) {
                    String signature = requestVODSignature.getResponse().value;
                    if (!StringUtils.isEmpty(signature)) {
                        // Set before compression or upload starts, so that the polling loop below
                        // waits even if a callback finishes quickly.
                        uploadState = "uploading";

                        // createVideoCover reuses an existing cover file or saves a frame from the
                        // video; it yields an empty string when neither works, which the cleanup
                        // below then skips.
                        file.setCover(createVideoCover(file));
                        String thumbPath = file.getCover();

                        String compressedFile = null;
                        TXVideoEditer txVideoEditer = null;
                        // A file already named "_compress.mp4" is uploaded directly; otherwise
                        // compressVideo writes a new file, and the upload starts from its
                        // completion callback.
                        if (path.endsWith("_compress.mp4")) {
                            uploadVideoFile(file, publishDraft, signature);
                        } else {
                            File toFile = ImageFileUtils.createCompressedFile(this);
                            compressedFile = toFile.getAbsolutePath();
                            txVideoEditer = new TXVideoEditer(this);
                            compressVideo(txVideoEditer, compressedFile, file, publishDraft, signature);
                        }

                        // Blocks this worker thread, checking once a second, until a callback or
                        // helper replaces "uploading" with "fail" or "success".
                        while ("uploading".equals(uploadState)) {
                            Thread.sleep(1000);
                        }
                        // The listener is cleared before release so that no late generate callback
                        // touches the file or the state after cleanup.
                        if (txVideoEditer != null) {
                            txVideoEditer.setVideoGenerateListener(null);
                            txVideoEditer.release();
                        }

                        if (!TextUtils.isEmpty(thumbPath)) {
                            FileUtils.delete(new File(thumbPath));
                        }
                        if (!TextUtils.isEmpty(compressedFile)) {
                            FileUtils.delete(new File(compressedFile));
                        }
                        broadcastImage(compressedFile);
                        broadcastImage(thumbPath);

                        // Only "success" returns here; "fail" drops to the failure report below.
                        if ("success".equals(uploadState)) {
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError("PublishService.uploadVideo", e);
        }
        updatePublishState(-1, publishDraft.userId, "");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The draft is not carried by the intent; it is loaded below by the session's user id.
        if (intent != null) pageUrl = intent.getStringExtra("PUBLISH_PAGE_URL");
        try {
            PublishDraft publishDraft = PublishDraftManager.load(this, AppSession.getInstance().getUserId());
            // With no draft or no media nothing is reported, so the stored progress and the
            // publishing flag are left unchanged.
            if (publishDraft == null || StringUtils.isEmpty(publishDraft.mediaFiles)) {
                return;
            }
            // Progress 0 sets PublishDraftManager.publishing to true before any network work
            // begins.
            updatePublishState(0, publishDraft.userId, "");
            // Any media type other than "IMAGE" goes down the video path.
            if ("IMAGE".equals(publishDraft.mediaType)) {
                // The upload puts each picture's web address in its place, so the local paths are kept first.
                List<String> localPaths = new ArrayList<>();
                for (MediaFile file : publishDraft.mediaFiles) {
                    localPaths.add(file == null ? null : file.getPath());
                }
                // Cleanup runs only after a successful publish, and only files under the app temp
                // directory whose path contains "temp_" are deleted. A picture picked from
                // elsewhere on the device is kept even if its name contains "temp_".
                if (uploadImages(publishDraft)) {
                    String tempRoot = ImageFileUtils.getTempDir(YitBridgeTrojan.getApplicationContext(), "").getAbsolutePath();
                    if (!StringUtils.isEmpty(tempRoot)) {
                        for (String path : localPaths) {
                            if (StringUtils.isEmpty(path) || !path.startsWith(tempRoot)) continue;
                            if (path.contains("temp_")) {
                                FileUtils.delete(new File(path));
                            }
                        }
                    }
                    broadcastImage(tempRoot);
                }
            } else {
                uploadVideo(publishDraft);
            }
        } catch (Exception e) {
            Logger.logError("PublishService.onHandleIntent", e);
            // The session user id is used here because the draft may not have loaded.
            updatePublishState(-1, AppSession.getInstance().getUserId(), "");
        }
    }

    /**
     * Returns true only when the publish request succeeds. Slots 0 to 8 keep each picture at its
     * draft position, so a draft with more than nine files makes set(i) throw, and that is
     * reported as a failure through the catch below. Remote pictures fill their slots at once;
     * local ones are uploaded and then placed.
     */
    private boolean uploadImages(PublishDraft publishDraft) {
        try {
            List<MediaFile> imageFiles = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                imageFiles.add(null);
            }
            List<String> files = new ArrayList<>(9);
            // Maps a local file name to its MediaFile so that each ticket item, which names its
            // file by originFilename, can be matched back to a picture.
            Map<String, MediaFile> fileMap = new HashMap<>(16);
            final int size = publishDraft.mediaFiles.size();
            for (int i = 0; i < size; i++) {
                MediaFile file = publishDraft.mediaFiles.get(i);
                String path = file.getPath();
                if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                    //图片已在云端
                    imageFiles.set(i, file);
                } else if (!TextUtils.isEmpty(path)) {
                    //需要上传的图片
                    String name = new File(path).getName();
                    files.add(name);
                    fileMap.put(name, file);
                }
            }

            //获取oss上传签名
            if (StringUtils.isEmpty(files)) {
                //全部都是网络图片，无需上传
                updatePublishState(50, publishDraft.userId, "");
                if (publishImagePost(publishDraft, imageFiles)) {
                    return true;
                }
            } else {
                // One ticket is requested for all local file names at once; it returns an upload
                // address, headers and a CDN address per file.
                ApiRequest<Api_FILE_ClientUploadingTicket> requestOSSTicket = new File_RequestOSSUploadingTicket(files, "socialPost.publishPost");
                ApiClient.execute(pageUrl, requestOSSTicket);
                if (requestOSSTicket.getReturnCode() == 0) {
                    Api_FILE_ClientUploadingTicket ticket = requestOSSTicket.getResponse();
                    // The items are only uploaded when the ticket has exactly one item per
                    // requested name.
                    if (!StringUtils.isEmpty(ticket.fileUploadingItemList) && ticket.fileUploadingItemList.size() == files.size()) {

                        // Built from the shared client with the cache switched off, for the upload
                        // PUTs only.
                        OkHttpClient.Builder b = HttpClientHolder.getOkHttpClient().newBuilder();
                        b.cache((Cache) null);
                        OkHttpClient client = b.build();

                        final int itemCount = ticket.fileUploadingItemList.size();
                        for (int i = 0; i < itemCount; i++) {
                            Api_FILE_ClientUploadingTicketItem item = ticket.fileUploadingItemList.get(i);
                            // A null item, an unknown file name or an unreadable file is skipped,
                            // so its slot stays null and publishImagePost leaves it out.
                            if (item == null) continue;
                            MediaFile file = fileMap.get(item.originFilename);
                            if (file == null) {
                                continue;
                            }
                            byte[] data = FileUtils.readBytes(file.getPath());

                            if (data == null) continue;
                            int width = file.getWidth();
                            int height = file.getHeight();

                            Bitmap bitmap = null;
                            // Stored dimensions are used when both are positive, so a picture that
                            // needs no resizing is never decoded.
                            if (width <= 0 || height <= 0) {
                                //先读尺寸（后面会用）
                                bitmap = BitmapUtil.decodeBytes(data);
                                if (bitmap != null) {
                                    width = bitmap.getWidth();
                                    height = bitmap.getHeight();
                                }
                            }

                            final int MAX_IMAGE_SIZE = 2000;
                            //宽或高超过2000px时先按比例缩小
                            if (width > MAX_IMAGE_SIZE || height > MAX_IMAGE_SIZE) {
                                int maxWidth;
                                int maxHeight;
                                if (width > height) {
                                    maxWidth = MAX_IMAGE_SIZE;
                                    maxHeight = (int) (MAX_IMAGE_SIZE * height * 1.0f / width);
                                } else {
                                    maxWidth = (int) (MAX_IMAGE_SIZE * width * 1.0f / height);
                                    maxHeight = MAX_IMAGE_SIZE;
                                }
                                //前面没有解码的话，这里解码
                                if (bitmap == null) {
                                    bitmap = BitmapUtil.decodeBytes(data);
                                }
                                if (bitmap != null) {
                                    //二次压缩
                                    Bitmap newBitmite = BitmapUtil.scaleBitmap(bitmap, maxWidth, maxHeight);
                                    //获得二次压缩后的数据
                                    data = BitmapUtil.toBytes(newBitmite);

                                    // Both bitmaps are recycled here, which is why the quality
                                    // step below decodes the bytes again.
                                    bitmap.recycle();
                                    newBitmite.recycle();
                                }
                            }

                            // Bytes of 10 * 1024 * 1024 = 10,485,760 or more are re-encoded at
                            // quality 75. This also applies to the bytes that come out of the
                            // resize step.
                            final int MAX_IMAGE_DATA_SIZE = 10 * 1024 * 1024;
                            //数据达到10MB时再压缩质量
                            if (data.length >= MAX_IMAGE_DATA_SIZE) {
                                //上面bitmap用完了，这里要重读
                                bitmap = BitmapUtil.decodeBytes(data);
                                if (bitmap != null) {
                                    //二次压缩
                                    data = BitmapUtil.compress(bitmap, 75);

                                    bitmap.recycle();
                                }
                            }

                            // Progress is sent before each PUT and spreads 95 over the items: with
                            // 3 items it reports 31, 63 and 95. It stays below 100, so publishing
                            // stays true until the post itself is accepted.
                            int progress = (int) (95.0f * (i + 1) / itemCount);
                            updatePublishState(progress, publishDraft.userId, "");

                            // The body carries the raw bytes with a null media type, and the only
                            // headers are the ones the ticket item lists.
                            RequestBody requestBody = RequestBody.create(null, data);
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(item.urlForUploading);
                            if (!StringUtils.isEmpty(item.uploadingHeaders)) {
                                for (Api_FILE_ClientUploadingHeader header : item.uploadingHeaders) {
                                    if (header == null) continue;
                                    requestBuilder.addHeader(header.name, header.value);
                                }
                            }
                            requestBuilder.put(requestBody);
                            // On success the MediaFile's path becomes the CDN address, and it goes
                            // into the slot matching its index in the draft's media list, keeping
                            // the user's order.
                            if (client.newCall(requestBuilder.build()).execute().isSuccessful()) {
                                //上传成功
                                int index = publishDraft.mediaFiles.indexOf(file);
                                file.setPath(item.cdnUrl);
                                imageFiles.set(index, file);
                            } else {
                                //上传失败，不发布缺图的帖子
                                updatePublishState(-1, publishDraft.userId, "");
                                // The first failed PUT stops the whole job, so no post is
                                // published with a picture missing.
                                return false;
                            }
                        }
                    }

                    if (publishImagePost(publishDraft, imageFiles)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError("PublishService.uploadImage", e);
        }

        // Reached after an exception, a failed ticket request or a rejected publish request.
        updatePublishState(-1, publishDraft.userId, "");
        return false;
    }

    /**
     * Builds the image-post request from the draft. Null slots are skipped, so the images go out
     * in slot order. Returns true and reports 100 only when the API return code is 0; otherwise it
     * reports nothing and leaves the failure report to the caller.
     */
    private boolean publishImagePost(PublishDraft publishDraft, List<MediaFile> imageFiles) {
        Api_SOCIALPOST_PostPublishReq body = new Api_SOCIALPOST_PostPublishReq();
        body.postId = publishDraft.postId;
        body.type = "IMAGES";

        body.imageList = new ArrayList<>();
        for (MediaFile file : imageFiles) {
            if (file == null) continue;
            Api_SOCIALPOST_ImageInfo image = new Api_SOCIALPOST_ImageInfo();
            // The media id string goes through StringUtils.toLong and is then narrowed to int.
            image.id = (int) StringUtils.toLong(file.getId());
            image.url = file.getPath();
            image.width = file.getWidth();
            image.height = file.getHeight();
            body.imageList.add(image);
        }

        body.title = publishDraft.title;
        body.mainText = publishDraft.content;
        // The topic is sent only when its name is non-empty; a topic with an id but no name is
        // dropped.
        if (publishDraft.topic != null && !StringUtils.isEmpty(publishDraft.topic.topicName)) {
            body.topicId = publishDraft.topic.topicId;
            body.topicName = publishDraft.topic.topicName;
        }

        if (!StringUtils.isEmpty(publishDraft.products)) {
            final int count = publishDraft.products.size();
            body.productIds = new int[count];
            for (int i = 0; i < count; i++) {
                body.productIds[i] = publishDraft.products.get(i).productId;
            }
        }

        if (!StringUtils.isEmpty(publishDraft.users)) {
            body.atList = new ArrayList<>();
            for (PublishUser user : publishDraft.users) {
                Api_SOCIALPOST_EntityInfo product = new Api_SOCIALPOST_EntityInfo();
                product.id = user.userId;
                // When postId is positive, a mentioned name is sent as stored; otherwise it is
                // prefixed with "@". The video request always adds the prefix.
                product.name = publishDraft.postId > 0 ? user.userName : "@" + user.userName;
                body.atList.add(product);
            }
        }

        if (!StringUtils.isEmpty(publishDraft.businessCards)) {
            body.businessCardIds = new long[publishDraft.businessCards.size()];
            final int cardCount = publishDraft.businessCards.size();
            for (int i = 0; i < cardCount; i++) {
                body.businessCardIds[i] = publishDraft.businessCards.get(i).businessId;
            }
        }

        ApiRequest<Api_NumberResp> publishPost = new SocialPost_PublishPost(body);
        ApiClient.execute(pageUrl, publishPost);
        if (publishPost.getReturnCode() == 0) {
            updatePublishState(100, publishDraft.userId, "");
            return true;
        }
        return false;
    }

    @SneakyThrows
    private String createVideoCover(MediaFile file) {
        String result = "";
        if (file != null && new File(file.getPath()).exists()) {
            if (new File(file.getCover()).exists()) {
                result = file.getCover();
            } else {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(file.getPath());
                    Bitmap bitmap = media.getFrameAtTime();
                    File toFile = ImageFileUtils.createCoverFile(this);
                    if (BitmapUtil.saveToFile(toFile, BitmapUtil.toBytes(bitmap))) {
                        result = toFile.getAbsolutePath();
                    }
                } finally {
                    media.release();
                }
            }
        }
        return result;
    }

    /**
     * Compresses the local video into compressedFile at bitrate 6500. The result arrives only
     * through the listener: a failure sets "fail" to end the polling loop, and a success switches
     * the file to the new output and starts the upload.
     */
    private void compressVideo(TXVideoEditer txVideoEditer, String compressedFile, MediaFile file, PublishDraft publishDraft, String signature) {
        if (txVideoEditer == null) {
            uploadState = "fail";
            return;
        }
        txVideoEditer.setVideoPath(file.getPath());
        txVideoEditer.setVideoBitrate(6500);
        txVideoEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float progress) {
                // Compression fills progress 0 to 45: a fraction of 0.5 reports 22. A fraction of
                // 1 or more is not reported, because completion is handled by onGenerateComplete.
                if (progress < 1) {
                    progress *= 45;
                    updatePublishState((int) progress, publishDraft.userId, file.getPath());
                }
            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                if (result.retCode != 0) {
                    uploadState = "fail";
                } else {
                    // Both paths are moved to the compressed output, so uploadVideoFile sends that
                    // file and not the original.
                    file.setVideoPath(compressedFile);
                    file.setPath(compressedFile);
                    uploadVideoFile(file, publishDraft, signature);
                }
            }
        });
        txVideoEditer.generateVideo(3, compressedFile);
    }

    /**
     * Starts an asynchronous upload of the local video and its cover using the VOD signature.
     * uploadState is settled later by onComplete, or at once if the upload cannot start.
     */
    private void uploadVideoFile(MediaFile file, PublishDraft publishDraft, String signature) {
        Logger.logInfo("PublishService", "uploadVideo, before, path:" + file.getPath() + ",cover:" + file.getCover());
        VideoUploader uploader = new VideoUploader(getApplicationContext(), "independence_android");
        uploader.setListener(new VideoUploadListener() {
            @Override
            public void onProgress(long current, long max) {
                // Upload progress is scaled to 0 to 95 and restarts from 0 after compression: 30
                // of 60 units reports 47. The cover path goes along as the thumbnail.
                int progress = (int) (current * 95.0f / max);
                updatePublishState(progress, publishDraft.userId, file.getCover());
            }

            @Override
            public void onComplete(UploadResult result) {
                // The publish request is a blocking network call, so it runs through
                // ThreadUtils.execute rather than inside the callback. uploadState changes only
                // after publishing finishes, which keeps the polling loop waiting through that
                // request.
                ThreadUtils.execute(() -> {
                    if (result.retCode != 0) {
                        uploadState = "fail";
                    } else {
                        // The published video takes its id, address and cover from the upload
                        // result, and its width and height from the local file.
                        MediaFile uploadVideo = new MediaFile();
                        uploadVideo.setId(result.fileId);
                        uploadVideo.setPath(result.url);
                        uploadVideo.setCover(result.coverUrl);
                        uploadVideo.setWidth(file.getWidth());
                        uploadVideo.setHeight(file.getHeight());
                        Logger.logInfo("PublishService", "uploadVideo, end, path:" + uploadVideo.getPath() + ",cover:" + uploadVideo.getCover());
                        uploadState = publishVideoPost(publishDraft, uploadVideo) ? "success" : "fail";
                    }

                });
            }
        });
        VideoUploadParams videoParams = new VideoUploadParams();
        videoParams.signature = signature;
        videoParams.path = file.getPath();  // 本地视频
        videoParams.cover = file.getCover();     // 视频封面
        // A non-zero return means the upload did not start and no callback will come, so the state
        // is failed here to end the polling loop.
        if (uploader.upload(videoParams) != 0) {
            uploadState = "fail";
        }
    }


    /**
     * Builds the video-post request from an uploaded or already-remote video. The cover image
     * always has id 0 and the video's dimensions. Returns true and reports 100 only when the API
     * return code is 0.
     */
    private boolean publishVideoPost(PublishDraft publishDraft, MediaFile uploadVideo) {
        Api_SOCIALPOST_PostPublishReq body = new Api_SOCIALPOST_PostPublishReq();
        body.postId = publishDraft.postId;
        body.type = "VIDEO";
        body.videoInfo = new Api_SOCIALPOST_VideoPublishInfo();
        body.videoInfo.videoId = uploadVideo.getId();
        body.videoInfo.videoUrl = uploadVideo.getPath();
        body.videoInfo.width = uploadVideo.getWidth();
        body.videoInfo.height = uploadVideo.getHeight();
        body.videoInfo.coverImage = new Api_SOCIALPOST_ImageInfo();
        body.videoInfo.coverImage.id = 0;
        body.videoInfo.coverImage.url = uploadVideo.getCover();
        body.videoInfo.coverImage.width = uploadVideo.getWidth();
        body.videoInfo.coverImage.height = uploadVideo.getHeight();

        Logger.logInfo("PublishService", "uploadVideo, sync, path:" + uploadVideo.getPath() + ",cover:" + uploadVideo.getCover());

        body.title = publishDraft.title;
        body.mainText = publishDraft.content;
        if (publishDraft.topic != null && !StringUtils.isEmpty(publishDraft.topic.topicName)) {
            body.topicId = publishDraft.topic.topicId;
            body.topicName = publishDraft.topic.topicName;
        }

        if (!StringUtils.isEmpty(publishDraft.products)) {
            final int count = publishDraft.products.size();
            body.productIds = new int[count];
            for (int i = 0; i < count; i++) {
                body.productIds[i] = publishDraft.products.get(i).productId;
            }
        }

        if (!StringUtils.isEmpty(publishDraft.users)) {
            body.atList = new ArrayList<>();
            for (PublishUser user : publishDraft.users) {
                Api_SOCIALPOST_EntityInfo product = new Api_SOCIALPOST_EntityInfo();
                product.id = user.userId;
                product.name = "@" + user.userName;
                body.atList.add(product);
            }
        }

        if (!StringUtils.isEmpty(publishDraft.businessCards)) {
            body.businessCardIds = new long[publishDraft.businessCards.size()];
            final int cardCount = publishDraft.businessCards.size();
            for (int i = 0; i < cardCount; i++) {
                body.businessCardIds[i] = publishDraft.businessCards.get(i).businessId;
            }
        }


        ApiRequest<Api_NumberResp> publishPost = new SocialPost_PublishPost(body);
        ApiClient.execute(pageUrl, publishPost);
        if (publishPost.getReturnCode() == 0) {
            updatePublishState(100, publishDraft.userId, "");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Central progress report. 100 clears the publishing flag, deletes the saved draft and shows a
     * toast 3 seconds later on the main thread; -1 clears the flag and shows a toast at once; any
     * other value sets the flag. Each caller passes the draft's userId as draftId.
     */
    private void updatePublishState(int progress, long draftId, String path) {
        if (progress == 100) {
            PublishDraftManager.publishing = false;
            PublishDraftManager.delete(this, draftId);
            ThreadUtils.getMain().postDelayed(() -> ToastUtils.show(""), 3000);
        } else if (progress == -1) {
            PublishDraftManager.publishing = false;
            ToastUtils.show("");
        } else {
            PublishDraftManager.publishing = true;
        }
        // The progress record is written for every value, 100 and -1 included.
        sendProgressEvent(progress, path);
    }

    /**
     * Stores {"progress", "thumbPath"} as one JSON string under "social_publish_progress". Each
     * call overwrites the previous record, so only the latest state is kept.
     */
    private void sendProgressEvent(int progress, String path) {
        try {
            JSONObject progressInfo = new JSONObject();
            progressInfo.put("progress", progress);
            progressInfo.put("thumbPath", path);
            SpUtils.put("social_publish_progress", progressInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the media scanner to rescan a path through ACTION_MEDIA_SCANNER_SCAN_FILE. It does
     * nothing when the path is empty or no longer exists on disk.
     */
    private void broadcastImage(String path) {
        Logger.logInfo("PublishService", "sendBroadcastImage:path:" + path);
        if (StringUtils.isEmpty(path)) return;
        File file = new File(path);
        if (!file.exists()) return;
        try {
            Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intentBroadcast.setData(Uri.fromFile(file));
            sendBroadcast(intentBroadcast);
        } catch (Exception e) {
            Logger.logError("PublishService", e);
        }
    }


}
