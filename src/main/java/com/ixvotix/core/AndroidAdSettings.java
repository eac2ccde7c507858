/*
 * The ad settings that the engine creates once its native part is ready; being in the
 * ServiceLocator is what tells the ad modules so, so it registers itself when constructed.
 */
package com.ixvotix.core;

import com.zf3.core.ServiceLocator;

public class AndroidAdSettings
{
    public AndroidAdSettings()
    {
        ServiceLocator.instance().set(this);
    }
}
