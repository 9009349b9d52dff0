package com.cynemex.ai44.entity;

/**
 * A dialog's answer, or its cancellation.
 */
public interface IDialogCallBack2 {
    void ok(String txt);

    void cancel();
}
