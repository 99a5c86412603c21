package com.melsavo.live.event;

import org.greenrobot.eventbus.EventBus;

public class HNEventBusUtil {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
