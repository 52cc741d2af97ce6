// Stand-in: ExoPlayer's VideoSize (a final class) under the name the code uses: B is the width, C the
// height, D the unapplied rotation, E the pixel ratio; b(field) is the field's bundle key.
package bb;

public final class r_2 {
    public final int B;
    public final int C;
    public final int D;
    public final float E;

    public r_2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.B = width;
        this.C = height;
        this.D = unappliedRotationDegrees;
        this.E = pixelWidthHeightRatio;
    }

    /** Util.intToStringMaxRadix: the bundle key of a field. */
    public static String b(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
