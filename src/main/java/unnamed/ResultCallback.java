/*
 * Receives a request's outcome: onSuccess with the parsed result and its BYResponse, onError with
 * code, message and raw response details.
 */
package unnamed;

import com.qualanex.gardanix.commonnetwork.response.BYResponse;

import retrofit2.Call;
import retrofit2.Response;

public interface ResultCallback {
    void onError(int method, int paramErrorCode, String message, boolean hasInternet, Call call, Response origin, String errorBody);

    void onSuccess(int method, Object result, BYResponse origin);
}
