package okhttp3;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Lets a service method set its own timeouts in milliseconds through the headers CONNECT_TIMEOUT,
 * READ_TIMEOUT and WRITE_TIMEOUT (e.g. {@code @Headers("READ_TIMEOUT:100000")}); the client's
 * timeouts hold where a header is absent.
 */
public class MyTimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String connect = request.header("CONNECT_TIMEOUT");
        String read = request.header("READ_TIMEOUT");
        String write = request.header("WRITE_TIMEOUT");
        if (connect != null) {
            chain = chain.withConnectTimeout(Integer.parseInt(connect), TimeUnit.MILLISECONDS);
        }
        if (read != null) {
            chain = chain.withReadTimeout(Integer.parseInt(read), TimeUnit.MILLISECONDS);
        }
        if (write != null) {
            chain = chain.withWriteTimeout(Integer.parseInt(write), TimeUnit.MILLISECONDS);
        }
        return chain.proceed(request);
    }
}
