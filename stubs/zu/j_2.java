// Stand-in: the Kotlin type checker's SimpleTypeMarker (kotlin.reflect.jvm.internal.impl.types.model,
// in kotlin-reflect, which is not on the class path) under the name the code uses: a type that is not
// flexible.
package zu;

public interface j_2 extends i_2 {
}
