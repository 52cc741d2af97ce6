// Stand-in: OkHttp's OkHttpClient (okhttp3.OkHttpClient) under the name the code uses. Its Builder
// (a final class) is the nested a_2, holding the real builder.
package yv;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class y_2 extends OkHttpClient {
    public y_2() {
        super();
    }

    /** Stand-in: OkHttpClient.Builder. */
    public static final class a_2 {
        public final OkHttpClient.Builder builder;

        public a_2() {
            this(new OkHttpClient.Builder());
        }

        public a_2(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        /** Builder.connectTimeout. */
        public a_2 b(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** Builder.readTimeout. */
        public a_2 c(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** Builder.writeTimeout. */
        public a_2 e(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
