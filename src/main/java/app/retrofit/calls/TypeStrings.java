/*
 * Joins a prefix with the type's toString; for example, "T: " plus String.class gives "T: class
 * java.lang.String".
 */
package app.retrofit.calls;

import java.lang.reflect.Type;

public final class TypeStrings {
    public static String concatType(String str, Type type) {
        return str + type;
    }
}
