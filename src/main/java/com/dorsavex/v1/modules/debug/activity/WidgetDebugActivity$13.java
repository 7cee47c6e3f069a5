/*
 * Click handler for image-picking actions, chosen by the clicked view's Integer tag. Tags 0 to 3
 * call ImagePickerUtils, tag 4 opens a picker page through Navigator2 for a result, and tag 5 runs
 * WidgetDebugActivity$13$1 on a background thread. onClick routes each click through the shared
 * AspectDispatcher as a closure over the listener, view and join point, and dispatchClick holds
 * the body.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.ImagePickerUtils;
import com.milania.utils.ThreadUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity activity;

    static {
        // Fills ajc$tjp_0 during class initialisation.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        Object[] objArr = new Object[]{this,view,joinPoint};
        instance.dispatch(new ClickClosure13(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$6", "android.view.View", "v", "", "void"), 771);
    }

    WidgetDebugActivity$13(WidgetDebugActivity widgetDebugActivity) {
        this.activity = widgetDebugActivity;
    }

    /**
     * Unboxes the tag, so a missing tag throws NullPointerException and a non-Integer tag throws
     * ClassCastException. Tags above 5 do nothing.
     */
    static final void dispatchClick(WidgetDebugActivity$13 widgetDebugActivity$13, View view, JoinPoint joinPoint) {
        switch ((Integer) view.getTag()) {
            case 0:
                // Passes the activity's pickedImages list, the same list that
                // WidgetDebugActivity$13$1 later hands to the image service.
                ImagePickerUtils.pickImages(widgetDebugActivity$13.activity.baseActivity, false, 5, widgetDebugActivity$13.activity.pickedImages, null);
                return;
            case 1:
                ImagePickerUtils.pickImages(widgetDebugActivity$13.activity.baseActivity, true, 1, null, "USER_IMG");
                return;
            case 2:
                ImagePickerUtils.takePhoto(widgetDebugActivity$13.activity.baseActivity);
                return;
            case 3:
                ImagePickerUtils.chooseFromAlbum(widgetDebugActivity$13.activity.baseActivity);
                return;
            case 4:
                // Launch parameters are put one by one on the builder, and 66 is the request code
                // given to startForResult.
                Navigator2.open("https://h5app.shop.example/image_picker.html").put("type", 2).put("isUploadImage", false).put("uploadType", "USER_IMG").put("imageCount", 1).put("isNeedCrop", true).startForResult(widgetDebugActivity$13.activity.baseActivity, 66);
                return;
            case 5:
                // Keeps the service call off the main thread; WidgetDebugActivity$13$1 posts its
                // own toast back.
                ThreadUtils.runOnBackground(new WidgetDebugActivity$13$1(widgetDebugActivity$13));
                return;
            default:
                return;
        }
    }
}
