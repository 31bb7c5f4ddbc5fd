package com.servion.util;

import org.apache.log4j.Logger;

/**
 * Stand-in for the IVR platform's per-call bean: the call's session ID and its logger.
 */
public class IVRDataBean {

	private String sessionID;

	private Logger logger;

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public Logger getLogger() {
		return logger;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}
}
