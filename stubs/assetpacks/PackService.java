/*
 * Stand-in for Play asset delivery's service: it knows the version of each pack the store has
 * for the app, and answers a sync with the packs installed here at another version.
 */
package assetpacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import playtasks.PendingTask;

public final class PackService {
    public final Map<String, Long> storeVersions = new ConcurrentHashMap<>();

    public PendingTask syncPacks(Map<String, Long> installed) {
        List<String> stale = new ArrayList<>();
        for (Map.Entry<String, Long> pack : installed.entrySet()) {
            if (!pack.getValue().equals(storeVersions.get(pack.getKey()))) {
                stale.add(pack.getKey());
            }
        }
        return PendingTask.completed(stale);
    }
}
