package u2;

/**
 * {@link ViewModelFunction} under the short name most callers give it.
 */
public final class b_2 extends ViewModelFunction {
    public b_2(Object target, int kind) {
        super(target, kind);
    }
}
