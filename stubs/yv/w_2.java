// Stand-in: OkHttp's MediaType (okhttp3.MediaType, a final class) under the name the code uses; it
// holds the real media type. f is its Companion.
package yv;

import okhttp3.MediaType;

public final class w_2 {
    /** MediaType.Companion. */
    public static final a_2 f = new a_2();

    public final MediaType mediaType;

    public w_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    /** Stand-in: MediaType.Companion. */
    public static final class a_2 {
        /** MediaType.get: parses "type/subtype; parameters", failing on a malformed value. */
        public w_2 b(String value) {
            return new w_2(MediaType.get(value));
        }
    }
}
