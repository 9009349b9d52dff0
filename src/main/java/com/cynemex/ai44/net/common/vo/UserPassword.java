package com.cynemex.ai44.net.common.vo;

/** The saved login; an empty user name means nobody is logged in. */
public class UserPassword {
    private final String userName;
    private final String password;

    public UserPassword(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
