/*
 * Copies the launching Intent's string extras into the public fields of an
 * ImagePickerTransferActivity, converting each through StringUtils into a boolean, an int or a
 * non-null string.
 */
package com.dorsavex.imagepicker.view;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

/**
 * 参数注入器实现类
 */
public class ImagePickerTransferActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        // The cast is unchecked, so passing any other object throws ClassCastException.
        ImagePickerTransferActivity activity = (ImagePickerTransferActivity)target;
        activity.isUploadImage = StringUtils.toBoolean(activity.getIntent().getStringExtra("isUploadImage"));
        activity.uploadType = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("uploadType"));
        activity.imageCount = StringUtils.toInt(activity.getIntent().getStringExtra("imageCount"));
        activity.isNeedCrop = StringUtils.toBoolean(activity.getIntent().getStringExtra("isNeedCrop"));
        // The extra key "mCheckedImages" differs from the field name it fills.
        activity.checkedImages = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mCheckedImages"));
        // The extra named "type" supplies pickMode.
        activity.pickMode = StringUtils.toInt(activity.getIntent().getStringExtra("type"));
    }
}
