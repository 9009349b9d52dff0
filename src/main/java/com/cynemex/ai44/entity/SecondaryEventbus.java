package com.cynemex.ai44.entity;

/**
 * EventBus event: the prompt-writing history changed.
 */
public class SecondaryEventbus {
    public String msg;

    public SecondaryEventbus(String msg) {
        this.msg = msg;
    }
}
