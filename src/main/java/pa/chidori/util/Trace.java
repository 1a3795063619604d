/*
 * Writes to the Android info log under the tag Trace, or to the debug log under the caller's tag.
 */
package pa.chidori.util;

import android.util.Log;

public class Trace {
	private static final String TAG = "Trace";

	public static void i( String msg )
	{
		Log.i( TAG, msg );
	}

	public static void d( String tag, String msg )
	{
		Log.d( tag, msg );
	}
}
