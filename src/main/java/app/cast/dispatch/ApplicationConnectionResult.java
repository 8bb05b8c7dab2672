/*
 * Holds the result of connecting to a Cast receiver application and returns it through the
 * interface's single-letter accessors. a() gives the launch flag, b() the session id, e() the
 * status, i() the status text and j() the metadata. The constructor keeps the references exactly
 * as passed, and all five fields are final, so each accessor just returns what construction
 * supplied.
 */
package app.cast.dispatch;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

public final class ApplicationConnectionResult implements com.google.android.gms.cast.Cast.ApplicationConnectionResult {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String sessionId;
    public final String applicationStatus;
    public final boolean wasLaunched;

    public ApplicationConnectionResult(Status status, ApplicationMetadata applicationMetadata, String sessionId, String applicationStatus, boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.sessionId = sessionId;
        this.applicationStatus = applicationStatus;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final boolean a() {
        return this.wasLaunched;
    }

    @Override
    public final String b() {
        return this.sessionId;
    }

    @Override
    public final Status e() {
        return this.status;
    }

    @Override
    public final String i() {
        return this.applicationStatus;
    }

    @Override
    public final ApplicationMetadata j() {
        return this.applicationMetadata;
    }
}
