// Stand-in: protobuf-lite's ExtensionRegistryLite under the name the code uses; the messages here carry
// no extensions, so the registry is empty.
package mh;

public final class o {
    /** ExtensionRegistryLite.getEmptyRegistry. */
    public static final o EMPTY = new o();

    private o() {
    }
}
