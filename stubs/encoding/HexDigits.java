// Stand-in: Okio's hex digit table (HEX_DIGIT_CHARS) under the name the code uses.
package encoding;

public final class HexDigits {
    private HexDigits() {
    }

    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
