/*
 * Holds a context and an IntentHandler, both final and set once at construction.
 */
package app.receivers;

import android.content.Context;

/**
 * Forwards received intents, with its context, to its handler.
 */
public final class IntentForwarder {
    public final Context context;
    public final IntentHandler handler;

    public IntentForwarder(Context context, IntentHandler handler) {
        this.context = context;
        this.handler = handler;
    }
}
