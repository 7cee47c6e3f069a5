/*
 * Handles taps on the retry row shown after a load error. As with the push-settings listener, each
 * tap is wrapped with an AspectJ join point and passed to AspectDispatcher. performClick holds the
 * action itself: it resets the list and reloads.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

class RetryClickListener implements View.OnClickListener {
    final MessageReminderActivity activity;

    /**
     * Built once, when the class loads, and shared by every click.
     */
    private static JoinPoint.StaticPart ajc$staticPart = null;

    RetryClickListener(MessageReminderActivity activity) {
        this.activity = activity;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MessageReminderActivity.java", RetryClickListener.class);
        ajc$staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.messagebox.MessageReminderActivity$2", "android.view.View", "v", "", "void"), 62);
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new RetryClickClosure(new Object[]{this, v, Factory.makeJP(ajc$staticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The list is first reset to the loading placeholder so that the error row disappears, and
     * only then does a full refresh start, fetching counts before the list.
     */
    static final void performClick(RetryClickListener linkAction, View v, JoinPoint ajc$thisJoinPoint) {
        linkAction.activity.onViewsInitialized();
        linkAction.activity.loadData(true);
    }
}
