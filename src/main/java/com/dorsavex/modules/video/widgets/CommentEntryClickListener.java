/*
 * Opens the comments screen for one id through the same dispatch path as the other comment
 * listeners, but sends no tracking event. The static block prepares one join-point descriptor for
 * the class. onClick packs the listener, the view and a new join point into an array and passes a
 * closure over it to the AspectDispatcher singleton. openCommentEntry accepts those three values
 * in that order and does the work.
 */
package com.dorsavex.modules.video.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentEntryClickListener implements View.OnClickListener {
    /**
     * Shared by all instances; null only until the static block below has run.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final SecondFloorCommentView owner;
    final String id;
    final String title;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SecondFloorCommentView.java", CommentEntryClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.widgets.SecondFloorCommentView$3", "android.view.View", "v", "", "void"), 95);
    }

    CommentEntryClickListener(SecondFloorCommentView owner, String id, String title) {
        this.owner = owner;
        this.id = id;
        this.title = title;
    }

    @Override
    public void onClick(final View v) {
        // The listener is both the executing object and the target here, and the view is the
        // single argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

        // The click body runs through the aspect by way of a closure.
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] args = new Object[]{this, v, joinPoint};
        dispatcher.dispatch((new CommentEntryClosure(args)).linkClosureAndJoinPoint(69648));
    }

    final static void openCommentEntry(CommentEntryClickListener listener, final View v, JoinPoint joinPoint) {

        // An empty id makes the tap do nothing.
        if (StringUtils.isEmpty(listener.id)) {
            return;
        }
        // Starts navigation from the owning view's context with the fixed type "SF".
        RouterUtils.openComments(listener.owner.getContext(), listener.id, listener.title, "SF");
    }
}
