package com.mivonia.doctor.app.service.main.adapter.outside.uitl;

/**
 * 分页：由每页条数和总条数算出页数
 */
public class DevidePage {

	/// 每页条数
	private int pageSize;
	/// 总条数
	private int recordCount;
	/**
	 * currentPage is taken as the caller passes it; the page count does not depend on it.
	 */
	public DevidePage(int pageSize, int recordCount, int currentPage) {
		this.pageSize = pageSize;
		this.recordCount = recordCount;
	}

	public int getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}

	/**
	 * 总页数：不足一页的余数也算一页，如25条、每页10条为3页
	 */
	public int getPageCount() {
		return (recordCount + pageSize - 1) / pageSize;
	}
}
