// Stand-in: a record the storage writer saves as its text (Firebase's storage clients); toString is
// that text.
package storage;

public interface TextRecord {
    @Override
    String toString();
}
