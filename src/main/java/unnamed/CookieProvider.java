/*
 * Lets an implementer supply the HTTP cookies to load, as a list.
 */
package unnamed;

import java.net.HttpCookie;
import java.util.List;

/**
 * 自定义cookie
 */
public interface CookieProvider {
    List<HttpCookie> onLoadCookies();
}
