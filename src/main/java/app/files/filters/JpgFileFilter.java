package app.files.filters;

import com.hamonie.helper.BackupHelper;

import java.io.File;
import java.io.FilenameFilter;

import text.TextExtensions;

public final class JpgFileFilter implements FilenameFilter {
    public static final JpgFileFilter instance = new JpgFileFilter();

    @Override
    public final boolean accept(File dir, String str) {
        BackupHelper backupHelper = BackupHelper.INSTANCE;
        // Matches on the name suffix alone; dir is ignored, so a directory named x.jpg passes.
        return TextExtensions.endsWithDefault(str, ".jpg", false, 2);
    }
}
