// Stand-in for supabase-kt's PropertyConversionMethod as the compiled code calls it (renamed
// properties.PropertyConversionMethod): invoke takes a properties.PropertyReference, and the
// companion's b, a and c are the bodies of the real SERIAL_NAME, CAMEL_CASE_TO_SNAKE_CASE and NONE
// conversions, each handed on to the real one.
package properties;

public interface PropertyConversionMethod {
    String invoke(PropertyReference property);

    final class Companion {
        private Companion() {
        }

        private static final io.github.jan.supabase.postgrest.PropertyConversionMethod.Companion REAL =
                io.github.jan.supabase.postgrest.PropertyConversionMethod.Companion;

        public static String a(PropertyReference property) {
            return REAL.getCAMEL_CASE_TO_SNAKE_CASE().invoke(property.property);
        }

        public static String b(PropertyReference property) {
            return REAL.getSERIAL_NAME().invoke(property.property);
        }

        public static String c(PropertyReference property) {
            return REAL.getNONE().invoke(property.property);
        }
    }
}
