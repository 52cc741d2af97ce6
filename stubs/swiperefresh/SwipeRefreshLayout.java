// Stand-in: SwipeRefreshLayout's OnRefreshListener under the name the code uses (SwipeRefreshLayout.h_2,
// whose implementations name onRefresh c); it is the library listener.
package swiperefresh;

public final class SwipeRefreshLayout {
  private SwipeRefreshLayout() {
  }

  public interface h_2 extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    void c();

    @Override
    default void onRefresh() {
      c();
    }
  }
}
