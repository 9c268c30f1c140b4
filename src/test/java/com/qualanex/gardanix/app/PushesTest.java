/*
 * Drives the app through scenarios in which the backend pushes to the phone over the IM stream.
 * Each test starts from a freshly signed-in user on the home screen through home(), which also
 * waits until the backend has recorded a pong from that user, so pushes have a stream to travel
 * over. Tests act through Peer objects and the backend helper. They then assert on the activity on
 * top, toasts, stored preferences and backend counters. The reconnect test swaps Robolectric's
 * shadow network state, broadcasts the change, and reads ImFacade's connector by reflection to
 * learn when the old stream is gone.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity;
import com.qualanex.gardanix.base.manager.BLCTApplicationLike;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.other.home.view.HomeActivity;
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ImFacade;

/** What the server pushes over the IM: forced logout, profile and invite income, pop-ups and banners; the IM reconnecting. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushesTest {
    /** A new user on the home screen, the teenager-mode offer waved off, the IM connected (it answered the first ping). */
    private static AppRun home(String phone) {
        AppRun app = AppRun.home(phone);
        int uid = AppPreferences.getUserInfo().getUid();
        // A pong time above zero means this user's IM stream has answered at least one ping.
        app.waitFor("the IM connected", () -> AppRun.backend().lastPong(uid) > 0);
        return app;
    }

    @Test
    public void signingInOnAnotherDeviceSignsThisOneOut() {
        AppRun app = home("13610000101");
        app.destroyFinished();
        // A second client signs in with the same phone and opens its own IM stream, which the
        // backend answers by signing this device out.
        Peer other = new Peer("13610000101");
        other.connectIm();
        app.waitFor("the login screen", () -> app.top() instanceof LoginActivity);
        app.waitFor("the reason", () -> "Your account has signed in on another device".equals(ShadowToast.getTextOfLatestToast()));
        // The stored login token is emptied on a forced logout, so this checks the local session
        // was cleared and not only that the screen changed.
        assertEquals("", AppPreferences.getUserLoginToken());
        // This phone has closed its IM stream: the backend holds the other device's alone.
        app.waitFor("this phone's IM closed", () -> AppRun.backend().imStreams(other.uid) == 1);
        app.print();
    }

    @Test
    public void profileAndInviteIncomeFollowTheServersPushes() {
        AppRun app = home("13610000201");
        // The uid is the target of the fan's follow and invite calls below.
        int me = AppPreferences.getUserInfo().getUid();
        app.clickId(R.id.layoutMine);
        // A new user starts with zero fans; app.print() is passed as the message so a failure
        // shows the screen.
        assertTrue(app.print(), app.shows("粉丝 0"));
        Peer fan = new Peer("13610000202");
        // A follow by another account is the server event that causes the profile push.
        fan.post("users/info/follow", "targetUid", me, "state", true);
        app.waitFor("the new fan on the me tab", () -> app.shows("粉丝 1"));
        fan.post("users/invite/confirm", "targetUid", me);
        // The invite income is checked in the preferences first, before the me tab is asked to
        // show it.
        app.waitFor("the invite income saved", () -> "1.00".equals(AppPreferences.getUserInviteIncomeData()));
        // Switching to home and back makes the me tab render again, now with the saved income.
        app.clickId(R.id.layoutHome);
        app.clickId(R.id.layoutMine);
        app.waitFor("the income on the me tab", () -> app.shows("1.00"));
        app.print();
    }

    @Test
    public void popUpsOpenOnTheirTabAndCalledFansGetABanner() throws Exception {
        Peer host = new Peer("13610000301");
        // The host's live room must exist before the call-fans page can name it in the banner.
        host.hostOwnRoom();
        AppRun app = home("13610000302");
        int me = AppPreferences.getUserInfo().getUid();
        String first = AppRun.backend().h5BaseUrl() + "share", second = AppRun.backend().h5BaseUrl() + "myGrade";
        // A pop-up sent with 3 while home is in front is kept in the application's magic-alert map
        // under key 3, and nothing opens over the home screen.
        AppRun.backend().popUp(me, 3, first);
        app.waitFor("the pop-up kept for the me tab", () -> BLCTApplicationLike.Companion.getMagicAlertDataMap().containsKey(3));
        assertTrue(app.top() instanceof HomeActivity);
        // Opening the me tab shows the kept pop-up as a web page at the pushed address.
        app.clickId(R.id.layoutMine);
        app.waitFor("the pop-up on the me tab", () -> app.top() instanceof BYWebViewActivity && first.equals(app.pageUrl()));
        app.top().finish();
        app.settle();
        // With the me tab now in front, the same kind of pop-up opens at once instead of being
        // kept.
        AppRun.backend().popUp(me, 3, second);
        app.waitFor("a pop-up for the tab in front", () -> app.top() instanceof BYWebViewActivity && second.equals(app.pageUrl()));
        app.top().finish();
        app.settle();
        // This user follows the host with its own token, so it is one of the fans the call
        // reaches.
        Peer.call(AppPreferences.getUserLoginToken(), "POST", "users/info/follow", "targetUid", host.uid, "state", true);
        // The host calls the fans with the room's call-fans page.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(AppRun.backend().h5BaseUrl() + "callSupporter").openConnection();
        page.setDoOutput(true);
        page.getOutputStream().write(("token=" + host.token).getBytes());
        // A 200 from the page's form post means the backend accepted the call and will push the
        // banner.
        assertEquals(200, page.getResponseCode());
        // The banner text embeds the host's room id, so an exact match also checks the room.
        String banner = "A host you follow is calling fans to room " + host.rid + ". Tap to join.";
        app.waitFor("the banner", () -> app.shows(banner));
        app.print();
        app.tap(banner);
        app.waitFor("the host's room", () -> app.top() instanceof LiveRoomActivity);
    }

    @Test
    public void theImReconnectsWhenTheNetworkComesBack() {
        AppRun app = home("13610000401");
        int me = AppPreferences.getUserInfo().getUid();
        Context context = RuntimeEnvironment.getApplication();
        // The current network is saved so it can be restored after the drop.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network plus the connectivity broadcast is how the app learns the network
        // is gone.
        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The backend also drops this user's streams, because the shadow network change alone
        // leaves the socket open.
        AppRun.backend().cutConnections(me);
        // The app has seen its stream break (before that, a connect would find the broken one and do nothing).
        app.waitFor("the IM cut off", PushesTest::imLetGo);
        // The last pong time before reconnecting; a later one proves a new stream answered a ping.
        long before = AppRun.backend().lastPong(me);
        // Restoring the saved network and broadcasting again is what should trigger the reconnect.
        shadowOf(cm).setActiveNetworkInfo(network);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.waitFor("the IM connected again", () -> AppRun.backend().lastPong(me) > before);
    }

    /** Whether the app holds no IM stream any more: its connector has let the last one go. */
    private static boolean imLetGo() {
        // ImFacade's static connector holds a connectorRunnable while it has a stream, so null
        // there means it has let the stream go.
        return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(ImFacade.class, "connector"), "connectorRunnable") == null;
    }
}
