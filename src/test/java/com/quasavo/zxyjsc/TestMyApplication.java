/*
 * Subclass used as the test application. setInTestMode must come before super.onCreate, because
 * the parent starts Fresco there.
 */
package com.quasavo.zxyjsc;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric's stand-in for MyApplication: SoLoader cannot find native libraries under Robolectric,
 * so it is put in test mode before Fresco starts.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
