/*
 * Exercises CacheManager under Robolectric, initialising it with the application before each test
 * and looking up instances by CacheConfigs entries. One test writes strings, ints and booleans and
 * reads them back through defaults whose type sets the result type. The other clears the user
 * cache, checks that the app cache survives, then removes a key. Throughout, a value written
 * through a Config handle is read through the matching Options handle and the other way round, so
 * the two name the same store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qualanex.gardanix.base.constant.CacheConfigs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app-wide and the per-user caches: typed reads with defaults, and a logout that wipes only the user's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {

    @Before
    public void init() {
        CacheManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void readsWhatWasWrittenWithTheDefaultsType() {
        CacheManager user = CacheManager.instance(CacheConfigs.userCacheConfig);
        user.put("access_token", "t-1");
        user.put("is_user_agree_protocol", 1);
        user.put("has_process_permissions_request_in_splash", true);

        assertEquals("t-1", user.get("access_token", ""));
        assertEquals(Integer.valueOf(1), user.get("is_user_agree_protocol", 0));
        assertEquals(Boolean.TRUE, user.get("has_process_permissions_request_in_splash", false));
        assertEquals("0", user.get("is_complete_realname_certification", "0"));
        // The stored value is a string, yet an Integer default gives back 7, so a type mismatch
        // yields the default.
        assertEquals(Integer.valueOf(7), user.get("access_token", 7));
        // The cast selects the String overload; a missing key with a null default gives null.
        assertNull(user.get("missing", (String) null));
        assertTrue(CacheConfigs.userCacheOptions.<Boolean>get("has_process_permissions_request_in_splash"));
    }

    @Test
    public void clearingTheUserCacheKeepsTheAppCache() {
        CacheManager.instance(CacheConfigs.appCacheOptions).put("is_click_permission_dialog", true);
        CacheManager.instance(CacheConfigs.userCacheOptions).put("access_token", "t-2");

        // This clears through the config handle a token that was written through the options
        // handle.
        CacheManager.instance(CacheConfigs.userCacheConfig).clear();

        assertEquals("", CacheManager.instance(CacheConfigs.userCacheConfig).get("access_token", ""));
        assertEquals(Boolean.TRUE, CacheManager.instance(CacheConfigs.appCacheConfig).get("is_click_permission_dialog", false));
        CacheManager.instance(CacheConfigs.appCacheConfig).remove("is_click_permission_dialog");
        // Once the key is removed, the default false comes back.
        assertFalse(CacheManager.instance(CacheConfigs.appCacheConfig).get("is_click_permission_dialog", false));
    }
}
