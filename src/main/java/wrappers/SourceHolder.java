package wrappers;

import preference.Preference2;

/**
 * Holds a single Preference2 reference, fixed at construction.
 */
public class SourceHolder {
    public final Preference2 source;

    public SourceHolder(Preference2 source) {
        this.source = source;
    }
}
