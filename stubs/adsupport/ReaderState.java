/* Stand-in for the media engine's extractor state: the reader chosen and the input it last read. */
package adsupport;

public final class ReaderState {
    public Object reader;
    public Object lastInput;
}
