/*
 * Carries the around-advice state for SelectSpecActivity$SpecSheetClickListener's click: slot 0
 * holds the listener, slot 1 the clicked View and slot 2 the join point.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of SelectSpecActivity$SpecSheetClickListener: proceeding runs the click body,
 * SelectSpecActivity$SpecSheetClickListener.onClick_aroundBody0.
 */
class SpecSheetClickClosure extends AroundClosure {

    SpecSheetClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array passed to run is ignored; the stored state alone drives the call, and
        // null is returned.
        SelectSpecActivity$SpecSheetClickListener.onClick_aroundBody0((SelectSpecActivity$SpecSheetClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
