/*
 * Checks the advertising id proxy against an in-process binder that answers by transaction code.
 * Each call must write the interface token, send its argument and read the reply. A reply that
 * carries an exception must come back as that exception, with its message intact.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceProxyTest {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Answers code 1 with an id, 6 with a set limit flag, 2 with the flag it was sent, others with an error. */
    static class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the proxy first wrote this same interface token.
            data.enforceInterface(DESCRIPTOR);
            // Codes above 6 answer with an exception, which reading the reply rethrows on the
            // proxy side.
            if (code > 6) {
                reply.writeException(new SecurityException("denied"));
                return true;
            }
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("id-42");
            } else {
                // Code 6 always answers 7, which is nonzero, so the flag reads true; other codes
                // echo the int they were sent, so setting true returns true and setting false
                // returns false.
                reply.writeInt(code == 6 ? 7 : data.readInt());
            }
            return true;
        }
    }

    @Test
    public void callsGoThroughTheBinder() throws Exception {
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(new Service());
        assertEquals("id-42", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        assertTrue(proxy.setLimitAdTracking(true));
        assertFalse(proxy.setLimitAdTracking(false));
        // Code 9 is above 6, so the SecurityException and its message come back through the reply.
        SecurityException thrown = assertThrows(SecurityException.class, () -> proxy.transactForReply(9, proxy.createRequestParcel()));
        assertEquals("denied", thrown.getMessage());
    }
}
