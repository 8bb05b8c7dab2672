/* Stand-in for the Mobile Ads SDK's notifier that passes one state to a signal source. */
package adcore;

import app.ads.sdk.SignalSource;

public final class StateNotifier {
    public final SignalSource source;
    public final int state;

    public StateNotifier(SignalSource source, int state) {
        this.source = source;
        this.state = state;
    }

    public void notifyState() {
        source.notifyState(state);
    }
}
