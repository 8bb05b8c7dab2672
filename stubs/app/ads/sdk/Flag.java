/* Stand-in for the Mobile Ads SDK's flag: a key and the value it has when nothing set it. */
package app.ads.sdk;

public final class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
