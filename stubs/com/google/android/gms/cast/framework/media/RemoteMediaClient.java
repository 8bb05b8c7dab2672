/* Stand-in for the Cast SDK's remote media client. */
package com.google.android.gms.cast.framework.media;

public class RemoteMediaClient {
}
