/*
 * Thin static wrappers around the default EventBus instance, so every caller shares one bus;
 * register and unregister check the current state first, which makes repeated calls harmless.
 */
package com.alnora.videoswitchassistant.eventBus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    /**
     * 防止外部实例
     */
    private EventBusUtils() {
    }

    /**
     * 注册
     */
    public static void register(Object object) {
        EventBus eventBus = EventBus.getDefault();
        // Checking first turns a second register call into a no-op instead of letting EventBus
        // reject a subscriber that is already registered.
        if (!eventBus.isRegistered(object)) {
            eventBus.register(object);
        }
    }

    /**
     * 反注册
     */
    public static void unregister(Object object) {
        EventBus eventBus = EventBus.getDefault();
        // Skips objects that are not registered, so teardown code may call this twice, or before
        // any register, without effect.
        if (eventBus.isRegistered(object)) {
            eventBus.unregister(object);
        }
    }

    /**
     * 发送普通事件
     */
    public static void post(EventMessage message) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(message);
    }

    /**
     * 发送粘性事件
     */
    public static void postSticky(EventMessage message) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.postSticky(message);
    }

    /**
     * 移除指定的粘性事件
     */
    public static void removeSticky(EventMessage message) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.removeStickyEvent(message);
    }
}
