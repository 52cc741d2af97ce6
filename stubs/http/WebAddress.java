// Stand-in: OkHttp's HttpUrl.Builder (what String.toHttpUrlOrNull runs) under the name the code uses;
// build gives the real HttpUrl.
package http;

import okhttp3.HttpUrl;

public final class WebAddress {
    private WebAddress() {
    }

    public static final class Builder {
        private HttpUrl base;
        private String input;

        /** Takes the address to parse, relative to base when one is given. */
        public Builder parse(HttpUrl base, String input) {
            this.base = base;
            this.input = input;
            return this;
        }

        /** The parsed address; IllegalArgumentException when it is no http(s) URL. */
        public HttpUrl build() {
            if (base != null) {
                HttpUrl resolved = base.resolve(input);
                if (resolved == null) {
                    throw new IllegalArgumentException("Invalid URL: " + input);
                }
                return resolved;
            }
            return HttpUrl.get(input);
        }
    }
}
