/*
 * Handles the positive button of the check-in success dialog that UserPointViewHolder.showAlert
 * builds. Each click is wrapped in an AspectJ join point and passed to
 * AspectDispatcher.aroundClick. The static handleClick then reads the holder and context stored at
 * construction.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.content.Context;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.utils.notification.NotificationPermission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReminderClickListener implements View.OnClickListener {

    final UserPointSignInfoAdapter.UserPointViewHolder holder;
    final Context context;

    ReminderClickListener(UserPointSignInfoAdapter.UserPointViewHolder holder,
                          Context context) {
        this.holder = holder;
        this.context = context;
    }

    /**
     * Describes onClick. The static block builds it once, and every click reuses it when making
     * its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserPointSignInfoAdapter.java", ReminderClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.checkin.adapter.UserPointSignInfoAdapter$UserPointVH$2", "android.view.View", "v", "", "void"), 346);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        // The closure gets the listener, the clicked view and the join point in the same order as
        // handleClick's parameters.
        Object[] args = new Object[]{this, v, joinPoint};

        aspect.aroundClick((new ReminderClickClosure(args)).linkClosureAndJoinPoint(69648));
    }

    // turns the reminder on, or asks for notification permission first
    static final void handleClick(ReminderClickListener clickListener, View v, JoinPoint joinPoint) {
        // Permission is checked at click time, so a user who has already allowed notifications
        // goes straight to enabling the reminder without seeing the settings alert.
        if (NotificationPermission.isEnabled(clickListener.context)) {
            clickListener.holder.setReminderEnabled(true);
            BiTracker.get().track(BiHelper.attachSpm(v, "2.s967.s976.s977"));
        } else {
            clickListener.holder.showAlert("off", clickListener.context);
        }
    }
}
