/* Stand-in for the Cast SDK's protocol message builder: the message is shared once built. */
package castreport;

public final class MessageBuilder {
    public Message message;
    public boolean shared;

    public MessageBuilder(Message message) {
        this.message = message;
    }

    public void copyOnWrite() {
        message = message.copy();
    }

    public Message build() {
        shared = true;
        return message;
    }
}
