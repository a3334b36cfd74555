// Stand-in for storage-kt's BucketListFilter as the compiled lambda holds it: wraps the real filter;
// a(filter, builder) is build()'s sort-by lambda, run on the real filter.
package librarylambdas

import kotlinx.serialization.json.JsonObjectBuilder

class BucketListFilter(@JvmField val filter: io.github.jan.supabase.storage.BucketListFilter) {
    companion object {
        @JvmStatic
        fun a(self: BucketListFilter, builder: JsonObjectBuilder): Any? =
            PrivateLambdas.call(io.github.jan.supabase.storage.BucketListFilter::class.java, "build\$lambda\$5\$lambda\$4\$lambda\$3", self.filter, builder)
    }
}
