package com.dorsavex.lib.modules.post.widgets;

/** Run on the main thread after a sign-in from the subject header: toggles the subject's collect state. */
class BridgeInitializer implements Runnable {
    private final ClusterSubjectInfoView view;
    private final int id;

    BridgeInitializer(ClusterSubjectInfoView view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public void run() {
        view.toggleCollect(id);
    }
}
