// Stand-in: Kotlin metadata's ClassId (kotlin.reflect.jvm.internal.impl.name.ClassId, in kotlin-reflect,
// which is not on the class path) under the name the code uses: a class named by its package and its
// name relative to the package.
package fu;

public final class b_2 {
    public final String a;
    public final String b;

    public b_2(String packageName, String relativeClassName) {
        this.a = packageName;
        this.b = relativeClassName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a) && b.equals(((b_2) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }

    @Override
    public String toString() {
        return a.isEmpty() ? b : a.replace('.', '/') + "/" + b;
    }
}
