// Stand-in for Tink's HmacParameters (renamed mac.HmacParameters): wraps the real parameters, with
// their tag size, hash type and variant as the compiled code reads them; builder gives the builder.
package mac;

import app.work.db.HmacParametersBuilder;

public final class HmacParameters extends keys.Parameters {
    public final com.google.crypto.tink.mac.HmacParameters parameters;
    public final int tagSizeBytes;
    public final HmacHashType hashType;
    public final HmacVariant variant;

    public HmacParameters(com.google.crypto.tink.mac.HmacParameters parameters, HmacHashType hashType, HmacVariant variant) {
        this.parameters = parameters;
        this.tagSizeBytes = parameters.getCryptographicTagSizeBytes();
        this.hashType = hashType;
        this.variant = variant;
    }

    public static HmacParametersBuilder builder() {
        return new HmacParametersBuilder();
    }

    @Override
    public com.google.crypto.tink.Parameters tink() {
        return parameters;
    }
}
