package productmapping;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Maps a product read back from the store together with the input it was read for: the result is
 * a Pair of the input first and the product second. The kind is kept as the caller passes it.
 */
public final class ProductResultMapper implements Function<Object, Object> {
    public final Object input;
    public final int kind;

    public ProductResultMapper(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object product) {
        return new Pair<>(input, product);
    }
}
