/*
 * Starts every response in the success state: code "0" with its mapped default message.
 */
package com.mivonia.doctor.app.service.base.entity.outside.A146Bean;

/**
 * <p>描述说明： 统一传输对象，最后只是返回的一个对象</p>
 */
public class ResponseDTO extends ResponseCode {

	public ResponseDTO() {
		super(ResponseCode.Code_00000, ResponseCode.getDefaultMessage(ResponseCode.Code_00000));
	}

}
