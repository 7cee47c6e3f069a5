package com.dorsavex.auction.modules.guessrecommend.adapter

/** A page of a lot card's banner: a picture that opens the lot. */
open class ImageBannerItem(val imageUrl: String)

/** A banner page that plays the lot's video, showing [imageUrl] (its thumbnail) until it plays. */
class VideoBannerItem(val videoUrl: String, imageUrl: String) : ImageBannerItem(imageUrl)
