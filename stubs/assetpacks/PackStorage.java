/*
 * Stand-in for Play asset delivery's pack storage: each pack is a folder under the root, holding
 * one folder per installed version, named by its number.
 */
package assetpacks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackStorage {
    public static final PackLogger logger = new PackLogger("AssetPacks");

    public final File root;

    public PackStorage(File root) {
        this.root = root;
    }

    public List<File> listPackDirectories() throws IOException {
        File[] packs = root.listFiles(File::isDirectory);
        if (packs == null) {
            throw new IOException("Cannot list " + root);
        }
        return new ArrayList<>(Arrays.asList(packs));
    }

    /** The pack's newest version, or -1 when it has none. */
    public long getPackVersion(String name) {
        long version = -1;
        String[] versions = new File(root, name).list();
        for (String entry : versions == null ? new String[0] : versions) {
            if (entry.matches("\\d+")) {
                version = Math.max(version, Long.parseLong(entry));
            }
        }
        return version;
    }

    public PackInfo loadPackInfo(String name) {
        long version = getPackVersion(name);
        return version < 0 ? null : new PackInfo(name, version);
    }

    public void removePack(String name) {
        deleteTree(new File(root, name));
    }

    public static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteTree(child);
        }
        file.delete();
    }
}
