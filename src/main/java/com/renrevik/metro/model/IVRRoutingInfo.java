/*
 * Entity for the single row the routing procedure returns for a DNIS. The named query's IN name
 * DNIS is the one the DAO binds, and the row's application and circle come back in the other
 * fields.
 */
package com.renrevik.metro.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * This maps the row returned by spsvn_IVRRoutingMetro for a DNIS.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVRRoutingMetro", procedureName = "spsvn_IVRRoutingMetro", resultClasses = { IVRRoutingInfo.class }, parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "DNIS", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class IVRRoutingInfo {

	@Id
	@Column(name = "DNIS")
	private String dnis;

	@Column(name = "ApplicationName")
	private String appName;

	@Column(name = "CircleCode")
	private String circleId;

	public String getDnis() {
		return dnis;
	}

	public void setDnis(String dnis) {
		this.dnis = dnis;
	}

	// The routing test compares this exact text, e.g. "[DNIS:T1, ApplicationName:TA,
	// CircleId:DL]", so a change of format breaks it.
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[DNIS:" + dnis);
		sb.append(", ApplicationName:" + appName);
		sb.append(", CircleId:" + circleId + "]");
		return sb.toString();
	}
}
