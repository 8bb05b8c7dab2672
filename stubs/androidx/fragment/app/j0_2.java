/*
 * Stand-in for a Play asset delivery helper known here only by its shrunk name (it is not the
 * fragment library's): the keys of a pack's, and a pack slice's, values in a session update.
 */
package androidx.fragment.app;

public final class j0_2 {
    public static String a(String key, String packName) {
        return key + ":" + packName;
    }

    public static String b(String key, String packName, String sliceId) {
        return key + ":" + packName + ":" + sliceId;
    }
}
