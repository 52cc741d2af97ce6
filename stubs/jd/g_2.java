// Stand-in: a refresh callback type of a library the code names jd.g_2 (no served library gives it
// under that name): b_2's c is called when the view asks its owner to refresh.
package jd;

public final class g_2 {
  private g_2() {
  }

  public interface b_2 {
    void c();
  }
}
