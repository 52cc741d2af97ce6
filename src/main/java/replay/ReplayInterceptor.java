package replay;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits in the clients' interceptor chains so tests can record and replay traffic. With no recording
 * started, which is always the case in the app, it sends every request on unchanged.
 */
public class ReplayInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
