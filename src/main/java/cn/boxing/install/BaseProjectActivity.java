package cn.boxing.install;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import pa.chidori.io.APKFileHelper;
import pa.chidori.io.Gesture;
import pa.chidori.io.LocalFile;

/**
 * The game screen: a full-screen surface for the engine, which gets this context for its files
 * and each touch.
 */
public class BaseProjectActivity extends Activity {

	static {
		// Loads with the class, before onCreate runs.
		System.loadLibrary("chidori");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		APKFileHelper.getInstance().setContext(this);
		LocalFile.getInstance().setContext(this);
		setContentView(new View(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Gesture.onTouchEvent(event);
		// True claims the gesture; false on a down would cut off its later moves and ups.
		return true;
	}
}
