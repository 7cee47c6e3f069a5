/*
 * Click listener for the copy button of the long-press dialog on the file contents. Each click is
 * wrapped in an AspectJ join point and dispatched through AspectDispatcher, and the static
 * copyMessage holds the body, passing the message text to ActivityUtils2.copyText.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.ActivityUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FileInfoActivity$2$1 implements View.OnClickListener {
    /**
     * Created once in the static initializer; onClick combines it with this listener, given as
     * both this and target, and the clicked view.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final FileInfoActivity$2 outer;

    static {
    	initStaticParts();
    }

    private static  void initStaticParts() {
        Factory factory = new Factory("FileInfoActivity.java", FileInfoActivity$2$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.FileInfoActivity$2$1", "android.view.View", "v", "", "void"), 50);
    }

    FileInfoActivity$2$1(FileInfoActivity$2 fileInfoActivity$2) {
        this.outer = fileInfoActivity$2;
    }

    /**
     * Reaches the activity through the enclosing long-click listener and reads messageView at
     * click time, so it copies whatever text is shown then.
     */
    final static  void copyMessage(FileInfoActivity$2$1 listener, View view, JoinPoint joinPoint) {
        ActivityUtils2.copyText(listener.outer.activity.messageView.getText().toString(), listener.outer.activity.context);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        // Hands the click to the aspect as a join point closure
        AspectDispatcher.getInstance().dispatch(new ClickClosureCopy(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
