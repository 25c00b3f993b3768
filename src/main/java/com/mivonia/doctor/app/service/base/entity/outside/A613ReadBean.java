/*
 * Gathers one patient record read for display: caller identifiers, the medical advice text, four
 * sections typed A613ReadEntity, one section typed A613ReadEntityTwo and a list of media entries.
 * All members are plain fields with getters and setters. Nothing is derived, defaulted or checked,
 * so every member starts null.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

public class A613ReadBean extends Modelbean {
		// 用户
		private String user_id;
		private String phoneId;
		private String patientId;
		/**
		 * Held as a String; this class gives no meaning to its values and never converts them to a
		 * boolean.
		 */
		private String isSelf;
		/**
		 * 医嘱
		 */
		private String medicalAdvice;
		/**
		 * 病人基本信息
		 */
		private A613ReadEntity patientInfo;
		/**
		 * 使用信息
		 */
		private A613ReadEntity useInfo;
		/**
		 * 病人既往信息
		 */
		private A613ReadEntityTwo preAssInfo;
		/**
		 * 现在评估信息
		 */
		private A613ReadEntity nowAssInfo;
		/**
		 * 病人批次信息
		 */
		private A613ReadEntity bfPatientInfo;
		/**
		 * Holds the caller's list reference exactly as passed to setMedias, without copying it, so
		 * later changes to that list show here; it stays null if never set.
		 */
		private List<A613EntityMedias> medias;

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

		public String getPatientId() {
				return patientId;
		}

		public void setPatientId(String patientId) {
				this.patientId = patientId;
		}

		public String getIsSelf() {
				return isSelf;
		}

		public void setIsSelf(String isSelf) {
				this.isSelf = isSelf;
		}

		public String getMedicalAdvice() {
				return medicalAdvice;
		}

		public void setMedicalAdvice(String medicalAdvice) {
				this.medicalAdvice = medicalAdvice;
		}

		public A613ReadEntity getPatientInfo() {
				return patientInfo;
		}

		public void setPatientInfo(A613ReadEntity patientInfo) {
				this.patientInfo = patientInfo;
		}

		public A613ReadEntity getUseInfo() {
				return useInfo;
		}

		public void setUseInfo(A613ReadEntity useInfo) {
				this.useInfo = useInfo;
		}

		public A613ReadEntityTwo getPreAssInfo() {
				return preAssInfo;
		}

		/**
		 * preAssInfo is the only section typed A613ReadEntityTwo; the other four sections share
		 * A613ReadEntity.
		 */
		public void setPreAssInfo(A613ReadEntityTwo preAssInfo) {
				this.preAssInfo = preAssInfo;
		}

		public A613ReadEntity getNowAssInfo() {
				return nowAssInfo;
		}

		public void setNowAssInfo(A613ReadEntity nowAssInfo) {
				this.nowAssInfo = nowAssInfo;
		}

		public A613ReadEntity getBfPatientInfo() {
				return bfPatientInfo;
		}

		public void setBfPatientInfo(A613ReadEntity bfPatientInfo) {
				this.bfPatientInfo = bfPatientInfo;
		}

		public List<A613EntityMedias> getMedias() {
				return medias;
		}

		public void setMedias(List<A613EntityMedias> medias) {
				this.medias = medias;
		}
}
