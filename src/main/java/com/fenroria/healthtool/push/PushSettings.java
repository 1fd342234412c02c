/*
 * Plain holder for a user's identity, session and profile values, plus a long lastUpdated value.
 * Only setters exist here. Each one stores its argument as given, with no checks or conversion, so
 * null strings are kept, and nothing in this class reads the values back.
 */
package com.fenroria.healthtool.push;

public class PushSettings {
    private long userId;
    private String token;
    private String clientId;
    private String phone;
    private long  lastUpdated;
    private String nickname;
    private String avatar;
    private String address;
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
