/*
 * Runs HostWhiteListChecker under Robolectric with a plain Application and checks which URLs it
 * accepts: web and loopback addresses pass, while URLs without a host part are refused.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web host loads a link in the page only when it names a host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostWhiteListCheckerTest {

    @Test
    public void acceptsOnlyUrlsWithAHost() {
        // The checker is held as a WhiteList, so the test sees it the way callers of that
        // interface do.
        WhiteList list = new HostWhiteListChecker();
        assertTrue(list.inWhiteList("https://h5.host.example/myWallet?x=1"));
        assertTrue(list.inWhiteList("http://127.0.0.1:8080/share"));
        // about:blank, a file URL with an empty authority and the empty string carry no host, so
        // each must be refused.
        assertFalse(list.inWhiteList("about:blank"));
        assertFalse(list.inWhiteList("file:///sdcard/page.html"));
        assertFalse(list.inWhiteList(""));
    }
}
