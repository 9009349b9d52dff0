package com.cynemex.ai44.ui;

/** HttpManager.sendCode's answer: "---" when the code was sent, otherwise the error text. */
public interface CallStringBack {
    void callback(String info);
}
