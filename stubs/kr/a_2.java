// Stand-in: RxJava's FuseToMaybe under the name the code uses; a() is fuseToMaybe().
package kr;

public interface a_2<T> {
    er.i_2<T> a();
}
