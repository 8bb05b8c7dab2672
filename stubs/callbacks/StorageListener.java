/* Stand-in for Play asset delivery's listener that removes the packs a sync found stale. */
package callbacks;

import java.util.List;

import assetpacks.PackStorage;
import playtasks.CompletionListener;
import playtasks.PendingTask;

public final class StorageListener implements CompletionListener {
    public final PackStorage storage;

    public StorageListener(PackStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onComplete(PendingTask task) {
        for (String pack : (List<String>) task.result) {
            storage.removePack(pack);
        }
    }
}
