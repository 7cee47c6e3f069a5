/*
 * One closure serves two click bodies. run picks between them by the runtime type of the state's
 * first entry, and passes along the clicked view and the join point kept in entries 1 and 2.
 */
package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class BackClickClosure extends AroundClosure {

    BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // If the first entry is neither type, no body runs; run still returns null.
        if (state[0] instanceof FindSimilarityActivity$1) {
            FindSimilarityActivity$1.onBackClicked_aroundBody0((FindSimilarityActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        } else if (state[0] instanceof ThirdLevelCategoryActivity) {
            ThirdLevelCategoryActivity.onClickBody((ThirdLevelCategoryActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        }
        return null;
    }
}
