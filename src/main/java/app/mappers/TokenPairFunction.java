package app.mappers;

import io.reactivex.rxjava3.functions.Function;

/**
 * Pairs each value with the token model it was built with: the value first and the token second,
 * which is where the phone code callbacks read the token back from. kind tells which of the
 * sign-in steps made it; the pairing is the same for every kind.
 */
public final class TokenPairFunction implements Function<Object, fs.i_2<Object, Object>> {
    public final Object token;
    public final int kind;

    public TokenPairFunction(Object token, int kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public fs.i_2<Object, Object> apply(Object value) {
        return new fs.i_2<>(value, token);
    }
}
