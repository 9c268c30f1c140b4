/*
 * Hook that receives an OkHttp Request and returns the Request to use.
 */
package unnamed;

import okhttp3.Request;

public interface Interceptor {
    Request intercept(Request request);
}
