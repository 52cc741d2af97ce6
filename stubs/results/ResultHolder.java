// Stand-in: the value a flat-map step hands on unchanged, under the name the code uses (the step
// reads none of its members).
package results;

public final class ResultHolder {
}
