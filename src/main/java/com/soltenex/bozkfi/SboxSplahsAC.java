/*
 * Launch splash screen; all of its behavior comes from `SplashActivity`.
 */
package com.soltenex.bozkfi;

import com.ad.splash.SplashActivity;

public class SboxSplahsAC extends SplashActivity {
	

}
