/*
 * Accepts file names ending in .jpg, through one shared stateless instance.
 */
package app.files.filters;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

public final class JpgFileFilter implements FilenameFilter {
    public static final JpgFileFilter instance = new JpgFileFilter();

    @Override
    public final boolean accept(File dir, String str) {
        // ignoreCase is false, so photo.JPG is rejected; dir is ignored.
        return StringsKt.endsWith(str, ".jpg", false);
    }
}
