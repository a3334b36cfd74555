// Stand-in for Coil's SourceFetchResult (renamed sources.SourceResult): the fetched source a decoder
// reads; no member of it is called.
package sources;

public final class SourceResult {
}
