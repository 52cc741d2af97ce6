// Stand-in: a library's buffered output under the name the code uses: it writes into the Okio buffer
// a (nw.e) and holds at most b bytes there before they are taken.
package bq;

import aq.y2_2;
import nw.e;

public final class m_2 implements y2_2 {
    public final e a;
    public final int b;

    public m_2(e buffer, int maxBuffered) {
        this.a = buffer;
        this.b = maxBuffered;
    }
}
