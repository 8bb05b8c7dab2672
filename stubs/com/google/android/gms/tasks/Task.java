/* Stand-in for Play services' Task: app.appset.AppSetIdSource returns one. */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
