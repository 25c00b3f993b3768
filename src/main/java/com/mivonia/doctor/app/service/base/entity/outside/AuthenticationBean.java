/*
 * Carries a user's authentication details: the login and phone identifiers, an identity card
 * number and an availability flag. All are plain strings behind getters and setters, with no
 * checks.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 用户认证实体类
 */
public class AuthenticationBean extends Modelbean {

    private static final long serialVersionUID = 1L;

    private String user_id;//登录id
    private String phoneId;

    private String idCardNum;//身份证号码
    /**
     * Stored as text; this class neither checks nor interprets its value, so any meaning it has is
     * decided where it is read.
     */
    private String available;//是否可以操作医院限制

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }
}
