// Stand-in: javax.inject's Provider (as Dagger's generated factories implement it) under the name
// the code uses.
package inject;

public interface Factory<T> extends javax.inject.Provider<T> {
}
