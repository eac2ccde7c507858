/*
 * Registers itself in the ServiceLocator when constructed and clears that registration in cleanup;
 * nativeCanInit is implemented in native code.
 */
package com.ixvotix.supersonic;

import com.zf3.core.ServiceLocator;

/**
 * 简单实现
 */
public class AndroidDelayedInit {

    public AndroidDelayedInit() {
        ServiceLocator.instance().set(this);
    }

    public void cleanup() {
        ServiceLocator.instance().set(AndroidDelayedInit.class, null);
    }

    public void notifyTryInit() {
    }
    
    public native boolean nativeCanInit();

}
