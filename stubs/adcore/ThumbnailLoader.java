/* Stand-in for the Mobile Ads SDK's thumbnail loader. */
package adcore;

public interface ThumbnailLoader {
}
