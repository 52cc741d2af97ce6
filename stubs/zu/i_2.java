// Stand-in: the Kotlin type checker's KotlinTypeMarker (kotlin.reflect.jvm.internal.impl.types.model,
// in kotlin-reflect, which is not on the class path) under the name the code uses: any type.
package zu;

public interface i_2 {
}
