/*
 * Carries a paged query and its reply. Identifiers and type have setters only, page, size and sn
 * are public fields, and pageJson holds the reply text, which both parsing methods read again on
 * every call.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.CommonData;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.OxygData;
import com.google.gson.Gson;

public class OxygeneratorReadBean extends Modelbean {
		private String user_id;
		private String phoneId;

		/**
		 * user_id	String	用户id
		 * phoneId	String	手机串号
		 * patient_id	String	病人id
		 * sn	String
		 * page	String	第几页,从1开始算
		 * size	String	每页显示数据的条数
		 */
		public 	String page;
		public 	String size;
		public	String sn;


		private String patientId;
		private String type;

		public String pageJson;

		/**
		 * Parses all of pageJson as one OxygData with a new Gson; a null pageJson gives null, and
		 * malformed text throws JsonSyntaxException.
		 */
		public OxygData getOxygData(){
				Gson gson = new Gson();
				OxygData oxygData = gson.fromJson(pageJson,OxygData.class);
				return oxygData;
		}

		//获取CommonData
		public CommonData<OxygData> getCommonData(){
				// Reads the same pageJson as a CommonData typed on OxygData, through
				// CommonData.fromJson.
				CommonData<OxygData> commonData = new CommonData<>();
				commonData =  CommonData.fromJson(pageJson,OxygData.class);
				return commonData;
		}

		public void setUser_id(String user_id) {
				this.user_id = user_id;
		}

		public void setPhoneId(String phoneId) {
				this.phoneId = phoneId;
		}

		public void setPatientId(String patientId) {
				this.patientId = patientId;
		}

		public void setType(String type) {
				this.type = type;
		}

}
