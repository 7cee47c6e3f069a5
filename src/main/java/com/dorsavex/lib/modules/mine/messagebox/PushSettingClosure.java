package com.dorsavex.lib.modules.mine.messagebox;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding opens the push settings.
 */
class PushSettingClosure extends AroundClosure {

    PushSettingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushSettingClickListener.openPushSetting((PushSettingClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
