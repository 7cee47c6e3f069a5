/*
 * Loading callback whose onComplete does nothing; the constructor argument is ignored.
 */
package com.milania.module.shell.debug;

import com.milania.common.widgets.DotsLoadingView;

class EmptyLoadingCallback implements DotsLoadingView.LoadingCallback {
    EmptyLoadingCallback(ShowLoadingClickListener listener) {
    }

    @Override
    public void onComplete() {

    }
}
