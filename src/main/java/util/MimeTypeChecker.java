/*
 * Judges a file's type from its name alone, through the platform's extension map, so an extension
 * the map does not know never matches any type.
 */
package util;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class MimeTypeChecker {

    /**
     * Whether the file's MIME type, taken from its extension, matches the given type; a type
     * ending in "/*" matches every subtype.
     */
    public static boolean matches(File file, String mimeType, MimeTypeMap mimeTypeMap) {
        String name = file.getName();
        // Everything after the last dot is the extension; a name with no dot gives index -1, so
        // the whole name is looked up instead.
        String fileType = mimeTypeMap.getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        if (fileType == null) {
            return false;
        }
        if (mimeType.endsWith("/*")) {
            return fileType.startsWith(mimeType.substring(0, mimeType.length() - 1));
        }
        return fileType.equals(mimeType);
    }
}
