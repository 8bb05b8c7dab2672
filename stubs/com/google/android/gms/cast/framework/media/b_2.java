/* Stand-in for the Cast SDK's remote media client, known here by its shrunk name. */
package com.google.android.gms.cast.framework.media;

public class b_2 {
}
