package com.mivonia.doctor.app.service.base.entity.outside.A146Bean;

import java.util.List;

/**
 * 呼吸模式查询 (C337S001) 返回的 S/T 模式: 是否可用及其可调参数
 */
public class C337S001stModel {

	/// 是否可用 ("1" 可用)
	private String isUse;
	/// 该模式的可调参数
	private List<C337S001Base> list;

	public String getIsUse() {
		return isUse;
	}

	public List<C337S001Base> getList() {
		return list;
	}
}
