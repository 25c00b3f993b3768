/*
 * Pairs user_id and phoneId with a provinceId and a list of A121_CitysEntity items, each set and
 * read through its own accessor pair.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 省级查询
 */
public class A121_CitysBean extends Modelbean {

    private String user_id;
    private String phoneId;
    private int provinceId;
    private List<A121_CitysEntity> cities;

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

    /**
     * The accessors use the name provincesId while the field is provinceId, so getter-based
     * introspection exposes provincesId. An unset value reads as 0.
     */
    public int getProvincesId() {
        return provinceId;
    }

    public void setProvincesId(int provinceId) {
        this.provinceId = provinceId;
    }

    public List<A121_CitysEntity> getCities() {
        return cities;
    }

    public void setCities(List<A121_CitysEntity> cities) {
        this.cities = cities;
    }
}
