/* Stand-in for the data transport's encoding of an event payload. */
package formats;

public record PayloadEncoding(String name) {
}
