// Stand-in: Okio's Buffer (okio.Buffer, a final class) under the name the code uses; it writes into
// and reads from the real buffer a: o1 is writeUtf8(string, begin, end), h1 writeByte, p1
// writeUtf8CodePoint and T0 readUtf8.
package nw;

import okio.Buffer;

public final class e {
    public final Buffer a = new Buffer();

    public e o1(String string, int beginIndex, int endIndex) {
        a.writeUtf8(string, beginIndex, endIndex);
        return this;
    }

    public e h1(int b) {
        a.writeByte(b);
        return this;
    }

    public e p1(int codePoint) {
        a.writeUtf8CodePoint(codePoint);
        return this;
    }

    public String T0() {
        return a.readUtf8();
    }
}
