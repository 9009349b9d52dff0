package com.cynemex.ai44.entity;

/**
 * A dialog's answer.
 */
public interface IDialogCallBack {
    void ok(String txt);
}
