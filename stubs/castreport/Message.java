/* Stand-in for the Cast SDK's usage-report protocol messages: copied before a built one changes. */
package castreport;

public abstract class Message implements Cloneable {
    public Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
