/*
 * Lifecycle hooks that the game activity calls on the modules it holds.
 */
package com.zf;

public interface ZLifecycle
{
    void zOnPause();

    void zOnResume();

    void zOnDestroy();
}
