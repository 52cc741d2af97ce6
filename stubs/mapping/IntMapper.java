// Stand-in: Google Play services measurement's int mapping function under the name the code uses.
package mapping;

public interface IntMapper {
    int map(int value);
}
