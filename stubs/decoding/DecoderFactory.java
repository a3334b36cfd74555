// Stand-in for Coil's Decoder.Factory (renamed decoding.DecoderFactory): create makes a decoder for a
// fetched source.
package decoding;

import sources.SourceResult;

public interface DecoderFactory {
    Decoder create(SourceResult result);
}
