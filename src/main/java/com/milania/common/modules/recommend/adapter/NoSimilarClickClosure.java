package com.milania.common.modules.recommend.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of CommonRecommendProductAdapter$GridItem$3: proceeding runs the click body, its onClickBody.
 */
class NoSimilarClickClosure extends AroundClosure {

    NoSimilarClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonRecommendProductAdapter$GridItem$3.onClickBody((CommonRecommendProductAdapter$GridItem$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
