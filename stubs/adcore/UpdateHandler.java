/* Stand-in for the Mobile Ads SDK's handler of view updates, while one is under way. */
package adcore;

public final class UpdateHandler {
    public volatile boolean updating;
}
