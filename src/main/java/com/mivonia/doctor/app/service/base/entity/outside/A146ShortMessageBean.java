/*
 * Holds three strings, user_id, phoneId and validateCode, with a getter and setter for each.
 * Nothing checks the code's format or length.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A146ShortMessageBean extends Modelbean {
    private String user_id;
    private String phoneId;
    private String validateCode;

    /**
     * Declared after the instance fields, which does not matter in Java. The fixed value keeps
     * Java serialization's version ID stable.
     */
    private static final long serialVersionUID = 1L;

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

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
