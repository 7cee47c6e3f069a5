/*
 * Posted by LottieCompositionListener; when run, calls c() on that listener's animation view.
 */
package com.milania.module.shell.debug;

class LottiePlayRunnable implements Runnable {
    final LottieCompositionListener listener;

    LottiePlayRunnable(LottieCompositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.animationView.c();
    }
}
