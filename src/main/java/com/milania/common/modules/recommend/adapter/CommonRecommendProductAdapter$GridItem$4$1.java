/*
 * Login callback for a delete tap made while logged out. After a successful login it posts a
 * dislike request for the tapped product to the main thread.
 */
package com.milania.common.modules.recommend.adapter;

import com.milania.common.utils.LoginHelper.LoginCallback;
import com.milania.common.modules.recommend.api.RecommendRepository;
import com.milania.utils.ThreadUtils;

class CommonRecommendProductAdapter$GridItem$4$1 implements LoginCallback {
    final CommonRecommendProductAdapter$GridItem$4 clickHandler;

    CommonRecommendProductAdapter$GridItem$4$1(CommonRecommendProductAdapter$GridItem$4 clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onLoginResult(boolean success) {
        // A false result does nothing. Unlike dislikeProduct, nothing here removes the card or
        // shows a toast.
        if (success) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    RecommendRepository.dislike(clickHandler.product.id, null, null);
                }
            });
        }
    }
}
