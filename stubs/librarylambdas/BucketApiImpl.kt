// Stand-in for storage-kt's BucketApiImpl (internal to the library) as the owner of its signed-URL
// body lambda: h(transform, builder) puts the image transformation into the JSON body.
package librarylambdas

import io.github.jan.supabase.storage.ImageTransformation
import kotlinx.serialization.json.JsonObjectBuilder

object BucketApiImpl {
    @JvmStatic
    fun h(transform: ImageTransformation, builder: JsonObjectBuilder): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.github.jan.supabase.storage.BucketApiImpl"), "createSignedUrl_dWUq8MI\$lambda\$8\$lambda\$7", transform, builder)
}
