/*
 * Holds the game's services by type, and the game-wide event bus. A service is set under its own
 * class or under a given one, and setting null under a type removes what stood there.
 */
package com.zf3.core;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceLocator
{
    private static final ServiceLocator s_instance = new ServiceLocator();

    private final Map<Class<?>, Object> m_services = new ConcurrentHashMap<>();

    public static ServiceLocator instance()
    {
        return s_instance;
    }

    public <T> T get(Class<T> type)
    {
        return type.cast(m_services.get(type));
    }

    public void set(Object service)
    {
        set(service.getClass(), service);
    }

    public void set(Class type, Object service)
    {
        if (service == null)
            m_services.remove(type);
        else
            m_services.put(type, service);
    }

    public Activity getActivity()
    {
        return get(Activity.class);
    }

    public EventBus getEventBus()
    {
        return EventBus.getDefault();
    }
}
