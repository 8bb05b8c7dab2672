/* Stand-in for the Mobile Ads SDK's ad event and its name. */
package app.ads.core;

public record AdEventData(String name) {
}
