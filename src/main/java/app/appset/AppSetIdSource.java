package app.appset;

/**
 * Callers get the ID info only through the returned task.
 */
public interface AppSetIdSource {
    /**
     * Returns a task that yields the app set ID info.
     */
    o7.e_2<b6.b_2> getAppSetIdTask();
}
