package com.milania.common.image

/**
 * What the full-screen banner preview shows: a JSON array of image urls, a JSON array of video
 * urls, a JSON array of labels (one per image) and a title.
 */
class PreviewImageData @JvmOverloads constructor(
    images: String? = null,
    videos: String? = null
) {
    private var imgJson: String? = images
    private var videoJson: String? = videos
    private var labelJson: String? = null
    private var content: String? = null

    /** Images, videos and a title. */
    constructor(images: String?, videos: String?, content: String?) : this(images, videos) {
        this.content = content
    }

    /** Images with a title, videos and a label for each image. */
    constructor(images: String?, content: String?, videos: String?, labels: String?) : this(images, videos) {
        this.content = content
        this.labelJson = labels
    }

    fun getImgJson(): String? = imgJson

    fun getVideoJson(): String? = videoJson

    fun getLabelJson(): String? = labelJson

    fun getContent(): String? = content
}
