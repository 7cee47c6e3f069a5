/*
 * Handles taps on the message box's push-settings button. Each tap is not acted on directly: it is
 * wrapped, together with the listener, the view and an AspectJ join point, and handed to
 * AspectDispatcher. openPushSetting holds the action itself, which opens the push settings web
 * page from the stored activity.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

class PushSettingClickListener implements View.OnClickListener {
    final MessageReminderActivity activity;

    /**
     * Describes the onClick join point; it is built once, in the static initializer, and reused
     * for every click.
     */
    private static JoinPoint.StaticPart ajc$staticPart = null;

    PushSettingClickListener(MessageReminderActivity activity) {
        this.activity = activity;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MessageReminderActivity.java", PushSettingClickListener.class);
        ajc$staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.messagebox.MessageReminderActivity$3", "android.view.View", "view", "", "void"), 85);
    }

    @Override
    public void onClick(View view) {
        // The number passed to linkClosureAndJoinPoint is used as it stands, and only the
        // dispatcher decides when the wrapped click runs.
        AspectDispatcher.getInstance().dispatch(new PushSettingClosure(new Object[]{this, view, Factory.makeJP(ajc$staticPart, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Navigation starts from the listener's activity, so that activity must still be usable when
     * this runs.
     */
    static final void openPushSetting(PushSettingClickListener linkAction, View view, JoinPoint ajc$thisJoinPoint) {
        Navigator.to("https://h5app.shop.example/apponly_pushmessage_setting.html").start(linkAction.activity);
    }
}
