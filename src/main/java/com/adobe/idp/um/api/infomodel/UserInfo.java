package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * Transfer object to pass in user information and a password.
 */
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final User user;
    private final String password;

    public UserInfo(User user, String password) {
        this.user = user;
        this.password = password;
    }

    public User getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
