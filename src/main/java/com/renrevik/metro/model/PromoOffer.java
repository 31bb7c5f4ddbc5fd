/*
 * Maps one promotional offer row to a JPA entity and declares the stored procedure that returns
 * such rows. The procedure takes an application name and reports an error code and description
 * through output parameters. Its result set is read as PromoOffer objects whose identity spans
 * application, circle and language.
 */
package com.renrevik.metro.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVROtherCallFlowMetro", procedureName = "spsvn_IVROtherCallFlowMetro", resultClasses = { PromoOffer.class }, parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class PromoOffer implements Serializable {

	private static final long serialVersionUID = 1L;

	// These three @Id columns together identify an offer, so rows for the same application can
	// differ by circle or language.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;
	
	@Id
	@Column(name = "LanguageCode")
	private String langaugeId;

	@Column(name = "OfferPhrase")
	private String phraseLabel;

	// The activity flag and the start and end dates are kept as raw strings; nothing here parses
	// or compares them.
	@Column(name = "IsActive")
	private String status;

	@Column(name = "StartDate")
	private String startDate;

	@Column(name = "EndDate")
	private String endDate;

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

	public String getPhraseLabel() {
		return phraseLabel;
	}

	public void setPhraseLabel(String phraseLabel) {
		this.phraseLabel = phraseLabel;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	// Builds the text that IVRDataServiceImpl writes to the debug log. The phrase is listed last
	// although it is declared before status and the dates, and null fields print as null.
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[ApplicationName:" + appName);
		sb.append(", CircleId:" + circleId);
		sb.append(", LanguageId:" + langaugeId);
		sb.append(", Status:" + status);
		sb.append(", StartDate:" + startDate);
		sb.append(", EndDate:" + endDate);
		sb.append(", OfferPhrase:" + phraseLabel + "]");
		return sb.toString();
	}
}
