/*
 * Runs an image-picking action chosen by the Integer tag of the clicked view. As in the other
 * listeners here, onClick only builds a join point and passes the listener, view and join point in
 * an ImagePickerClickWrapper to AspectDispatcher.aroundClick. handleClick maps the tag to an
 * ImagePickerUtils call, a Navigator page or a LoadInfoRunnable, each using the stored activity's
 * context.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ImagePickerUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.ThreadUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImagePickerClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final WidgetDebugActivity activity;

    ImagePickerClickListener(WidgetDebugActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", ImagePickerClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$5", "android.view.View", "v", "", "void"), 670);
    }

    static {
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new ImagePickerClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(ImagePickerClickListener imagePickerClickListener, View view, JoinPoint joinPoint) {
        // The tag must be an Integer: a missing tag fails on unboxing and any other type fails the
        // cast. Tags outside 0 to 5 fall to default and do nothing.
        switch (((Integer) view.getTag()).intValue()) {
            case 0:
                // Tag 0 asks for up to 5 images and passes along the activity's pickedPhotos list.
                ImagePickerUtils.pickImages(imagePickerClickListener.activity.context, false, 5, imagePickerClickListener.activity.pickedPhotos, null);
                return;
            case 1:
                // Tag 1 differs from tag 0 in four ways: the flag is true, the count is 1, no list
                // is passed, and the type is USER_IMG.
                ImagePickerUtils.pickImages(imagePickerClickListener.activity.context, true, 1, null, "USER_IMG");
                return;
            case 2:
                ImagePickerUtils.takePhoto(imagePickerClickListener.activity.context);
                return;
            case 3:
                ImagePickerUtils.openAlbum(imagePickerClickListener.activity.context);
                return;
            case 4:
                Navigator.build("https://h5app.shop.example/image_picker.html").withInt("type", 2).withBoolean("isUploadImage", false).withString("uploadType", "USER_IMG").withInt("imageCount", 1).withBoolean("isNeedCrop", true).navigate(imagePickerClickListener.activity.context, 66);
                return;
            case 5:
                // Tag 5 does no picking. It hands ThreadUtils.execute a LoadInfoRunnable built on
                // this listener.
                ThreadUtils.execute(new LoadInfoRunnable(imagePickerClickListener));
                return;
            default:
                return;
        }
    }
}
