/* Stand-in for the Mobile Ads SDK's clock. */
package app.ads.runtime;

public interface Clock {
    long currentTimeMillis();
}
