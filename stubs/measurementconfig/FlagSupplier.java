// Stand-in: Google Play services measurement's flag supplier (a phenotype flag read on demand) under
// the name the code uses.
package measurementconfig;

public interface FlagSupplier {
    Object get();
}
