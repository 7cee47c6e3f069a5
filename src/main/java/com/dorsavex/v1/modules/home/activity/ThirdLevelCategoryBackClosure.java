package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of the third-level category page's back click, woven by the click aspect: proceeding
 * runs the page's click body. (BackClickClosure, which also serves the other version's
 * find-similar page, stays out with that page.)
 */
class ThirdLevelCategoryBackClosure extends AroundClosure {

    ThirdLevelCategoryBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThirdLevelCategoryActivity.onClickBody((ThirdLevelCategoryActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
