// Stand-in: Crashlytics' report JSON transform as its sender holds it, under the name the code uses:
// b is the shared instance, h encodes a report to JSON.
package hf;

public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }

    public String h(Object report) {
        return ef.c_2.a.encode(report);
    }
}
