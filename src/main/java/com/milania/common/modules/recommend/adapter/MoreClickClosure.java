package com.milania.common.modules.recommend.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of CommonRecommendProductAdapter$GridItem$7: proceeding runs the click body, its onClickBody.
 */
class MoreClickClosure extends AroundClosure {

    MoreClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonRecommendProductAdapter$GridItem$7.onClickBody((CommonRecommendProductAdapter$GridItem$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
