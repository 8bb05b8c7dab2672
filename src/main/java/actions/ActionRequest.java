/*
 * Immutable holder of one action name, fixed at construction.
 */
package actions;

/**
 * A named action requested of an ActionHandler.
 */
public final class ActionRequest {
    public final String action;

    public ActionRequest(String action) {
        this.action = action;
    }
}
