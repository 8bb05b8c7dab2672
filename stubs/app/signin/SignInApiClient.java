/* Stand-in for Play services' sign-in client. */
package app.signin;

import com.google.android.gms.common.internal.b_2;

public class SignInApiClient extends b_2 {
}
