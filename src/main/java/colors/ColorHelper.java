package colors;

public final class ColorHelper {

    /** Returns the color with its alpha channel replaced by the given alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
