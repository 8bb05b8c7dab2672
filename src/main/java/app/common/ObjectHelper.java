/*
 * Static helpers; ToStringBuilder collects fields in call order and renders them on toString.
 */
package app.common;

public final class ObjectHelper {

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        // The == test also covers both being null; otherwise a must be non-null and its equals
        // decides, so equal(null, x) is false for any non-null x.
        return a == b || (a != null && a.equals(b));
    }

    /** Builds text of the form {@code Name{field=value, field=value}}. */
    public static final class ToStringBuilder {
        public final String name;
        public final StringBuilder fields = new StringBuilder();

        public ToStringBuilder(Object instance) {
            // Only the simple class name is kept, without its package.
            this.name = instance.getClass().getSimpleName();
        }

        public ToStringBuilder add(String field, Object value) {
            // The separator goes only between fields: add("id", 3).add("title", null) on a Song
            // gives Song{id=3, title=null}.
            if (fields.length() > 0) {
                fields.append(", ");
            }
            fields.append(field).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return name + "{" + fields + "}";
        }
    }
}
