// Stand-in: a kotlin-reflect visitor callback (kotlin-reflect is not on the class path) under the name
// the code uses: c is told of each class id visited.
package st;

import fu.b_2;

public interface c_2 {
    void c(b_2 classId);
}
