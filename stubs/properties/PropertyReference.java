// Stand-in for Kotlin's KProperty1 as the compiled code names it (renamed
// properties.PropertyReference): wraps the real property.
package properties;

import kotlin.reflect.KProperty1;

public final class PropertyReference {
    public final KProperty1<?, ?> property;

    public PropertyReference(KProperty1<?, ?> property) {
        this.property = property;
    }
}
