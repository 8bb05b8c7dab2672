/*
 * Contract for a pluggable transport: one AdRequest in, one RawResponse out.
 */
package app.net;

import app.ads.sdk.AdRequest;
import app.ads.sdk.RawResponse;

/**
 * Performs one HTTP request and returns the response as received.
 */
public interface HttpStack {
    RawResponse perform(AdRequest<?> request);
}
