package com.cynemex.ai44.net.event;

/** The result of checking a purchase with the store. */
public class PayResultEvent {
    private final boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
