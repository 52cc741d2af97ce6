// Stand-in: javax.inject's Provider (as Dagger's generated factories use it) under the name the
// code uses.
package es;

public interface a_2<T> extends javax.inject.Provider<T> {
}
