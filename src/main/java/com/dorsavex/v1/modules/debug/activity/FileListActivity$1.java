/*
 * Back-button click listener for FileListActivity that wraps each click in an AspectJ join point
 * and hands it to AspectDispatcher. The static onBackClicked holds the click body and calls the
 * activity's onBackPressed.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FileListActivity$1 implements View.OnClickListener {
    /**
     * The static initializer fills this once per class load, so a click only builds the per-call
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final FileListActivity activity;

    static {
    	initStaticParts();
    }

    private static  void initStaticParts() {
        Factory factory = new Factory("FileListActivity.java", FileListActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.FileListActivity$1", "android.view.View", "view", "", "void"), 40);
    }

    FileListActivity$1(FileListActivity fileListActivity) {
        this.activity = fileListActivity;
    }

    /**
     * Its parameters match the listener, view and join point packed, in that order, into the
     * closure array in onClick.
     */
    final static  void onBackClicked(FileListActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        // Hands the click to the aspect as a join point closure
        AspectDispatcher.getInstance().dispatch(new ClickClosureFileListBack(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
