// Stand-in for Tink's AesCmacParameters.Variant (renamed mac.AesCmacVariant): wraps the real variant.
package mac;

import com.google.crypto.tink.mac.AesCmacParameters.Variant;

public final class AesCmacVariant {
    public static final AesCmacVariant TINK = new AesCmacVariant(Variant.TINK);
    public static final AesCmacVariant CRUNCHY = new AesCmacVariant(Variant.CRUNCHY);
    public static final AesCmacVariant LEGACY = new AesCmacVariant(Variant.LEGACY);
    /**
     * Tink names this variant NO_PREFIX; this stub calls it RAW.
     */
    public static final AesCmacVariant RAW = new AesCmacVariant(Variant.NO_PREFIX);

    public final Variant variant;

    private AesCmacVariant(Variant variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return variant.toString();
    }
}
