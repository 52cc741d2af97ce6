// Stand-in: Google Play services measurement's binder call (a call made across processes, which
// may be refused for the caller's identity) under the name the code uses.
package measurement;

public interface BinderCall {
    Object call();
}
