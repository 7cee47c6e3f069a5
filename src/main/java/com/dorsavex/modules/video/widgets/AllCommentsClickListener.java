/*
 * Handles a tap that opens the comments screen for one id and records a tracking event. The static
 * block builds one join-point descriptor for the class. onClick packs the listener, the view and a
 * fresh join point into an array and hands a closure over it to the shared AspectDispatcher.
 * openAllComments takes the same three values in the same order and does the work: it skips an
 * empty id, tracks the tap with the id, and routes to the comments screen.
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

class AllCommentsClickListener implements View.OnClickListener {
    /**
     * Built once in the static block and shared by every click on every instance.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final SecondFloorCommentView owner;
    final String id;
    final String title;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SecondFloorCommentView.java", AllCommentsClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.widgets.SecondFloorCommentView$2", "android.view.View", "v", "", "void"), 82);
    }

    AllCommentsClickListener(SecondFloorCommentView owner, String id, String title) {
        this.owner = owner;
        this.id = id;
        this.title = title;
    }

    @Override
    public void onClick(final View v) {
        // This listener is passed as both the executing object and the target, with the tapped
        // view as the only argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

        // The click body runs through the aspect by way of a closure.
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] args = new Object[]{this, v, joinPoint};
        dispatcher.dispatch((new AllCommentsClosure(args)).linkClosureAndJoinPoint(69648));
    }

    final static void openAllComments(AllCommentsClickListener listener, final View v, JoinPoint joinPoint) {

        // With no id there is nothing to open, so neither the event nor the navigation happens.
        if (StringUtils.isEmpty(listener.id)) {
            return;
        }
        BiTracker.track(v,"2.s211.s239.s550", BizParameter.build().putKv("id",listener.id).putKv("type","SF"));
        // Opens the comments screen for this id and title under the same "SF" type that the
        // tracking event carries.
        RouterUtils.openComments(listener.owner.getContext(), listener.id, listener.title, "SF");
    }
}
