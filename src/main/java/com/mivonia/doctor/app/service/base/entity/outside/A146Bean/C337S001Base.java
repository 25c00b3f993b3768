package com.mivonia.doctor.app.service.base.entity.outside.A146Bean;

/**
 * C337S001 (呼吸模式查询) 返回的一个可调参数; 与 S001Base 同一内容
 */
public class C337S001Base extends S001Base {
}
