/* Stand-in for the media engine's source of data. */
package adcore;

public interface DataSource {
}
