/*
 * Sorts files with directories ahead of plain files, and within each group by name ignoring case.
 * For example, a folder "Zed" comes before a file "a.mp3", and "a.mp3" comes before "B.mp3".
 */
package app.folders;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class FolderEntryComparator implements Comparator<File> {
    public static final FolderEntryComparator fileNameComparator = new FolderEntryComparator();

    @Override
    public final int compare(File lhs, File rhs) {
        int i;
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        if (lhs.isDirectory() && !rhs.isDirectory()) {
            i = -1;
        } else if (!lhs.isDirectory() && rhs.isDirectory()) {
            i = 1;
        } else {
            String name = lhs.getName();
            Intrinsics.checkNotNullExpressionValue(name, "lhs.name");
            String name2 = rhs.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "rhs.name");
            Intrinsics.checkNotNullParameter(name, "<this>");
            Intrinsics.checkNotNullParameter(name2, "other");
            // compareToIgnoreCase compares character by character, so "Track10" sorts before
            // "Track2" because '1' is less than '2'.
            i = name.compareToIgnoreCase(name2);
        }
        return i;
    }
}
