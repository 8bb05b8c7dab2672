/*
 * Writes a class's simple name twice, separated by str and followed by suffix.
 */
package app.retrofit.calls;

public final class TypeNames {
    public static String appendSimpleNames(Class cls, StringBuilder sb, String str, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        // Returns all builder text, including anything present before the call.
        return sb.toString();
    }
}
