/*
 * Handles a tap on one comment row: it records a tracking event and opens the comments screen for
 * the row's id. A join-point descriptor is created once when the class loads. Each onClick builds
 * a join point from it and dispatches a closure over the array {listener, view, join point}
 * through AspectDispatcher. openCommentItem receives the same three values in that order, returns
 * early on an empty id, otherwise tracks the tap and routes with the fixed type "SF".
 */
package com.dorsavex.modules.video.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemClickListener implements View.OnClickListener {
    /**
     * One descriptor per class, assigned in the static block and reused by every row's listener.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final SecondFloorCommentView owner;
    final String id;
    final String title;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SecondFloorCommentView.java", CommentItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.widgets.SecondFloorCommentView$4", "android.view.View", "v", "", "void"), 139);
    }

    CommentItemClickListener(SecondFloorCommentView owner, String id, String title) {
        this.owner = owner;
        this.id = id;
        this.title = title;
    }

    @Override
    public void onClick(final View v) {
        // Each tap gets its own join point, while the static part it points to is shared.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

        // The click body runs through the aspect by way of a closure.
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] args = new Object[]{this, v, joinPoint};
        dispatcher.dispatch((new CommentItemClosure(args)).linkClosureAndJoinPoint(69648));
    }

    final static void openCommentItem(CommentItemClickListener listener, final View v, JoinPoint joinPoint) {

        // Rows bound with an empty id neither track nor navigate.
        if (StringUtils.isEmpty(listener.id)) {
            return;
        }
        // The event carries the id and the type "SF", the same type passed to the router below.
        BiTracker.track(v,"2.s211.s239.s550", BizParameter.build().putKv("id",listener.id).putKv("type","SF"));
        RouterUtils.openComments(listener.owner.getContext(), listener.id, listener.title, "SF");
    }
}
