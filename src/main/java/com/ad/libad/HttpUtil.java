/*
 * Opens a byte stream for a URL and reads a text stream into one string. `open` uses
 * `ConnectionType.forUrl` to choose between HTTPS and plain HTTP, and on HTTPS it installs the
 * shared hostname verifier before connecting. On any URL or I/O error, `open` prints the trace and
 * returns null, and `readString` returns null when given a null stream.
 */
package com.ad.libad;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class HttpUtil {

	/**
	 * One instance is shared by every HTTPS connection that `open` makes.
	 */
	static final HostnameVerifier HOSTNAME_VERIFIER = new SystemHostnameVerifier();

	public static InputStream open(String downloadUrl) {
		BufferedInputStream bufferedInputStream = null;
		try {
			URL url = new URL(downloadUrl);
			if (ConnectionType.forUrl(downloadUrl) == ConnectionType.HTTPS) {
				HttpsURLConnection conn = (HttpsURLConnection) url
						.openConnection();
				conn.setHostnameVerifier(HOSTNAME_VERIFIER);
				conn.connect();
				bufferedInputStream = new BufferedInputStream(
						conn.getInputStream());
			} else {
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				bufferedInputStream = new BufferedInputStream(
						conn.getInputStream());
			}
		} catch (MalformedURLException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// Null when the URL is malformed or connecting fails, so callers must check before
		// reading.
		return bufferedInputStream;
	}

	public static String readString(InputStream inputStream,
			String encodingName) throws IOException {
		String readString = null;
		if (inputStream != null) {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, encodingName));
			StringBuffer sb = new StringBuffer();
			String line;
			if (br != null) {
				// readLine drops line terminators and nothing is appended between lines, so "a\nb"
				// becomes "ab".
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				readString = sb.toString();
			}

		}
		return readString;
	}

}
