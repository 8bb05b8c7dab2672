package text;

public final class StringHelper {

    public static String concat(String prefix, int number) {
        return prefix + number;
    }
}
