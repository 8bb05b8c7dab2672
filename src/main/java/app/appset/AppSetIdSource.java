package app.appset;

/**
 * Callers get the ID info only through the returned task.
 */
public interface AppSetIdSource {
    /**
     * Returns a task that yields the app set ID info.
     */
    com.google.android.gms.tasks.Task<com.google.android.gms.appset.AppSetIdInfo> getAppSetIdTask();
}
