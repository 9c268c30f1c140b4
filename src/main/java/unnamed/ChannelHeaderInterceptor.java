package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds to every API request the channel the APK was packed for and the request base info of
 * DeviceRequestInfo, the same set the web pages get from the bridge: the logged-in user's token
 * and uid (when there is a token) and the device header "bv-env".
 */
public class ChannelHeaderInterceptor implements Interceptor {
    private final String channel;

    public ChannelHeaderInterceptor(String channel) {
        // A missing channel falls back to "normal", as in AnalyticsTracker.
        this.channel = channel == null ? "normal" : channel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Values may hold non-ASCII text (a device model, a channel name), which the checked
        // setters would reject.
        Headers.Builder headers = request.headers().newBuilder()
                .removeAll("channel").addUnsafeNonAscii("channel", channel)
                .addUnsafeNonAscii("bv-env", DeviceRequestInfo.INSTANCE.generateGVEnvHeader());
        String token = DeviceRequestInfo.INSTANCE.fetchCurrentUserToken();
        if (!TextUtils.isEmpty(token)) {
            headers.set("token", token).set("uid", DeviceRequestInfo.INSTANCE.fetchCurrentUserID());
        }
        return chain.proceed(request.newBuilder().headers(headers.build()).build());
    }
}
