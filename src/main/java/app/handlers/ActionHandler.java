/*
 * Single-method receiver of ActionRequest objects, each naming one action.
 */
package app.handlers;

import actions.ActionRequest;

public interface ActionHandler {
    void handleAction(ActionRequest request);
}
