package com.cynemex.ai44.net.constants;

/**
 * Switches that the server sends with its configs; keyName is the config key.
 */
public enum SysConfigEnum {
    NEED_SMS_VERIFICATION_CODE("need_sms_verification_code"),
    USE_PHONE_ONEKEY_LOGIN("use_phone_onekey_login"),
    NEED_PAY("need_pay");

    public final String keyName;

    SysConfigEnum(String keyName) {
        this.keyName = keyName;
    }
}
