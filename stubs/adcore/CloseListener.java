/* Stand-in for the Mobile Ads SDK's marker of a listener of closing. */
package adcore;

public interface CloseListener {
}
