// Stand-in for the push service's installation: saveEventually keeps a copy.
package com.parse;

import java.util.HashMap;
import java.util.Map;

/**
 * saveEventually only copies fields into saved and sends nothing.
 */
public class ParseInstallation {
	private static final ParseInstallation current = new ParseInstallation();
	private final Map<String, Object> fields = new HashMap<>();
	public Map<String, Object> saved;

	public static ParseInstallation getCurrentInstallation() {
		return current;
	}

	public void put(String key, Object value) {
		fields.put(key, value);
	}

	public void saveEventually() {
		saved = new HashMap<>(fields);
	}
}
