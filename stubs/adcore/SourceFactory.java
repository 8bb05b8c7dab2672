/* Stand-in for the media engine's factory of data sources. */
package adcore;

public interface SourceFactory {
    DataSource createSource();
}
