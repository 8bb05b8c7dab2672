/*
 * A single compile-time constant, so Java inlines it wherever other classes read it.
 */
package app.adid;

/**
 * Flags of the advertising ID binder calls: none, so each call waits for its reply.
 */
public final class AdvertisingIdConstants {
    public static final int FLAGS = 0;
}
