// Stand-in: the drawing target the code's canvas helpers take as pd.k_2; e moves the drawing
// position to (x, y).
package pd;

public interface k_2 {
    void e(float x, float y);
}
