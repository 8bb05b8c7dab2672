/*
 * Wraps a single call that passes a reason code to the controller listener's b(), so it can be
 * posted to another thread as a Runnable.
 */
package app.cast.dispatch;

public final class ErrorNotifyTask implements Runnable {
    public final CastController controller;
    public final int reason;

    public ErrorNotifyTask(CastController controller, int reason) {
        this.controller = controller;
        this.reason = reason;
    }

    @Override
    public final void run() {
        this.controller.castListener.b(this.reason);
    }
}
