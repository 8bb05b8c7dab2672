/* Stand-in for the Mobile Ads SDK's ad error: code, message and domain. */
package errors;

public final class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The form the SDK passes across its binder. */
    public AdFailure toInternal() {
        return this;
    }
}
