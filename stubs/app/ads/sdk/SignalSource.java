/* Stand-in for the Mobile Ads SDK's source of ad request signals: keeps the state it was last told. */
package app.ads.sdk;

public class SignalSource {
    public int state;

    public synchronized void notifyState(int state) {
        this.state = state;
    }
}
