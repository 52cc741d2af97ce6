// Stand-in: a library's factory of buffered outputs under the name the code uses: d(size) gives an
// output with a buffer of about that size.
package aq;

public interface z2_2 {
    y2_2 d(int size);
}
