// Stand-in: Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured, writable local) under the name the code uses.
// The real class is final, so this is the same plain holder.
package ss;

public final class ObjectRef<T> {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
