/* Stand-in for the Mobile Ads SDK's relay of messages to their target. */
package app.ads.core;

public final class MessageRelay {
    public final MessageTarget target;

    public MessageRelay(MessageTarget target) {
        this.target = target;
    }
}
