/*
 * Small shared helpers of the com.zf modules.
 */
package com.zf.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ZUtils
{
    /**
     * A pool of core to max threads over an unbounded queue; idle extra threads end after a minute.
     */
    public static ThreadPoolExecutor executor(int core, int max)
    {
        return new ThreadPoolExecutor(core, max, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
