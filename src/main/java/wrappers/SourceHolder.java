package wrappers;

import androidx.preference.Preference;

/**
 * Holds a single Preference reference, fixed at construction.
 */
public class SourceHolder {
    public final Preference source;

    public SourceHolder(Preference source) {
        this.source = source;
    }
}
