package com.cynemex.ai44.net;

import android.text.TextUtils;

import com.cynemex.ai44.net.common.vo.LoginData;
import com.cynemex.ai44.net.common.vo.UserPassword;
import com.cynemex.ai44.net.constants.FeatureEnum;
import com.cynemex.ai44.net.constants.SysConfigEnum;
import com.cynemex.ai44.net.util.SharePreferenceUtils;
import com.google.gson.Gson;

import java.util.Map;

import vip.VipChecker;

/**
 * The saved login (user name and password) and the login data with the server's configs, kept in
 * the app's settings so that they outlive the process.
 */
public final class CacheUtils {
    private static final String USER_NAME = "user_name";
    private static final String PASSWORD = "user_password";
    private static final String LOGIN_DATA = "login_data";
    private static final Gson GSON = new Gson();

    private CacheUtils() {
    }

    public static UserPassword getUserPassword() {
        return new UserPassword((String) SharePreferenceUtils.get(USER_NAME, ""),
                (String) SharePreferenceUtils.get(PASSWORD, ""));
    }

    static void saveUserPassword(String userName, String password) {
        SharePreferenceUtils.put(USER_NAME, userName);
        SharePreferenceUtils.put(PASSWORD, password);
    }

    /** Never null: before any login it holds just the configs. */
    public static synchronized LoginData getLoginData() {
        String json = (String) SharePreferenceUtils.get(LOGIN_DATA, "");
        LoginData data = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, LoginData.class);
        return data == null ? new LoginData() : data;
    }

    public static synchronized void setLoginData(LoginData data) {
        SharePreferenceUtils.put(LOGIN_DATA, GSON.toJson(data));
    }

    static synchronized void setConfigs(Map<String, String> configs) {
        LoginData data = getLoginData();
        data.configs = configs;
        setLoginData(data);
    }

    public static boolean getConfigBoolean(SysConfigEnum config) {
        return getLoginData().getConfigBoolean(config);
    }

    public static boolean getConfigBoolean(String key, boolean defaultValue) {
        return Boolean.parseBoolean(getLoginData().getConfig(key, String.valueOf(defaultValue)));
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserPassword().getUserName()) && !TextUtils.isEmpty(getLoginData().token);
    }

    /** Forgets the account and keeps the configs. */
    public static synchronized void exitLogin() {
        saveUserPassword("", "");
        LoginData data = new LoginData();
        data.configs = getLoginData().configs;
        setLoginData(data);
    }

    /** VIP, or the account's login data grants the feature. */
    public static boolean canUse(FeatureEnum feature) {
        LoginData data = getLoginData();
        return VipChecker.isVip() || (data.features != null && data.features.contains(feature.name()));
    }

    /** The server says pay is on, so paid features stay behind the purchase check. */
    public static boolean isNeedPay() {
        return getConfigBoolean(SysConfigEnum.NEED_PAY);
    }

    public static boolean isRefreshTokenValid() {
        LoginData data = getLoginData();
        return !TextUtils.isEmpty(data.encryptedRefreshToken) && data.refreshTokenExpireTime > System.currentTimeMillis();
    }
}
