// Stand-in: RxJava's FuseToMaybe under the name the code uses; a() is fuseToMaybe().
package kr;

public interface a_2 {
    er.i_2<?> a();
}
