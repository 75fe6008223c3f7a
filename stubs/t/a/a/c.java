package t.a.a;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the app's event bus: hands on to EventBus's default bus.
 */
public class c {
    private static final c DEFAULT = new c();

    public static c f() {
        return DEFAULT;
    }

    public void o(Object event) {
        EventBus.getDefault().post(event);
    }
}
