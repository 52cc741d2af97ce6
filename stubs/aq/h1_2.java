// Stand-in: a library counter callback under the name the code uses: a(value) records one more
// occurrence (the code's implementation counts calls, not the value).
package aq;

public interface h1_2 {
    void a(long value);
}
