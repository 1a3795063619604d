/*
 * Keeps per-pointer touch state from Android MotionEvents in a table keyed by pointer id, and
 * reports each tracked pointer to the native TouchesCallback. onTouchEvent first sets the phase of
 * the pointers that the action concerns through the touch helpers. It then updates the position of
 * every pointer in the event whose phase is above -1, calls back, and advances that phase. An
 * ACTION_UP finally empties the table, which all the static methods share.
 */
package pa.chidori.io;

import android.view.MotionEvent;

import java.util.Hashtable;

import pa.chidori.util.Trace;

public class Gesture {
	private static final boolean DEBUG = false;
	private static String TAG = "Gesture";
	
	// callback
	private static native void TouchesCallback( TouchEvent event );

	private static class TouchPoint {
		public float x;
		public float y;
		public TouchPoint() {};
		public TouchPoint( float x, float y ) {
			this.x = x; this.y = y;
		}
	};

	/**
	 * phase is -1 while a pointer is idle; touchBigin sets 0, touchEnd 1, touchMove 2 and
	 * touchCancel 3.
	 */
	private static class TouchEvent {
		public TouchPoint pos = new TouchPoint( 0, 0 );
		public TouchPoint posOld = new TouchPoint( 0, 0 );
		public int phase = -1;
		public TouchEvent() {};
	};

	// Touch system
	static private Hashtable<Integer, TouchEvent> touchEvents = new Hashtable<Integer, TouchEvent>();

	// Touch event
	static public void onTouchEvent( MotionEvent event ) 
	{
		if (DEBUG) Trace.d( TAG, "onTouchEvent" );

		// The low byte of action is the action code, and the pointer index bits name the pointer
		// that went up or down; for example, action 0x0105 gives actionId 5 (ACTION_POINTER_DOWN)
		// and index 1.
		int action = event.getAction();
		int actionId = action & MotionEvent.ACTION_MASK;
		// By default the id is that of the pointer at index 0, which is the pointer concerned by
		// ACTION_DOWN and ACTION_UP.
		int id = event.getPointerId(0);
		switch( actionId )
		{
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			if ( actionId == MotionEvent.ACTION_POINTER_UP )
			{
				id = event.getPointerId((action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			}
			if (DEBUG) Trace.d( TAG, "action:ACTION_UP touch event id:"+id );
			touchEnd( event, id );
			break;
		case MotionEvent.ACTION_CANCEL:
			if (DEBUG) Trace.d( TAG, "action:ACTION_CANCEL" );
			// A cancel ends the whole gesture, so every pointer still down is cancelled.
			for (int i = 0; i < event.getPointerCount(); ++i)
			{
				touchCancel( event, event.getPointerId(i) );
			}
			break;
		// Falls through into ACTION_DOWN with the id of the pointer that just went down.
		case MotionEvent.ACTION_POINTER_DOWN:
			id = event.getPointerId((action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		case MotionEvent.ACTION_DOWN:
			if (DEBUG) Trace.d( TAG, "action:ACTION_DOWN touch event id:"+id );
			touchBigin( event, id );
			break;
		case MotionEvent.ACTION_MOVE:
			if (DEBUG) Trace.d( TAG, "action:ACTION_MOVE" );
			touchMove( event );
			break;
		}

	    int pointerCount = event.getPointerCount();
	    for (int i = 0; i < pointerCount; ++i)
	    {
			id = event.getPointerId(i);
			TouchEvent e = touchEvents.get(id);
			if( e != null && e.phase > -1 )
			{
			    // calculate new touch position.
				e.posOld.x = e.pos.x;
				e.posOld.y = e.pos.y;
				// On the first callback after touchBigin, posOld takes the start position, so pos
				// and posOld are equal.
				e.pos.x = event.getX(i);
				e.pos.y = event.getY(i);

				// call back
				TouchesCallback( e );
				// Begin and move both become move for the next event, and an end becomes -1 so the
				// pointer is skipped from then on; a cancel (3) is left unchanged.
				switch( e.phase )
				{
				case 0:
				case 2:
					e.phase = 2;
					break;
				case 1:
					e.phase = -1;
					break;
				}
				touchEvents.put( id, e );
			}
	    }

	    // ClearAll
	    if (actionId == MotionEvent.ACTION_UP)
	    {
	    	// When the last pointer lifts, all entries are dropped, including those at -1.
	    	touchEvents.clear();
	    }
	}

	static private void touchBigin( MotionEvent event, int id )
	{
		int pointerIndex = event.findPointerIndex( id );
		// findPointerIndex gives -1 for an id that is not in this event, and then nothing is
		// tracked.
		if( pointerIndex != -1 )
		{
			// create touchevent class.
			TouchEvent e = new TouchEvent();
			e.pos.x = event.getX( pointerIndex );
			e.pos.y = event.getY( pointerIndex );
			e.phase = 0;
			touchEvents.put( id, e );
		}
	}

	static private void touchCancel( MotionEvent event, int id )
	{
		TouchEvent e = touchEvents.get(id);
		if( e != null )
		{
			e.phase = 3; 
			touchEvents.put( id, e );
		}
	}

	static private void touchEnd( MotionEvent event, int id )
	{
		TouchEvent e = touchEvents.get(id);
		if( e != null )
		{
			e.phase = 1; 
			touchEvents.put( id, e );
		}
	}

	static private void touchMove( MotionEvent event )
	{
	    int pointerCount = event.getPointerCount();
	    int id = -1;
		for (int i = 0; i < pointerCount; ++i)
		{
			id = event.getPointerId(i);
			TouchEvent e = touchEvents.get(id);
			// Every pointer already in the table is set to phase 2, whatever its earlier phase
			// was, while ids that are not in the table stay untracked.
			if( e != null )
			{
				e.phase = 2; 
				touchEvents.put( id, e );
			}
		}
	}

	// native function
	public static native void setScale( float p_x, float p_y );
}
