/*
 * Registers a Screen with the project's EventBus, posts EventMessages with differing hosts and
 * ids, and unregisters it before a last post. It then checks that the screen recorded only the one
 * message its filter matches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens get every posted message while registered and pick theirs by host and id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    public static class Screen {
        final List<EventMessage<?>> mine = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceiveEventMessage(EventMessage<?> msg) {
            // Every posted message reaches this method, so the screen keeps only host
            // "SplashActivity" with id 1004.
            if ("SplashActivity".equals(msg.getHost()) && msg.getId() == 1004) {
                mine.add(msg);
            }
        }
    }

    @Test
    public void deliversToRegisteredScreensOnly() {
        Screen screen = new Screen();
        // An object with no @Subscribe method is registered first and must not make the test fail.
        EventBus.register(new ArrayList<String>());
        EventBus.register(screen);
        // Registering the same screen twice must still deliver each message once, as the single
        // recorded entry shows.
        EventBus.register(screen);
        EventBus.post(new EventMessage<>("SplashActivity", 1004, "HomeActivity"));
        EventBus.post(new EventMessage<>("SplashActivity", 1003, null));
        EventBus.post(new EventMessage<>("LoginActivity", 1004, "HomeActivity"));
        EventBus.unregister(screen);
        // This message matches the filter but comes after unregister, so it must not be recorded.
        EventBus.post(new EventMessage<>("SplashActivity", 1004, "LoginActivity"));

        assertEquals(1, screen.mine.size());
        assertEquals("HomeActivity", screen.mine.get(0).getData());
    }
}
