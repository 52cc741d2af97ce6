// Stand-in: Insetter's SideApply (dev.chrisbanes.insetter) under the name the code uses: per side
// (a left, b top, c right, d bottom) the window-inset types applied there.
package yp;

public final class c_2 {
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;

    public int a;
    public int b;
    public int c;
    public int d;

    /** SideApply.add: applies the types on each of the given sides. */
    public void d(int types, int sides) {
        if (types == 0) {
            return;
        }
        if ((sides & LEFT) != 0) {
            a |= types;
        }
        if ((sides & TOP) != 0) {
            b |= types;
        }
        if ((sides & RIGHT) != 0) {
            c |= types;
        }
        if ((sides & BOTTOM) != 0) {
            d |= types;
        }
    }

    /** SideApply.isEmpty: no type on any side. */
    public boolean b() {
        return a == 0 && b == 0 && c == 0 && d == 0;
    }

    /** SideApply.minus: these sides without the given types. */
    public c_2 c(int types) {
        c_2 result = new c_2();
        result.a = a & ~types;
        result.b = b & ~types;
        result.c = c & ~types;
        result.d = d & ~types;
        return result;
    }

    /** SideApply.plus: the types of both, side by side. */
    public c_2 plus(c_2 other) {
        c_2 result = new c_2();
        result.a = a | other.a;
        result.b = b | other.b;
        result.c = c | other.c;
        result.d = d | other.d;
        return result;
    }

    @Override
    public String toString() {
        return "SideApply(left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + ")";
    }
}
