// Stand-in for Tink's HmacParameters.HashType (renamed mac.HmacHashType): wraps the real hash type.
package mac;

import com.google.crypto.tink.mac.HmacParameters.HashType;

public final class HmacHashType {
    public static final HmacHashType SHA1 = new HmacHashType(HashType.SHA1);
    public static final HmacHashType SHA224 = new HmacHashType(HashType.SHA224);
    public static final HmacHashType SHA256 = new HmacHashType(HashType.SHA256);
    public static final HmacHashType SHA384 = new HmacHashType(HashType.SHA384);
    public static final HmacHashType SHA512 = new HmacHashType(HashType.SHA512);

    public final HashType hashType;

    private HmacHashType(HashType hashType) {
        this.hashType = hashType;
    }

    @Override
    public String toString() {
        return hashType.toString();
    }
}
