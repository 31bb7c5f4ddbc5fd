/*
 * Entity for the transfer VDN row chosen by application, circle and language. The named query
 * declares those three IN names, which the DAO binds from this object's getters, plus the two OUT
 * error values it logs.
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
 * This maps the row returned by spsvn_IVRTransferVDNMetro for an application, circle and language.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVRTransferVDNMetro", procedureName = "spsvn_IVRTransferVDNMetro", resultClasses = { TransferVDNInfo.class }, parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "CircleCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "LanguageCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class TransferVDNInfo implements Serializable {

	// The three key columns together pick one row; a combination with no row makes the DAO answer
	// null.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Id
	@Column(name = "LanguageCode")
	private String langaugeId;

	// No getter exposes the VDN, so callers and the test read it through toString.
	@Column(name = "VDN")
	private String vdn;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getLangaugeId() {
		return langaugeId;
	}

	public void setLangaugeId(String langaugeId) {
		this.langaugeId = langaugeId;
	}

	// The transfer test checks that this text ends with "VDN:2]", so the VDN must stay last.
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[ApplicationName:" + appName);
		sb.append(", CircleId:" + circleId);
		sb.append(", LanguageId:" + langaugeId);
		sb.append(", VDN:" + vdn + "]");
		return sb.toString();
	}
}
