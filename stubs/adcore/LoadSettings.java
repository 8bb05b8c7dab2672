/* Stand-in for the Mobile Ads SDK's ad load settings: the listener told of loads. */
package adcore;

public final class LoadSettings {
    public AdLoadListener loadListener;
}
