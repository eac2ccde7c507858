/*
 * Hands work to the game's two threads: the UI thread and the game (GL) thread.
 */
package com.zf3.threads;

public interface IThreadManager
{
    void runOnGameThread(Runnable runnable);

    void runOnUIThread(Runnable runnable);
}
