/*
 * Holds one report response: the status code and messages inherited through ResponseDTO, plus
 * eight report model slots, each reached only through its own plain getter and setter. Nothing
 * here checks which slots are filled or keeps them consistent with each other, so any of them may
 * be null when read.
 */
package com.mivonia.doctor.app.service.base.entity.outside.A146Bean;

public class C337S001DTORsp extends ResponseDTO {

	/**
	 * S类 CPAP AUTO 报告类
	 */
	private C337S001sModel sModel;
	private C337S001stModel stModel;
	private C337S001cpapModel cpapModel;
	private C337S001tModel tModel;
	private C337S001autoModel autoModel;
	private C337S001titrationModel titrationModel;
	private C337S001auto_sModel autoSModel;
	private C337S001autoCpapModel autoCpapModel;

	/**
	 * Through ResponseDTO the new instance starts with code "0" and the message mapped to it,
	 * while all eight model slots start null.
	 */
	public C337S001DTORsp() {
		super();
	}

	public C337S001auto_sModel getAutoSModel() {
		return autoSModel;
	}

	public void setAutoSModel(C337S001auto_sModel autoSModel) {
		this.autoSModel = autoSModel;
	}



	public C337S001sModel getsModel() {
		return sModel;
	}

	public void setsModel(C337S001sModel sModel) {
		this.sModel = sModel;
	}

	public C337S001cpapModel getCpapModel() {
		return cpapModel;
	}

	/**
	 * The parameter named sModel is stored in cpapModel; the sModel field is set only by
	 * setsModel.
	 */
	public void setCpapModel(C337S001cpapModel sModel) {
		this.cpapModel = sModel;
	}

	public C337S001stModel getStModel() {
		return stModel;
	}

	public void setStModel(C337S001stModel stModel) {
		this.stModel = stModel;
	}

	public C337S001tModel gettModel() {
		return tModel;
	}

	public void settModel(C337S001tModel tModel) {
		this.tModel = tModel;
	}

	public C337S001autoModel getAutoModel() {
		return autoModel;
	}

	public void setAutoModel(C337S001autoModel autoModel) {
		this.autoModel = autoModel;
	}

	public C337S001titrationModel getTitrationModel() {
		return titrationModel;
	}

	public void setTitrationModel(C337S001titrationModel titrationModel) {
		this.titrationModel = titrationModel;
	}

	public C337S001autoCpapModel getAutoCpapModel() {
		return autoCpapModel;
	}

	public void setAutoCpapModel(C337S001autoCpapModel autoCpapModel) {
		this.autoCpapModel = autoCpapModel;
	}
}
