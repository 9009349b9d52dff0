package com.cynemex.ai44.net.common.vo;

/** The account whose password a reset by order number changed. */
public class FindUserPasswordByOrderVO {
    public String userName;
}
