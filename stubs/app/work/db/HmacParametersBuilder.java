// Stand-in for Tink's HmacParameters.Builder under the name the compiled code gives it
// (app.work.db.HmacParametersBuilder): the fields are set directly; build hands them to the real
// builder, which checks them.
package app.work.db;

import java.security.GeneralSecurityException;

import mac.HmacHashType;
import mac.HmacParameters;
import mac.HmacVariant;

public final class HmacParametersBuilder {
    public int keySize;
    public int tagSize;
    public HmacHashType hashType;
    public HmacVariant variant;

    public HmacParameters build() throws GeneralSecurityException {
        com.google.crypto.tink.mac.HmacParameters parameters = com.google.crypto.tink.mac.HmacParameters.builder()
                .setKeySizeBytes(keySize)
                .setTagSizeBytes(tagSize)
                .setHashType(hashType.hashType)
                .setVariant(variant.variant)
                .build();
        return new HmacParameters(parameters, hashType, variant);
    }
}
