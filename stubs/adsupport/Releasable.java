/* Stand-in for the Mobile Ads SDK's media period that can release its buffers. */
package adsupport;

public interface Releasable {
}
