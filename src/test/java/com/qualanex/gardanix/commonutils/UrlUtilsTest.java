/*
 * Plain JUnit tests of UrlUtils, with no Android runtime, covering query parsing into a map,
 * lookup of one parameter, and appending a parameter.
 */
package com.qualanex.gardanix.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The web host reads a page's navigation settings from its URL's query. */
public class UrlUtilsTest {

    @Test
    public void readsQueryPairsLowerCased() {
        // Keys are lower-cased and a bare "flag" maps to "". The empty segment between "&&" adds
        // nothing, which leaves three entries.
        Map<String, String> params = UrlUtils.URLRequest(
                "https://h5.host.example/myWallet?X_Nav_Hidden=1&flag&&x_present_way=2", new HashMap<>());
        assertEquals("1", params.get("x_nav_hidden"));
        assertEquals("", params.get("flag"));
        assertEquals("2", params.get("x_present_way"));
        assertEquals(3, params.size());
        assertTrue(UrlUtils.URLRequest("https://h5.host.example/share", new HashMap<>()).isEmpty());
        assertEquals("2", UrlUtils.getParameters("https://h/p?a=1&b=2", "b"));
        // A name that is absent from the query gives the empty string rather than null.
        assertEquals("", UrlUtils.getParameters("https://h/p?a=1", "B"));
    }

    @Test
    public void addsAParameterWithTheRightSeparator() {
        // "?" is used when the URL has no query yet, and "&" when it already has one.
        assertEquals("https://h/p?rid=7", UrlUtils.addParam("https://h/p", "rid", "7"));
        assertEquals("https://h/p?a=1&rid=7", UrlUtils.addParam("https://h/p?a=1", "rid", "7"));
    }
}
