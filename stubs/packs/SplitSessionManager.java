/* Stand-in for Play asset delivery's manager of pack download sessions, by id. */
package packs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import assetpacks.PackLogger;
import assetpacks.PackService;

public final class SplitSessionManager {
    public static final PackLogger LOGGER = new PackLogger("AssetPackSessions");

    public final Map<Integer, SessionEntry> sessions = new HashMap<>();
    public final Supplier<PackService> serviceProvider;
    public final PackTracker packTracker = new PackTracker();

    public SplitSessionManager(Supplier<PackService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public SessionEntry getSession(int sessionId) {
        return sessions.get(sessionId);
    }

    public synchronized void runLocked(Runnable task) {
        task.run();
    }

    /** The first of the update's pack names. */
    public static String getPackName(Bundle bundle) {
        ArrayList<String> names = bundle.getStringArrayList("pack_names");
        return names == null || names.isEmpty() ? "" : names.get(0);
    }
}
