package com.servion.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the IVR platform's settings: one set per name, from "<folder><name>.properties"
 * when that file exists, else "<name>.properties" on the class path.
 */
public class AppProperties extends Properties {

	private static final Map<String, AppProperties> instances = new HashMap<String, AppProperties>();

	public static synchronized void setInstance(String name, String folder) {
		File file = new File(folder + name + ".properties");
		try (InputStream in = folder != null && file.exists() ? new FileInputStream(file) : AppProperties.class
				.getResourceAsStream("/" + name + ".properties")) {
			AppProperties appProperties = new AppProperties();
			if (in != null) {
				appProperties.load(in);
			}
			instances.put(name, appProperties);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static synchronized AppProperties GetInstance(String name) {
		if (!instances.containsKey(name)) {
			setInstance(name, null);
		}
		return instances.get(name);
	}

	public String getIVRProp(String key) {
		return getProperty(key);
	}
}
