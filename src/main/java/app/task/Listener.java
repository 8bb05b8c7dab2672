/*
 * Callback that receives an EventContext together with an int index.
 */
package app.task;

import event.EventContext;

public interface Listener {
    void onEvent(EventContext eventContext, int idx);
}
