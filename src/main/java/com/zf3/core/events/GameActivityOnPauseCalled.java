/*
 * Posted on the game-wide event bus by the game activity.
 */
package com.zf3.core.events;

public class GameActivityOnPauseCalled
{
}
