// Stand-in: Moshi's Types under the short package the code imports it from; hands on to the real one.
package jp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class Types {

  private Types() {}

  public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
    return com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments);
  }
}
