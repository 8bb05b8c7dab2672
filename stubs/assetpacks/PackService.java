/*
 * Stand-in for Play asset delivery's service: it knows the version of each pack the store has
 * for the app, answers a sync with the packs installed here at another version, and keeps what it
 * was told of sessions.
 */
package assetpacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import playtasks.PendingTask;

public final class PackService {
    public final Map<String, Long> storeVersions = new ConcurrentHashMap<>();
    public final Set<String> completedPacks = new CopyOnWriteArraySet<>();
    public final Set<String> canceledPacks = new CopyOnWriteArraySet<>();
    public final Set<Integer> failedSessions = new CopyOnWriteArraySet<>();

    public void notifyPackCompleted(int sessionId, String packName) {
        completedPacks.add(packName);
    }

    public void notifySessionFailed(int sessionId) {
        failedSessions.add(sessionId);
    }

    public void cancelPacks(List<String> packNames) {
        canceledPacks.addAll(packNames);
    }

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
