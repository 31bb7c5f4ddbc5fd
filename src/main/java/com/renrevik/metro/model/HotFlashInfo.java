/*
 * Entity for the rows of the hot flash procedure. The named query takes an application name and
 * declares the two OUT error values that the DAO logs. Each result row maps onto the fields by
 * column name.
 */
package com.renrevik.metro.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * This maps the rows returned by spsvn_IVRHotFlashMetro for an application.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVRHotFlashMetro", procedureName = "spsvn_IVRHotFlashMetro", resultClasses = { HotFlashInfo.class }, parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class HotFlashInfo implements Serializable {

	// ApplicationName, CircleCode and LanguageCode together identify a row; circle and language
	// also form the DAO's map key.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Id
	@Column(name = "LanguageCode")
	private String langaugeId;

	// No getter exposes the phrase, so it shows only through toString.
	@Column(name = "FlashPhrase")
	private String phraseLabel;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getCircleId() {
		return circleId;
	}

	public String getLangaugeId() {
		return langaugeId;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[ApplicationName:" + appName);
		sb.append(", CircleId:" + circleId);
		sb.append(", LanguageId:" + langaugeId);
		sb.append(", FlashPhrase:" + phraseLabel + "]");
		return sb.toString();
	}
}
