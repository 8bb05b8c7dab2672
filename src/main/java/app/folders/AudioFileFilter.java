/*
 * Accepts only non-directory entries that also pass VisibleAudioFilter, so hidden files and files
 * without a matching audio type are rejected.
 */
package app.folders;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFileFilter implements FileFilter {
    public static final AudioFileFilter audioFileFilter = new AudioFileFilter();

    @Override
    public final boolean accept(File file) {
        Intrinsics.checkNotNullParameter(file, "pathname");
        return !file.isDirectory() && VisibleAudioFilter.visibleAudioFilter.accept(file);
    }
}
