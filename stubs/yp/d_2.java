// Stand-in: Insetter's ViewDimensions under the name the code uses: left a, top b, right c, bottom d.
package yp;

public final class d_2 {
    public static final d_2 EMPTY = new d_2(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public d_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public String toString() {
        return "ViewDimensions(left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + ")";
    }
}
