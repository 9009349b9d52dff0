package com.cynemex.ai44.entity;

/**
 * EventBus event asking screens to refresh: 25 a text style was chosen, 26 the works list asks to
 * draw, 27 a drawing completed.
 */
public class EventRefresh {
    public static final String EVENTREFRESH25 = "EVENTREFRESH25";
    public static final String EVENTREFRESH26 = "EVENTREFRESH26";
    public static final String EVENTREFRESH27 = "EVENTREFRESH27";
    public String path;

    public EventRefresh(String path) {
        this.path = path;
    }
}
