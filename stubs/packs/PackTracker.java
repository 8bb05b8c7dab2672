/* Stand-in for Play asset delivery's tracker of the packs being downloaded. */
package packs;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PackTracker {
    public final Set<String> held = new CopyOnWriteArraySet<>();

    public void release(String packName) {
        held.remove(packName);
    }
}
