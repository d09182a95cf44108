/*
 * Keeps the running Application object in a static field, set once Android creates it.
 */
package com.cyvedor.zunxiangtuan0517;

import android.app.Application;

public class WDApplication extends Application {

	public static WDApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

}
