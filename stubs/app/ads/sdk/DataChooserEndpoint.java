/* Stand-in for the Mobile Ads SDK's data chooser endpoint; its task does nothing with it. */
package app.ads.sdk;

public final class DataChooserEndpoint {
}
