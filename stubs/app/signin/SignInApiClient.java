/* Stand-in for Play services' sign-in client. */
package app.signin;

import com.google.android.gms.common.internal.BaseGmsClient;

public class SignInApiClient extends BaseGmsClient {
}
