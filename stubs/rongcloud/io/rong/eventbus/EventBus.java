/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The kit's event bus: a posted event reaches each subscriber's onEvent / onEventMainThread method for its type. */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() { return DEFAULT; }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) { subscribers.remove(subscriber); }

    public synchronized boolean isRegistered(Object subscriber) { return subscribers.contains(subscriber); }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object s : targets) {
            for (Method m : s.getClass().getMethods()) {
                if (!m.getName().startsWith("onEvent") || m.getParameterTypes().length != 1) continue;
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                Runnable call = () -> {
                    try {
                        m.invoke(s, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                };
                if (m.getName().equals("onEventMainThread") && Looper.myLooper() != Looper.getMainLooper()) main.post(call);
                else call.run();
            }
        }
    }
}
