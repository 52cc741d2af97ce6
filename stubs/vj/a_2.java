// Stand-in: the function the code maps an ApiService answer with, under the name the code uses
// (vj.a_2.c0): the answer goes on as the value.
package vj;

import io.reactivex.rxjava3.functions.Function;

public final class a_2 {
    public static final Function<Object, Object> c0 = answer -> answer;

    private a_2() {
    }
}
