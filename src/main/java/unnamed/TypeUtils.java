/*
 * Reflection helpers: one reduces a Type to its raw Class, and the other tests whether a class is
 * primitive, String, Void or a boxed primitive.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
  public static Class<?> toRawClass(Type type) {
    // Unwraps parameterized types, so List<String> becomes List; any other non-Class Type, such as
    // a wildcard or type variable, throws IllegalArgumentException.
    while (!(type instanceof Class)) {
      if (type instanceof ParameterizedType) {
        type = ((ParameterizedType) type).getRawType();
      } else {
        throw new IllegalArgumentException("TODO");
      }
    }
    return (Class<?>) type;
  }

  public static boolean isSimpleType(Class<?> c) {
    // This also covers void.class, because isPrimitive is true for it.
    if (c.isPrimitive()) {
      return true;
    }
    if (c.equals(String.class)) {
      return true;
    }
    if (c.equals(Integer.class)) {
      return true;
    }
    if (c.equals(Long.class)) {
      return true;
    }
    if (c.equals(Double.class)) {
      return true;
    }
    if (c.equals(Float.class)) {
      return true;
    }
    if (c.equals(Boolean.class)) {
      return true;
    }
    if (c.equals(Short.class)) {
      return true;
    }
    if (c.equals(Character.class)) {
      return true;
    }
    if (c.equals(Byte.class)) {
      return true;
    }
    if (c.equals(Void.class)) {
      return true;
    }
    return false;
  }
}
