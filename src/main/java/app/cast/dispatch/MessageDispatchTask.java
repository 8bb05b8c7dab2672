/*
 * Delivers one incoming message to the callback the controller has registered for its namespace,
 * packaged as a Runnable. The lookup happens while holding the lock on the controller's
 * messageCallbacks map, but the callback itself runs after the lock is released. If no callback is
 * registered for the namespace, the message is only logged and then dropped.
 */
package app.cast.dispatch;

public final class MessageDispatchTask implements Runnable {
    public final CastController controller;
    public final String namespace;
    public final String message;

    public MessageDispatchTask(CastController controller, String namespace, String message) {
        this.controller = controller;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        com.google.android.gms.cast.Cast.MessageReceivedCallback callback;
        synchronized (this.controller.messageCallbacks) {
            callback = this.controller.messageCallbacks.get(this.namespace);
        }
        if (callback != null) {
            callback.a(this.controller.castDevice, this.namespace, this.message);
        } else {
            CastController.LOG.log("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }
}
