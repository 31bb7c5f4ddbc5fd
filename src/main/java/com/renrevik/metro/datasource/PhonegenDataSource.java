/*
 * Builds a second shared c3p0 pool for the database named by the WEB_WORLD properties of the
 * IVR_CONFIG settings, in the same way as DataSource. Each call first points IVR_CONFIG at a fixed
 * directory, then reads connection details and pool limits from it and applies them to one static
 * pool.
 */
package com.renrevik.metro.datasource;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.servion.util.AppProperties;

import java.beans.PropertyVetoException;

public class PhonegenDataSource {

	private static ComboPooledDataSource comboPooledDataSource = new ComboPooledDataSource();

	static ComboPooledDataSource getDataSource() {
		
		// Runs on every call and before every IVR_CONFIG lookup below; the directory is fixed in
		// code rather than read from configuration.
		AppProperties.setInstance("IVR_CONFIG", "D:\\RCOM\\Config\\");
		
		try {
			comboPooledDataSource.setDriverClass(AppProperties
					.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_DRIVER"));
		} catch (PropertyVetoException e) {
			throw new IllegalStateException("Data source not loaded", e);
		}
		comboPooledDataSource.setJdbcUrl(AppProperties
				.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_URL"));
		comboPooledDataSource.setUser(AppProperties
				.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_USERNAME"));
		comboPooledDataSource.setPassword(AppProperties
				.GetInstance("IVR_CONFIG").getIVRProp("WEB_WORLD_PASSWORD"));

		// The pool sizing and timeout keys carry no WEB_WORLD prefix, so they share names with
		// DataSource's keys but are read from the IVR_CONFIG instance instead of
		// Metro_Hostservice.
		comboPooledDataSource.setMinPoolSize(Integer.parseInt(AppProperties
				.GetInstance("IVR_CONFIG").getIVRProp("MIN_POOL_SIZE")));
		comboPooledDataSource.setMaxPoolSize(Integer.parseInt(AppProperties
				.GetInstance("IVR_CONFIG").getIVRProp("MAX_POOL_SIZE")));
		comboPooledDataSource.setCheckoutTimeout(Integer
				.parseInt(AppProperties.GetInstance("IVR_CONFIG")
						.getIVRProp("CONNECTION_TIMEOUT")));
		comboPooledDataSource.setAcquireIncrement(Integer
				.parseInt(AppProperties.GetInstance("IVR_CONFIG")
						.getIVRProp("ACQUIRE_INCREMENT")));
		comboPooledDataSource.setMaxConnectionAge(Integer
				.parseInt(AppProperties.GetInstance("IVR_CONFIG")
						.getIVRProp("MAX_CONNECTION_AGE")));
		comboPooledDataSource.setMaxIdleTime(Integer.parseInt(AppProperties
				.GetInstance("IVR_CONFIG").getIVRProp("MAX_IDLE_TIME")));
		comboPooledDataSource
				.setUnreturnedConnectionTimeout(Integer
						.parseInt(AppProperties.GetInstance("IVR_CONFIG")
								.getIVRProp("UNRETURNED_CONNECTION_TIMEOUT")));
		comboPooledDataSource.setBreakAfterAcquireFailure(true);
		
		System.out.println(" comboPooledDataSource connection obtained : "+comboPooledDataSource);
		
		return comboPooledDataSource;
	}

}
