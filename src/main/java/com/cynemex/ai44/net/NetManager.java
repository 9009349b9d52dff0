package com.cynemex.ai44.net;

import com.cynemex.ai44.net.common.vo.ApiResult;
import com.cynemex.ai44.net.common.vo.LoginData;
import com.cynemex.ai44.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.EventBus;

/** Logging in with a name and password. */
public final class NetManager {
    private NetManager() {
    }

    /** On success saves the name, password and login data; posts AutoLoginEvent either way. */
    public static void logNet(String name, String password) {
        HttpUtils.request(null, () -> HttpUtils.api()
                .login(HttpUtils.body("userName", name, "password", password)), (ApiResult<LoginData> r) -> {
            if (r.success()) {
                CacheUtils.saveUserPassword(name, password);
                CacheUtils.setLoginData(r.data);
            }
            EventBus.getDefault().post(new AutoLoginEvent(r.success(), r.success() ? "登录成功" : r.msg));
        });
    }
}
