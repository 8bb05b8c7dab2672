/* Stand-in for the Mobile Ads SDK's call made on each registered listener. */
package app.ads.sdk;

public interface ListenerCall<T> {
    void call(T listener);
}
