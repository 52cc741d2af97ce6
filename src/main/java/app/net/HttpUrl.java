/*
 * Represents a URL built from a UrlBuilder. The constructor copies the host, resolves an unset
 * port to the scheme default, percent-decodes each path segment into an unmodifiable list, and
 * stores the builder's string form as url. Equality and hashing use only that url string.
 * defaultPort is shared by the constructor and the builder's toString, so both treat port -1 the
 * same way.
 */
package app.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nw.e;

public final class HttpUrl {
    public final String host;
    public final int port;
    public final List<String> pathSegments;
    public final String url;

    public HttpUrl(UrlBuilder urlBuilder) {
        // Both calls decode an empty string and discard the result; no field changes.
        HttpUrl.emptyDecoded();
        HttpUrl.emptyDecoded();
        this.host = urlBuilder.host;
        int port = urlBuilder.port;
        // A builder port of -1 means unset: for https it becomes 443, and for an unknown scheme it
        // stays -1.
        this.port = port == -1 ? HttpUrl.defaultPort(urlBuilder.scheme) : port;
        this.pathSegments = this.decodeSegments(urlBuilder.pathSegments);
        this.url = urlBuilder.toString();
    }

    public static String emptyDecoded() {
        return HttpUrl.percentDecode("", 0);
    }

    // Returns -1 for schemes without a known default port.
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        }
        if (scheme.equals("https")) {
            return 443;
        }
        return -1;
    }

    // Decodes %XX escapes in the first limit chars; malformed escapes are copied unchanged.
    public static String percentDecode(
    final String percentEncoded,
            final int limit
    ) {
        // Fast path: if no '%' appears before limit, the prefix is returned as a substring and no
        // buffer is made.
        int i = 0;
        while (i < limit) {
            if (percentEncoded.charAt(i) != '%') {
                i++;
                continue;
            }
            e buffer = new e();
            buffer.o1(percentEncoded, 0, i);
            int codePoint;
            for (; i < limit; i += Character.charCount(codePoint)) {
                codePoint = percentEncoded.codePointAt(i);
                // 37 is '%'. An escape is decoded only when both following characters are hex
                // digits and the second lies before limit. For "%41", high is 4 and low is 1,
                // giving (4 << 4) + 1 = 65.
                if (codePoint == 37) {
                    int lowIndex = i + 2;
                    if (lowIndex < limit) {
                        int high = hexDigitToInt(percentEncoded.charAt(i + 1));
                        int low = hexDigitToInt(percentEncoded.charAt(lowIndex));
                        if (high != -1 && low != -1) {
                            buffer.h1((high << 4) + low);
                            // i moves to the low digit, and the loop step then adds one, so each
                            // escape uses three characters.
                            i = lowIndex;
                            continue;
                        }
                    }
                }
                buffer.p1(codePoint);
            }
            return buffer.T0();
        }
        return percentEncoded.substring(0, limit);
    }

    public final List decodeSegments(final List encodedSegments) {
        final ArrayList list = new ArrayList(encodedSegments.size());
        for (final String segment : (List<String>) encodedSegments) {
            String decoded;
            // Null segments stay null in the result.
            if (segment != null) {
                decoded = HttpUrl.percentDecode(segment, segment.length());
            } else {
                decoded = null;
            }
            list.add(decoded);
        }
        // Wrapped unmodifiable, so callers cannot change pathSegments.
        return Collections.unmodifiableList(list);
    }

    public static int hexDigitToInt(final char c) {
        int n;
        if ('0' <= c && c <= '9') {
            n = c - '0';
            return n;
        }
        if ('a' <= c && c <= 'f') {
            // 97 is 'a', so 'c' gives 99 - 97 + 10 = 12.
            n = (int)c - 97 + 10;
            return n;
        }
        if ('A' <= c && 'F' >= c) {
            n = c - 'A' + 10;
            return n;
        }
        n = -1;
        return n;
    }

    @Override
    public final boolean equals(final Object o) {
        // URLs with the same string form are equal even if built differently: on https, an
        // explicit port 443 and an unset port both leave the port out.
        return o instanceof HttpUrl && ((HttpUrl)o).url.equals(this.url);
    }

    @Override
    public final int hashCode() {

        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
    public static final class UrlBuilder {
        public String scheme;
        public String host;
        public int port;
        public final ArrayList pathSegments;

        /**
         * Starts with port -1 (unset) and one empty segment, so a new builder renders a trailing
         * "/" after the host.
         */
        public UrlBuilder() {
            this.port = -1;
            this.pathSegments = new ArrayList();
            this.pathSegments.add("");
        }

        @Override
        public final String toString() {
            StringBuilder data = new StringBuilder();
            data.append(this.scheme);
            data.append("://");
            // IPv6 hosts are wrapped in brackets.
            if (this.host.indexOf(58) != -1) {
                data.append('[');
                data.append(this.host);
                data.append(']');
            } else {
                data.append(this.host);
            }
            int port = this.port;
            // Port -1 becomes the scheme default, and a port equal to the default is left out.
            // http with 8080 renders ":8080"; with 80 or -1 it renders nothing.
            if (port == -1) {
                port = HttpUrl.defaultPort(this.scheme);
            }
            if (port != HttpUrl.defaultPort(this.scheme)) {
                data.append(':');
                data.append(port);
            }
            final ArrayList pathSegmentList = this.pathSegments;
            final int size = pathSegmentList.size();
            // Each segment gets a leading '/', so segments "a" and "b" render as /a/b; segments
            // are written exactly as stored.
            for (int index = 0; index < size; index++) {
                data.append('/');
                data.append((String) pathSegmentList.get(index));
            }
            return data.toString();
        }

    }
}
