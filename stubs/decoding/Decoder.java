// Stand-in for Coil's BitmapFactoryDecoder (renamed decoding.Decoder): the source it decodes and its
// policy; the compiled code only builds it.
package decoding;

import sources.SourceResult;

public final class Decoder {
    public final SourceResult source;
    public final DecodePolicy policy;

    public Decoder(SourceResult source, DecodePolicy policy) {
        this.source = source;
        this.policy = policy;
    }
}
