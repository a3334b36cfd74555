// Stand-in for kotlinx.serialization-json's JsonNamesMapKt (obfuscated
// kotlinx.serialization.json.internal.K_2) as the bodies of its two cache lambdas are called: a is the
// map from JSON names to element indices of a descriptor under a Json (the library's own
// deserializationNamesMap), b the JSON name of each element under a naming strategy.
package kotlinx.serialization.json.internal;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class K_2 {
    private K_2() {
    }

    public static Map<String, Integer> a(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.deserializationNamesMap(json, descriptor);
    }

    public static String[] b(SerialDescriptor descriptor, JsonNamingStrategy strategy) {
        String[] names = new String[descriptor.getElementsCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = strategy.serialNameForJson(descriptor, i, descriptor.getElementName(i));
        }
        return names;
    }
}
