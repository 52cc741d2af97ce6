// Stand-in: Kotlin's kotlin.jvm.internal.Ref.BooleanRef (a captured, writable boolean local) under the name the
// code uses; the flag is the field B.
package ss;

public final class u_2 {
    public boolean B;

    @Override
    public String toString() {
        return String.valueOf(B);
    }
}
