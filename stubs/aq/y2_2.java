// Stand-in: a library's buffered output under the name the code uses, as aq.z2_2.d hands it out.
package aq;

public interface y2_2 {
}
