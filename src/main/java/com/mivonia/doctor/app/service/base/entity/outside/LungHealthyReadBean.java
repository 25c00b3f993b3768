/*
 * Carries a paged lung data query and its reply. Identifiers and type are set through setters that
 * have no getters, page, size and sn are public fields, and pageJson holds the reply text.
 * getCommonData turns that text into a CommonData of LungData.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.CommonData;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.LungData;

public class LungHealthyReadBean extends Modelbean {

        private String user_id;
        private String phoneId;
        private String patientId;
        /**
         * 分页
         */
        public String page;
        public String size;
        public String sn;
        private String type;
        public String pageJson;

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

        //获取CommonData
        public CommonData<LungData> getCommonData() {
                // Only pageJson is read; the result comes entirely from CommonData.fromJson with
                // LungData as the element type, so its handling of null or bad text follows that
                // method.
                CommonData<LungData> commonData = new CommonData<>();
                commonData = CommonData.fromJson(pageJson, LungData.class);
                return commonData;
        }
}
