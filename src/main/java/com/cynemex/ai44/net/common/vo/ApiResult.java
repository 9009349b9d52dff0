package com.cynemex.ai44.net.common.vo;

/**
 * The server's reply: code 0 is success, otherwise msg is the text to show.
 */
public class ApiResult<T> {
    /** The code the server gives an AI text request that is too long. */
    public static final int TOO_LONG = 413;

    public int code;
    public String msg;
    public T data;

    public boolean success() {
        return code == 0;
    }

    public static <T> ApiResult<T> fail(String msg) {
        ApiResult<T> r = new ApiResult<>();
        r.code = -1;
        r.msg = msg;
        return r;
    }
}
