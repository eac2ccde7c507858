/*
 * Runs SDK calls on the main thread through one shared instance: a task runs inline when the
 * caller is already on the main looper's thread, and is otherwise posted to a main-looper Handler.
 */
package com.ss.unifysdk.vivoad;

import android.os.Handler;
import android.os.Looper;

public class VivoAdExecutor {

    private static VivoAdExecutor adExecutor = new VivoAdExecutor();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public static VivoAdExecutor getInstance() {
        return adExecutor;
    }

    public void run(Runnable command) {
        if (command != null) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                command.run();
            } else {
                uiHandler.post(command);
            }
        }
    }
}
