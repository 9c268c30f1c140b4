/*
 * Contract for cookie handling: one method maps a persistent cookie store to a store, and the
 * other yields an HttpCookie for a URI.
 */
package unnamed;

import com.qualanex.gardanix.commonnetwork.cookie.PersistentCookieStore;

import java.net.HttpCookie;
import java.net.URI;

public interface CookieInterceptor {

    /**
     * intercept cookie
     */
    PersistentCookieStore intercept(PersistentCookieStore cookieStore);

    /**
     * append encrypt cookie
     */
    HttpCookie appendEncryptCookie(URI uri);
}
