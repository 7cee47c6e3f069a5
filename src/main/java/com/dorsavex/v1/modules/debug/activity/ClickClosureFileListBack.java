package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class ClickClosureFileListBack extends AroundClosure {

    ClickClosureFileListBack(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileListActivity$1.onBackClicked((FileListActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
