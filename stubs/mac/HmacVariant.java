// Stand-in for Tink's HmacParameters.Variant (renamed mac.HmacVariant): wraps the real variant.
package mac;

import com.google.crypto.tink.mac.HmacParameters.Variant;

public final class HmacVariant {
    public static final HmacVariant TINK = new HmacVariant(Variant.TINK);
    public static final HmacVariant CRUNCHY = new HmacVariant(Variant.CRUNCHY);
    public static final HmacVariant LEGACY = new HmacVariant(Variant.LEGACY);
    public static final HmacVariant NO_PREFIX = new HmacVariant(Variant.NO_PREFIX);

    public final Variant variant;

    private HmacVariant(Variant variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return variant.toString();
    }
}
