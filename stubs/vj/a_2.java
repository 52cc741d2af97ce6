// Stand-in: the function the code maps an ApiService answer with, under the name the code uses
// (vj.a_2.c0): the search answer's products, as the app's response mapper reads them (its default
// branch takes a SearchResponse's data).
package vj;

import io.reactivex.rxjava3.functions.Function;

public final class a_2 {
    public static final Function<Object, Object> c0 = app.mapper.ResponseMapper.DEFAULT_0;

    private a_2() {
    }
}
