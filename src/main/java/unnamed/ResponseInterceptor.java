package unnamed;

import android.text.TextUtils;

import com.qualanex.gardanix.base.manager.AppInitManager;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sees every API outcome first. Code 401 means the token is invalid or expired: a logged-in user
 * is logged out (the login page opens), which is why SplashViewModel does not route on 401.
 */
public class ResponseInterceptor implements ResultCallback {

    @Override
    public void onError(int method, int paramErrorCode, String message, boolean hasInternet, Call call, Response origin, String errorBody) {
        if (paramErrorCode == 401 && !TextUtils.isEmpty(DeviceRequestInfo.INSTANCE.fetchCurrentUserToken())) {
            AppInitManager.getInstance().logOutApp();
        }
    }

    @Override
    public void onSuccess(int method, Object result, BYResponse origin) {
    }
}
