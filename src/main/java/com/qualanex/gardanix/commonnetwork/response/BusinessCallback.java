package com.qualanex.gardanix.commonnetwork.response;

import android.text.TextUtils;
import android.util.Log;

import com.qualanex.gardanix.commonnetwork.R;
import com.qualanex.gardanix.commonutils.ResourceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.NetworkClient;
import unnamed.ResultCallback;

/**
 * The Java callers' form of BusinessCallbackKt, with the same order: onComplete first, then
 * onSuccess for body code 200, else onError with the body code (-1 when the body is missing),
 * the HTTP status for a non-2xx answer, -1002 when no answer came and -1004 when onSuccess threw.
 * The response interceptor of NetworkClient sees every outcome before the caller does. No toast
 * is shown here: the callers show their own.
 */
public abstract class BusinessCallback<T> implements Callback<BYResponse<T>> {
    private final int requestCode;

    public BusinessCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    public void onComplete(int requestCode, Call<?> call) {
    }

    public abstract void onSuccess(int requestCode, T data, BYResponse<T> response);

    public abstract void onError(int requestCode, int errorCode, String message);

    @Override
    public void onResponse(Call<BYResponse<T>> call, Response<BYResponse<T>> response) {
        onComplete(requestCode, call);
        ResultCallback interceptor = NetworkClient.getInstance().responseInterceptor;
        BYResponse<T> body = response.body();
        if (response.isSuccessful() && body != null && body.getCode() == 200) {
            try {
                if (interceptor != null) {
                    interceptor.onSuccess(requestCode, body.getData(), body);
                }
                onSuccess(requestCode, body.getData(), body);
            } catch (Exception e) {
                e.printStackTrace();
                error(call, response, -1004, ResourceUtils.getString(R.string.parse_exception), Log.getStackTraceString(e));
            }
        } else if (response.isSuccessful()) {
            error(call, response, body == null ? -1 : body.getCode(), body == null ? "" : body.getMessage(), "");
        } else {
            error(call, response, response.code(), TextUtils.isEmpty(response.message())
                    ? ResourceUtils.getString(R.string.network_server_exception) : response.message(), "");
        }
    }

    @Override
    public void onFailure(Call<BYResponse<T>> call, Throwable t) {
        onComplete(requestCode, call);
        error(call, null, -1002, ResourceUtils.getString(R.string.network_server_exception), Log.getStackTraceString(t));
    }

    private void error(Call<?> call, Response<?> response, int code, String message, String detail) {
        ResultCallback interceptor = NetworkClient.getInstance().responseInterceptor;
        if (interceptor != null) {
            interceptor.onError(requestCode, code, message, response != null, call, response, detail);
        }
        onError(requestCode, code, message);
    }
}
