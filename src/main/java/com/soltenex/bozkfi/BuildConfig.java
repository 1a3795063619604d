package com.soltenex.bozkfi;

public final class BuildConfig {

	public static final boolean DEBUG = true;

}
