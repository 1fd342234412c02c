/*
 * Login reply that doubles as the locally stored session: the server fills token and user, and the
 * app adds the other fields with plain setters that perform no checks, so any field may be null.
 * UserBean declares no interface itself, so storing it by Java serialization requires BaseResponse
 * to be Serializable. Every field's value must be serializable too; a non-serializable
 * UnclaimedBean or MyArchivesBean would make the store throw NotSerializableException.
 */
package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.archives.MyArchivesBean;
import com.fenroria.healthtool.bean.home.UnclaimedBean;

import java.util.ArrayList;

/**
 * Login reply (token, user). userName, password, clientId, currentTime, unclaimedBeenList and
 * myArchivesBean are set locally; the whole bean is stored by Java serialization in
 * UserSession.userInfoStore.
 */
public class UserBean extends BaseResponse {
    /**
     * Returned exactly as received; nothing here checks its expiry or format.
     */
    private String token;
    /**
     * UserInfoBean implements Serializable, so the profile is written out along with this bean.
     */
    private UserInfoBean user;
    private String userName;
    private String password;
    private String clientId;
    /**
     * Kept as a String; no time format is parsed or enforced in this class.
     */
    private String currentTime;
    /**
     * ArrayList is serializable, but storing the bean also needs each UnclaimedBean element to be;
     * the getter hands out the live list, not a copy.
     */
    private ArrayList<UnclaimedBean> unclaimedBeenList;
    private MyArchivesBean myArchivesBean;
    private String healthUserId;
    /**
     * A String, so any check against a gender value is a text comparison made by the caller.
     */
    private String healthUserGender;
    private String userId;
    private String realName;
    private String identity;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public ArrayList<UnclaimedBean> getUnclaimedBeenList() {
        return unclaimedBeenList;
    }

    public void setUnclaimedBeenList(ArrayList<UnclaimedBean> unclaimedBeenList) {
        this.unclaimedBeenList = unclaimedBeenList;
    }

    public MyArchivesBean getMyArchivesBean() {
        return myArchivesBean;
    }

    public void setMyArchivesBean(MyArchivesBean myArchivesBean) {
        this.myArchivesBean = myArchivesBean;
    }

    public String getHealthUserId() {
        return healthUserId;
    }

    public void setHealthUserId(String healthUserId) {
        this.healthUserId = healthUserId;
    }

    public String getHealthUserGender() {
        return healthUserGender;
    }

    public void setHealthUserGender(String healthUserGender) {
        this.healthUserGender = healthUserGender;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
