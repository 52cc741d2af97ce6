// Stand-in: Compose's SpanStyle (androidx.compose.ui.text.SpanStyle) under the name the code uses,
// with the font fields the code reads: f fontFamily, c fontWeight, d fontStyle, e_3 fontSynthesis.
package t1;

import y1.k_2;
import y1.r_2;
import y1.s_2;
import y1.t_2;

public final class q_2 {
    public final k_2 f;
    public final t_2 c;
    public final r_2 d;
    public final s_2 e_3;

    public q_2(k_2 fontFamily, t_2 fontWeight, r_2 fontStyle, s_2 fontSynthesis) {
        this.f = fontFamily;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e_3 = fontSynthesis;
    }
}
