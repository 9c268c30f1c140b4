package unnamed;

import android.text.TextUtils;

import com.qualanex.gardanix.commonnetwork.cookie.PersistentCookieStore;

import java.net.HttpCookie;
import java.net.URI;

/**
 * The app's CookieInterceptor: keeps the store as it is and adds to the cookies of a URI the
 * encrypt cookie, which carries the logged-in user's token (the web pages get it the same way).
 */
public class TokenCookieInterceptor implements CookieInterceptor {

    /**
     * The token cookie for the host of uri; its value is empty when no user is logged in.
     */
    public static HttpCookie getEncryptCookie(URI uri) {
        String token = DeviceRequestInfo.INSTANCE.fetchCurrentUserToken();
        HttpCookie cookie = new HttpCookie("token", TextUtils.isEmpty(token) ? "" : token);
        cookie.setDomain(uri.getHost());
        cookie.setPath("/");
        return cookie;
    }

    @Override
    public PersistentCookieStore intercept(PersistentCookieStore cookieStore) {
        return cookieStore;
    }

    @Override
    public HttpCookie appendEncryptCookie(URI uri) {
        return getEncryptCookie(uri);
    }
}
