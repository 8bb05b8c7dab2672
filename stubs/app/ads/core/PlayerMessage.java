/* Stand-in for the media engine's message to a player component, delivered once. */
package app.ads.core;

import java.util.function.Consumer;

public final class PlayerMessage {
    public final Consumer<Object> target;
    public final Object payload;
    public boolean delivered;

    public PlayerMessage(Consumer<Object> target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
