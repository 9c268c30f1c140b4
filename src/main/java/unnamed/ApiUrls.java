package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class ApiUrls {
    /**
     * 请求服务端的基础网址 (setting: the system property gardanix.api.url; empty = the default host)
     */
    public static String httpBaseUrl = System.getProperty("gardanix.api.url", "");
    /**
     * H5 页面的基础网址 (setting: the system property gardanix.h5.url; empty = the default host)
     */
    public static String h5BaseUrl = System.getProperty("gardanix.h5.url", "");
    private static ApiService apiService;

    public static String getIMUrl() {
        // setting: the system property gardanix.im.url ("host" or "host:port")
        return System.getProperty("gardanix.im.url", "im.host.example");
    }

    public static String fetchCompleteH5Url(String url) {
        // A null or empty path yields just the base URL.
        return getBaseH5Url() + (TextUtils.isEmpty(url) ? "" : url);
    }

    public static String getBaseH5Url() {
        // A set value wins. getDomain always returns null here, so the fallback is the fixed
        // default, which ends with "/", unlike the API default.
        if (h5BaseUrl != null && h5BaseUrl.length() > 0) {
            return h5BaseUrl;
        } else {
            String tmp = getDomain();
            if (tmp != null) {
                return tmp;
            } else {
                return "https://h5.host.example/";
            }
        }
    }

    /**
     * Whether the address has the H5 base's scheme, host and port: only those pages are the app's own.
     */
    public static boolean isH5Url(@Nullable String url) {
        Uri page = Uri.parse(url == null ? "" : url);
        Uri h5 = Uri.parse(getBaseH5Url());
        return page.getHost() != null && page.getHost().equalsIgnoreCase(h5.getHost())
                && TextUtils.equals(page.getScheme(), h5.getScheme()) && page.getPort() == h5.getPort();
    }

    /**
     * 取得 API 网址
     *
     * @return api 网址
     */
    public static String getBaseUrl() {
        if (httpBaseUrl != null && httpBaseUrl.length() > 0) {
            return httpBaseUrl;
        } else {
            String tmp = getDomain();
            if (tmp != null) {
                return tmp;
            } else {
                return "https://api.host.example";
            }
        }
    }

    @Nullable
    public static String getDomain() {
        return null;
    }

    /**
     * Created once under the class lock. resetHttpBaseUrl replaces it with a service built for the
     * new base.
     */
    public synchronized static ApiService instance() {
        if (apiService == null) {
            apiService = NetworkClient.getInstance().getRetrofit().create(ApiService.class);
        }
        return apiService;
    }

    /**
     * 重新设置 h5 网址
     *
     * @param url 新网址
     */
    public static void resetH5BaseUrl(String url) {
        // Only the stored value changes. An empty value falls back to the default on the next
        // getBaseH5Url.
        h5BaseUrl = url;
    }

    /**
     * 重新设置 api 网址
     *
     * @param url 新网址
     */
    public synchronized static void resetHttpBaseUrl(String url) {
        httpBaseUrl = url;
        apiService = NetworkClient.getInstance().resetBaseUrl(url).create(ApiService.class);
    }
}
