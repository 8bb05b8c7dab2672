/* Stand-in for the Mobile Ads SDK's relay of commands to their target. */
package app.ads.core;

public final class CommandRelay {
    public final MessageTarget target;

    public CommandRelay(MessageTarget target) {
        this.target = target;
    }
}
