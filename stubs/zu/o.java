// Stand-in: the Kotlin type checker's TypeSystemContext (kotlin.reflect.jvm.internal.impl.types.model,
// in kotlin-reflect, which is not on the class path) under the name the code uses, with the members the
// code's strict type equality calls: E argumentsCount, z isMarkedNullable, q asDefinitelyNotNullType,
// a typeConstructor, C areEqualTypeConstructors, o identicalArguments, P getArgument,
// w isStarProjection, s getVariance, r getType, d asSimpleType, u asFlexibleType, b lowerBound and
// c upperBound.
package zu;

public interface o {
    /** A type argument: a star projection, or a type with its variance. */
    interface TypeArgument {
    }

    /** The constructor of a type (its class or type parameter). */
    interface TypeConstructor {
    }

    /** A flexible type, lying between a lower and an upper bound. */
    interface FlexibleType extends i_2 {
    }

    /** A type known to be not null. */
    interface DefinitelyNotNullType extends j_2 {
    }

    /** The variance of a type argument or parameter. */
    enum Variance {
        INVARIANT, IN, OUT
    }

    int E(j_2 type);

    boolean z(j_2 type);

    DefinitelyNotNullType q(j_2 type);

    TypeConstructor a(j_2 type);

    boolean C(TypeConstructor first, TypeConstructor second);

    boolean o(j_2 first, j_2 second);

    TypeArgument P(j_2 type, int index);

    boolean w(TypeArgument argument);

    Variance s(TypeArgument argument);

    i_2 r(TypeArgument argument);

    j_2 d(i_2 type);

    FlexibleType u(i_2 type);

    j_2 b(FlexibleType type);

    j_2 c(FlexibleType type);
}
