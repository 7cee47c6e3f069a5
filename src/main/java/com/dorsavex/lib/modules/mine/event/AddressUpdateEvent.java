package com.dorsavex.lib.modules.mine.event;

/**
 * Posted on the event bus when an address was added or saved, with its id; the address list
 * reloads, or picks it when it was opened to choose one.
 */
public class AddressUpdateEvent {
    private final long addressId;

    public AddressUpdateEvent(long addressId) {
        this.addressId = addressId;
    }

    public long getAddressid() {
        return addressId;
    }
}
