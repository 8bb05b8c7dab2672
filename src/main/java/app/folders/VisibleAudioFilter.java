package app.folders;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

import util.MimeTypeChecker;

public final class VisibleAudioFilter implements FileFilter {
    public static final VisibleAudioFilter visibleAudioFilter = new VisibleAudioFilter();

    @Override
    public final boolean accept(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // The hidden check comes first, so a hidden directory is rejected even though directories
        // otherwise pass.
        return !file.isHidden() && (file.isDirectory() || MimeTypeChecker.matches(file, "audio/*",
                MimeTypeMap.getSingleton()) || MimeTypeChecker.matches(file, "application/opus",
                MimeTypeMap.getSingleton()) || MimeTypeChecker.matches(file, "application/ogg",
                MimeTypeMap.getSingleton()));
    }
}
