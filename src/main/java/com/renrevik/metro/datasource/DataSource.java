/*
 * Configures one shared c3p0 connection pool from the Metro_Hostservice properties for callers in
 * this package. Each getDataSource call reapplies driver, URL, credentials, pool sizes and
 * timeouts to the same static pool and returns it.
 */
package com.renrevik.metro.datasource;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.servion.util.AppProperties;

import java.beans.PropertyVetoException;

public class DataSource {

	/**
	 * Created once at class load; getDataSource only changes its settings, so every caller gets
	 * this same pool.
	 */
	private static ComboPooledDataSource comboPooledDataSource = new ComboPooledDataSource();

	static ComboPooledDataSource getDataSource() {
		// A rejected driver class fails the call; no pool is returned.
		try {
			comboPooledDataSource.setDriverClass(AppProperties
					.GetInstance("Metro_Hostservice").getIVRProp("DRIVER"));
		} catch (PropertyVetoException e) {
			throw new IllegalStateException("Data source not loaded", e);
		}
		comboPooledDataSource.setJdbcUrl(AppProperties
				.GetInstance("Metro_Hostservice").getIVRProp("JDBC_URL"));
		comboPooledDataSource.setUser(AppProperties
				.GetInstance("Metro_Hostservice").getIVRProp("USERNAME"));
		comboPooledDataSource.setPassword(AppProperties
				.GetInstance("Metro_Hostservice").getIVRProp("PASSWORD"));

		// A missing or non-numeric value makes Integer.parseInt throw NumberFormatException, and
		// the setters that already ran stay applied.
		comboPooledDataSource.setCheckoutTimeout(Integer
				.parseInt(AppProperties.GetInstance("Metro_Hostservice")
						.getIVRProp("CONNECTION_TIMEOUT")));

		comboPooledDataSource.setMinPoolSize(Integer.parseInt(AppProperties
				.GetInstance("Metro_Hostservice").getIVRProp("MIN_POOL_SIZE")));
		comboPooledDataSource.setMaxPoolSize(Integer.parseInt(AppProperties
				.GetInstance("Metro_Hostservice").getIVRProp("MAX_POOL_SIZE")));
		comboPooledDataSource.setCheckoutTimeout(Integer
				.parseInt(AppProperties.GetInstance("Metro_Hostservice")
						.getIVRProp("CONNECTION_TIMEOUT")));
		comboPooledDataSource.setAcquireIncrement(Integer
				.parseInt(AppProperties.GetInstance("Metro_Hostservice")
						.getIVRProp("ACQUIRE_INCREMENT")));
		// c3p0 reads the age, idle and unreturned limits in seconds and the checkout timeout in
		// milliseconds; for example, a MAX_IDLE_TIME of 300 drops a connection left idle for five
		// minutes.
		comboPooledDataSource.setMaxConnectionAge(Integer
				.parseInt(AppProperties.GetInstance("Metro_Hostservice")
						.getIVRProp("MAX_CONNECTION_AGE")));
		comboPooledDataSource.setMaxIdleTime(Integer.parseInt(AppProperties
				.GetInstance("Metro_Hostservice").getIVRProp("MAX_IDLE_TIME")));
		comboPooledDataSource
				.setUnreturnedConnectionTimeout(Integer
						.parseInt(AppProperties.GetInstance(
								"Metro_Hostservice").getIVRProp(
								"UNRETURNED_CONNECTION_TIMEOUT")));
		// With this set, c3p0 marks the pool broken after a failed acquisition round, so later
		// checkouts fail rather than retry.
		comboPooledDataSource.setBreakAfterAcquireFailure(true);
		
		System.out.println(" comboPooledDataSource connection obtained : "+comboPooledDataSource);
		
		return comboPooledDataSource;
	}

}
