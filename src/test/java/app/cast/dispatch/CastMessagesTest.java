package app.cast.dispatch;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastMessagesTest {
    @Test
    public void messagesReachTheirNamespaceOnlyAndErrorsKeepTheirReason() {
        List<String> heard = new ArrayList<>();
        CastDevice device = new CastDevice("id", "Living room");
        CastController controller = new CastController(device, new CastListener() {
            @Override
            public void b(int reason) {
                heard.add("disconnected " + reason);
            }
        });
        controller.messageCallbacks.put("urn:x-cast:player", (from, namespace, message) -> heard.add(from.friendlyName() + " " + namespace + " " + message));
        new MessageDispatchTask(controller, "urn:x-cast:player", "play").run();
        new MessageDispatchTask(controller, "urn:x-cast:other", "lost").run();
        new ErrorNotifyTask(controller, 7).run();
        assertEquals(List.of("Living room urn:x-cast:player play", "disconnected 7"), heard);
    }
}
