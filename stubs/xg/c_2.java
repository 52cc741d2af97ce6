// Stand-in: Dagger's InflaterModule_InAppMessageLayoutConfigFactory (Firebase In-App Messaging
// Display) under the name the code uses: hands out the layout config the inflater module holds.
package xg;

public final class c_2 implements es.a_2<ag.o> {
    public final dg.g_2 module;
    public final int kind;

    public c_2(dg.g_2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public ag.o get() {
        return module.layoutConfig;
    }
}
