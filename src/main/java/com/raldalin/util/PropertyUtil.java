/*
 * Reads one key from assets/config.properties, loading the file anew on each call.
 */
package com.raldalin.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the interstitial providers, read from assets/config.properties.
 */
public class PropertyUtil {

	public static String getPropertyDefault(Context context, String key, String defaultValue) {
		Properties properties = new Properties();
		try {
			InputStream is = context.getAssets().open("config.properties");
			properties.load(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties.getProperty(key, defaultValue);
	}
}
