/*
 * Resumes an intercepted click on VersionActivity by calling handleClick with the activity, view
 * and join point kept at state entries 0, 1 and 2.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class VersionActivityClosure1 extends AroundClosure {

    VersionActivityClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VersionActivity.handleClick((VersionActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
