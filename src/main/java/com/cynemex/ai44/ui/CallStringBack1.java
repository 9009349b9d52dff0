package com.cynemex.ai44.ui;

/**
 * A registration's answer: on success the user name and password to log in with, on failure a
 * null name and the error text.
 */
public interface CallStringBack1 {
    void callback(String name, String msg);
}
