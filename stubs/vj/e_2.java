// Stand-in: Moshi's Types (com.squareup.moshi.Types) under the name the code uses; e is
// newParameterizedType.
package vj;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class e_2 {
    private e_2() {
    }

    /** Types.newParameterizedType: rawType with the given type arguments. */
    public static ParameterizedType e(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
