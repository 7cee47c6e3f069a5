/*
 * Copies the preview screen's launch extras into its fields: "imgJson" and "comment" pass through
 * StringUtils.safeString, and the string extra "position" is parsed to an int by
 * StringUtils.toInt.
 */
package com.dorsavex.modules.productinfo.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class ProductCommentImgPreviewActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        ProductCommentImgPreviewActivity substitute = (ProductCommentImgPreviewActivity)target;
        substitute.imageUrls= StringUtils.safeString(substitute.getIntent().getStringExtra("imgJson"));
        substitute.position=StringUtils.toInt(substitute.getIntent().getStringExtra("position"));
        substitute.comment=StringUtils.safeString(substitute.getIntent().getStringExtra("comment"));
    }
}
