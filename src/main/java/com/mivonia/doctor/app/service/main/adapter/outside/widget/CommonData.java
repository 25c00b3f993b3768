package com.mivonia.doctor.app.service.main.adapter.outside.widget;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 分页数据的外层: {"data": {...}}, data 按给定的类解析
 */
public class CommonData<T>
{

    /// 数据
    public T data;

    public T getData()
    {
        return data;
    }

    /// 把 json 解析为 CommonData, 其 data 为 clazz 类型
    public static <T> CommonData<T> fromJson(String json, Class<T> clazz)
    {
        return new Gson().fromJson(json, TypeToken.getParameterized(CommonData.class, clazz).getType());
    }
}
