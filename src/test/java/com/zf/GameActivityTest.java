package com.zf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.ServiceLocator;
import com.zf3.threads.IThreadManager;

import org.junit.Test;

public class GameActivityTest extends GameTestBase
{
    @Test
    public void startRegistersTheGameAndInitsTheAdAdapter()
    {
        ServiceLocator services = ServiceLocator.instance();
        assertSame(activity, services.getActivity());
        assertSame(activity, services.get(Activity.class));
        assertNotNull(services.get(GLSurfaceView.class));
        assertNotNull(services.get(IThreadManager.class));
        assertNotNull(services.get(ZAdContext.class));
        assertNotNull(services.get(ZAnalytics.class));
        assertTrue(logged("GameActivity", "Ad SDK initialized."));
    }
}
