/*
 * Wraps the review calls in lazy Call objects that send nothing until enqueued. publish splits the
 * pictures into web addresses and local paths and reads each local picture's size. It then uploads
 * the local paths in one batch and builds the request in the original picture order, taking
 * uploaded addresses in turn. The outer callback hears onStart, then either the gateway call's
 * success or failure and its end, or an upload failure followed by onEnd.
 */
package com.dorsavex.lib.modules.aesthetics

import android.graphics.BitmapFactory
import com.dorsavex.imagepicker.upload.ImageUploader
import com.dorsavex.m.app.client.ApiRequest
import com.dorsavex.m.app.client.api.resp.Api_AESTHETICSLAB_AddReviewRequest
import com.dorsavex.m.app.client.api.resp.Api_AESTHETICSLAB_ImageInfo
import com.dorsavex.m.app.client.api.resp.Api_AESTHETICSLAB_ReviewDetailResp
import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * The review editor's calls: a review to edit, and publishing one (its picked pictures are
 * uploaded first; pictures already on the web keep their address).
 */
object AestheticsApi {

    /** One load, sent when enqueued. */
    class Call<T>(private val send: (ApiCallback<T>) -> Unit) {
        /**
         * The send function runs on every enqueue, so enqueuing one Call twice sends it twice.
         */
        fun enqueue(callback: ApiCallback<T>) = send(callback)
    }

    fun getReviewDetail(reviewId: Long): Call<Api_AESTHETICSLAB_ReviewDetailResp> =
        request(AestheticsLab_GetReviewDetail(reviewId))

    fun publish(reviewId: Long, roundId: Long, content: String, images: List<String>): Call<Api_NumberResp> =
        Call { callback ->
            callback.onStart()
            // Any path starting with "http", which includes "https", is kept as an address;
            // everything else is a local file to upload.
            val local = images.filter { !it.startsWith("http") }
            // Sizes are read before the upload, keyed by path, so a path listed twice shares one
            // entry.
            val sizes = local.associateWith { imageSize(it) }
            val send = { uploaded: List<String> ->
                val request = Api_AESTHETICSLAB_AddReviewRequest()
                request.reviewId = reviewId
                request.roundId = roundId
                request.content = content
                var next = 0
                request.imageInfo = images.map { path ->
                    val info = Api_AESTHETICSLAB_ImageInfo()
                    if (path.startsWith("http")) {
                        info.url = path
                    } else {
                        info.url = uploaded[next++]
                        val size = sizes[path]
                        // A size that could not be read is stored as 0.
                        info.width = (size?.first ?: 0).toShort()
                        info.height = (size?.second ?: 0).toShort()
                    }
                    info
                }
                ApiClient.request(AestheticsLab_AddReview(request), object : ApiCallback<Api_NumberResp>() {
                    override fun onSuccess(result: Api_NumberResp?) = callback.onSuccess(result)
                    override fun onFailure(msg: SimpleMsg?) = callback.onFailure(msg)
                    override fun onEnd() = callback.onEnd()
                })
            }
            // With no local pictures the review is sent at once, without an upload.
            if (local.isEmpty()) {
                send(emptyList())
            } else {
                ImageUploader.upload(local, object : ImageUploader.UploadCallback {
                    override fun onSuccess(paths: List<String>) = send(paths)

                    override fun onFailure() {
                        // An upload failure answers code -1 and ends the call; onStart was already
                        // sent.
                        callback.onFailure(SimpleMsg(-1, "图片上传失败"))
                        callback.onEnd()
                    }
                }, "aestheticsLab.addReview")
            }
        }

    /**
     * Defers the gateway request until enqueue and passes the caller's callback straight through.
     */
    private fun <T> request(request: ApiRequest<T>): Call<T> = Call { callback -> ApiClient.request(request, callback) }

    /** A local picture's width and height, read from its header. */
    private fun imageSize(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        // Only the header is decoded. outWidth and outHeight stay -1 for an unreadable file, and
        // maxOf turns that into 0.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return Pair(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}
