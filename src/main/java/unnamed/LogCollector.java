/*
 * Contract for turning an ApiRequest into an AuthResult, a call that may block and be interrupted,
 * and for collecting logs by request path.
 */
package unnamed;

import org.json.JSONException;

public interface LogCollector {
    AuthResult handle(ApiRequest request) throws InterruptedException;

    boolean logCollect(String requestPath) throws JSONException;
}
