package unnamed;

import org.greenrobot.eventbus.EventBusException;

/**
 * The app's event bus, in front of greenrobot's default bus. Screens register themselves and
 * receive every posted {@link EventMessage} in their @Subscribe method.
 */
public final class EventBus {

    private EventBus() {
    }

    /**
     * Registering twice is ignored. An object without any @Subscribe method has nothing to
     * receive, so greenrobot's refusal of it is swallowed here.
     */
    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (subscriber == null || bus.isRegistered(subscriber)) {
            return;
        }
        try {
            bus.register(subscriber);
        } catch (EventBusException e) {
            // no @Subscribe method in the class or its superclasses
        }
    }

    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (subscriber != null && bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
