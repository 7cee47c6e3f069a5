package com.milania.common.event;

/**
 * The device's network changed (EventBus event): status is the network as
 * {@link com.milania.utils.NetworkUtils#getNetworkType} gives it, -1 none, 1 Wi-Fi, 0 mobile data.
 */
public class NetChangeEvent {
    private final int status;

    public NetChangeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
