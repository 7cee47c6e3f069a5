/*
 * Supplies Glide with build-time options through its module hooks: no extra components are
 * registered, and decoding is asked to prefer the ARGB_8888 bitmap format.
 */
package com.milania.common.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

/**
 * 设置glide sdk的各种参数. 目前需要设置bitmap的质量
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void registerComponents(Context context, Glide glide) {

    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // ARGB_8888 keeps alpha and full colour at four bytes per pixel.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }
}
