// Stand-in for the push service: remembers a tapped push's activity.
package com.parse;

import android.app.Activity;
import android.content.Context;

public class PushService {
	public static Class<? extends Activity> defaultPushCallback;

	public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
		defaultPushCallback = cls;
	}
}
