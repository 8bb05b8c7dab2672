/* Stand-in for the Mobile Ads SDK's completion notifier; its task does nothing with it. */
package adcore;

public final class CompletionNotifier {
}
