package com.cynemex.ai44.net.common.vo;

import com.cynemex.ai44.net.constants.SysConfigEnum;

import java.util.List;
import java.util.Map;

/**
 * What the app keeps of the server: the configs (also before any login) and, once logged in, the
 * account's token, its refresh token (kept as plain text) with its expiry, and the features the
 * account may use.
 */
public class LoginData {
    public String token;
    public String encryptedRefreshToken;
    public long refreshTokenExpireTime;
    public List<String> features;
    public Map<String, String> configs;

    public String getConfig(String key, String defaultValue) {
        String v = configs == null ? null : configs.get(key);
        return v == null ? defaultValue : v;
    }

    public boolean getConfigBoolean(SysConfigEnum config) {
        return Boolean.parseBoolean(getConfig(config.keyName, "false"));
    }
}
