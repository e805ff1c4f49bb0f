/*
 * Wraps each Retrofit Call so that results pass through ResultCallback before reaching the
 * caller's callback. For any return type other than Call the factory returns null, and for
 * Call<Foo> the adapter reports Foo as the response type and wraps the call in ResultCall.
 * ResultCall delegates to the inner call except in enqueue and clone. ResultCallback shows a toast
 * on the main thread for a failed business result or a network error unless the request's tsaot
 * header disables it. Any failure that reaches its onFailure is then handed to the caller as a
 * successful response carrying an empty BaseEntity.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.norvonor.data.entity.BaseEntity;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Request;
import okhttp3.internal.http2.StreamResetException;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {

  @Nullable
  @Override
  public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Returning null lets Retrofit try the next registered factory.
    if (getRawType(type) != Call.class) {
      return null;
    }
    if (!(type instanceof ParameterizedType)) {
      throw new IllegalArgumentException("Call return type must be parameterized as "
          + "Call<Foo> or Call<? extends Foo>");
    }
    // For Call<? extends Foo> the upper bound is Foo, which becomes the body type the converter
    // parses.
    final Type upperBound = getParameterUpperBound(0, (ParameterizedType) type);
    return new CallAdapter<Object, Call<?>>() {
      @Override public Type responseType() {
        return upperBound;
      }

      @Override public Call<Object> adapt(Call<Object> call) {
        return new ResultCall<>(call);
      }
    };
  }

  public static final class ResultCall<T> implements Call<T> {
    public final Call<T> call;

    public ResultCall(Call<T> call) {
      this.call = call;
    }

    @Override public boolean isExecuted() {
      return call.isExecuted();
    }

    @Override public void enqueue(Callback<T> callback) {
      //noinspection ConstantConditions
      if (callback == null) throw new NullPointerException("callback == null");
      // The caller later receives this ResultCall, not the inner call, in most callbacks.
      call.enqueue(new ResultCallback<>(call, callback, this));
    }

    @Override public Response<T> execute() throws IOException {
      // Synchronous execution bypasses ResultCallback, so no toast and no error conversion happen
      // here.
      return call.execute();
    }

    @Override public boolean isCanceled() {
      return call.isCanceled();
    }

    @Override public void cancel() {
      call.cancel();
    }

    @Override public Request request() {
      return call.request();
    }

    @Override public Timeout timeout() {
      return call.timeout();
    }

    @Override public Call<T> clone() {
      // The copy wraps a clone of the inner call, so it keeps the same result handling.
      return new ResultCall<>(call.clone());
    }

  }

  public final static class ResultCallback<T> implements Callback<T> {
    public final Call<T> call;
    public final Callback<T> callback;
    public final ResultCall<T> resultCall;

    public ResultCallback(Call<T> call, Callback<T> callback, ResultCall<T> resultCall) {
      this.call = call;
      this.callback = callback;
      this.resultCall = resultCall;
    }

    @Override public void onResponse(Call<T> call, Response<T> response) {
      // A response arriving after cancel goes straight to the caller's onFailure, skipping both
      // the toast and the stub response.
      if (this.call.isCanceled()) {
        callback.onFailure(resultCall, new IOException("Canceled"));
        return;
      }
      // Non-2xx status codes are routed through onFailure, so they get the code toast and then the
      // stub response.
      if (!response.isSuccessful()) {
        // 状态码错误
        onFailure(resultCall, new HttpException(response));
        return;
      }
      if (response.body() instanceof BaseEntity) {
        boolean isTsaot = true;
        // A missing header keeps toasts on; any value other than "true", ignoring case, turns them
        // off.
        String tsaot = call.request().header("tsaot");
        if (tsaot != null) {
          isTsaot = Boolean.parseBoolean(tsaot);
        }
        if (isTsaot) {
          final BaseEntity baseEntity = (BaseEntity) response.body();
          // A toast is shown only for a failed entity with a nonempty desc, and the response still
          // reaches the caller unchanged.
          if (!baseEntity.isSuccess() && !TextUtils.isEmpty(baseEntity.getDesc())) {

            // Posting to the main-thread executor keeps the toast on the main thread whatever
            // thread this callback runs on.
            AppExecutors.getMainThreadExecutor().execute(() -> showEntityDesc(baseEntity));
          }
        }
      }
      callback.onResponse(resultCall, response);
    }

    public static void showEntityDesc(BaseEntity baseEntity) {
      ShortToastHelper.show(baseEntity.getDesc());
    }

    /**
     * Whatever branch runs, the method ends by calling the caller's onResponse with
     * Response.success, code 233 and a new BaseEntity, passing the inner call rather than
     * resultCall.
     */
    @Override public void onFailure(Call<T> call, Throwable t) {
      boolean isTsaot = true;
      String tsaot = call.request().header("tsaot");
      if (tsaot != null) {
        isTsaot = Boolean.parseBoolean(tsaot);
      }
      // Cancellations, HTTP/2 stream resets and a false tsaot header skip the toast but still fall
      // through to the stub response.
      if (((t instanceof IOException && "Canceled".equals(t.getMessage())) || (t instanceof StreamResetException)) || !isTsaot) {
        // 取消
      }else {
        String toastMsg = "";
        // JSON parse errors and closed sockets leave the text empty, so no toast is shown for
        // them.
        if (t instanceof JsonSyntaxException || "Socket closed".equals(t.getMessage())) {
          toastMsg = "";
        }else if (t instanceof SocketTimeoutException) {
          toastMsg = "网络链接超时";
        }else {
          toastMsg = "网络异常";
        }
        // HTTP errors override the text chosen above; for example, a 404 whose message is "Not
        // Found" shows "-404-Not Found".
        if (t instanceof HttpException) {
          HttpException httpException = (HttpException)t;
          toastMsg = "-" + httpException.code() + "-" + httpException.message();
        }
        if (!TextUtils.isEmpty(toastMsg)) {
          String finalToastMsg = toastMsg;
          AppExecutors.getMainThreadExecutor().execute(() -> showMessage(finalToastMsg));
        }
      }
      // 构造Error返回
      callback.onResponse(call, (Response<T>) Response.success(233, new BaseEntity()));
    }

    public static void showMessage(String finalToastMsg) {
      ShortToastHelper.show(finalToastMsg);
    }
  }
}
