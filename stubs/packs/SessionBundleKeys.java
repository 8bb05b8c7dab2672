/*
 * Stand-in for a Play asset delivery helper: the keys of a pack's, and a pack slice's, values in a
 * session update.
 */
package packs;

public final class SessionBundleKeys {
    public static String packKey(String key, String packName) {
        return key + ":" + packName;
    }

    public static String sliceKey(String key, String packName, String sliceId) {
        return key + ":" + packName + ":" + sliceId;
    }
}
