// Stand-in: a Material tabs type under the code's short name. The code only names its nested
// interface b_2 as a supertype of a shared callback class and calls none of its members, so both
// stand here with no members.
package com.google.android.material.tabs;

public final class c_2 {

  private c_2() {}

  public interface b_2 {
  }
}
