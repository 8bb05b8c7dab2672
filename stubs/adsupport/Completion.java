/* Stand-in for the Mobile Ads SDK's settable result: set once, and done from then on. */
package adsupport;

public final class Completion {
    public volatile Boolean value;
    public int sets;

    public boolean isDone() {
        return value != null;
    }

    public synchronized void set(Boolean value) {
        sets++;
        this.value = value;
    }
}
