/*
 * Opens the comments screen when the comment list container is tapped. Its static block prepares a
 * single join-point descriptor. onClick wraps the listener, the view and a new join point in an
 * array and hands a closure over it to the AspectDispatcher singleton. openCommentList takes the
 * same values in the same order, ignores an empty id and otherwise routes with the owner's context
 * and type "SF", without tracking.
 */
package com.dorsavex.modules.video.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.StringUtils;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentListClickListener implements View.OnClickListener {
    /**
     * Filled in once by the static initializer and shared across all instances.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final SecondFloorCommentView owner;
    final String id;
    final String title;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SecondFloorCommentView.java", CommentListClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.widgets.SecondFloorCommentView$1", "android.view.View", "v", "", "void"), 73);
    }

    CommentListClickListener(SecondFloorCommentView owner, String id, String title) {
        this.owner = owner;
        this.id = id;
        this.title = title;
    }

    @Override
    public void onClick(final View v) {
        // The listener stands as both the executing object and the target, with the view as the
        // argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

        // The click body runs through the aspect by way of a closure.
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] args = new Object[]{this, v, joinPoint};
        dispatcher.dispatch((new CommentListClosure(args)).linkClosureAndJoinPoint(69648));
    }

    final static void openCommentList(CommentListClickListener listener, final View v, JoinPoint joinPoint) {

        // Nothing happens for an empty id.
        if (StringUtils.isEmpty(listener.id)) {
            return;
        }
        RouterUtils.openComments(listener.owner.getContext(), listener.id, listener.title, "SF");
    }
}
