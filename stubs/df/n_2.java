// Stand-in: Crashlytics' report binary image (CrashlyticsReport.Session.Event.Application.Execution
// .BinaryImage) and its builder under the names the code uses.
package df;

public final class n_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    n_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    /** The builder: a is the base address, b the size, c the name, d the uuid. */
    public static final class a_2 {
        public Long a;
        public Long b;
        public String c;
        public String d;

        /** The image; IllegalStateException naming the properties still missing. */
        public n_2 a() {
            String missing = "";
            if (a == null) {
                missing += " baseAddress";
            }
            if (b == null) {
                missing += " size";
            }
            if (c == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new n_2(a, b, c, d);
        }
    }
}
