package com.cynemex.ai44.entity;

/**
 * EventBus event: a prompt from the writing history is reused in AI drawing.
 */
public class RefreshEventbus5 {
    public String msg;

    public RefreshEventbus5(String msg) {
        this.msg = msg;
    }
}
