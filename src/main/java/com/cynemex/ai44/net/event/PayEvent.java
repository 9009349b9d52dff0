package com.cynemex.ai44.net.event;

/** A purchase finished; succeed tells whether it went through. */
public class PayEvent {
    private final boolean succeed;

    public PayEvent(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
