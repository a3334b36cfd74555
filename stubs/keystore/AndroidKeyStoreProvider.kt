/*
 * Stand-in for the Android keystore ("AndroidKeyStore" JCA provider), which Robolectric does not
 * have. It offers what MasterKeys, Tink's Android keystore client and the app ask of it: a KeyStore
 * of secret keys and an AES KeyGenerator initialised with a KeyGenParameterSpec. The keys are plain
 * AES SecretKeySpecs, so the ordinary JCE "AES/GCM/NoPadding" cipher works with them. Like the
 * device keystore, keys outlive the process: they are kept in a file under the running app's
 * no-backup files directory, so encrypted preferences written on one start can be read on the
 * next start of the same data directory. Nothing here is secure; it is for JVM runs only.
 * install() registers the provider first in the JCA provider list (replacing an earlier one).
 */
package keystore

import android.app.ActivityThread
import android.security.keystore.KeyGenParameterSpec
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.Properties
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreProvider : Provider(NAME, "1.0", "Android keystore stand-in for JVM runs") {
    init {
        put("KeyStore.$NAME", KeyStoreImpl::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        /** Registers the stand-in as the first provider, replacing any earlier "AndroidKeyStore". */
        @JvmStatic
        fun install() {
            Security.removeProvider(NAME)
            Security.insertProviderAt(AndroidKeyStoreProvider(), 1)
        }
    }

    /** The key file of the running app: alias = Base64 key bytes, one key a line. */
    internal object Keys {
        private fun file(): File {
            val app = ActivityThread.currentApplication()
                ?: throw java.security.KeyStoreException("Android keystore stand-in: no application is running")
            return File(app.noBackupFilesDir, "android_keystore_standin.properties")
        }

        @Synchronized
        fun read(): Properties = Properties().also { p ->
            val f = file()
            if (f.exists()) f.inputStream().use { p.load(it) }
        }

        @Synchronized
        fun put(alias: String, key: ByteArray) {
            val p = read()
            p.setProperty(alias, Base64.getEncoder().encodeToString(key))
            write(p)
        }

        @Synchronized
        fun remove(alias: String) {
            val p = read()
            if (p.remove(alias) != null) write(p)
        }

        private fun write(p: Properties) {
            val f = file()
            f.parentFile?.mkdirs()
            val tmp = File(f.parentFile, f.name + ".tmp")
            tmp.outputStream().use { p.store(it, null) }
            if (!tmp.renameTo(f)) throw java.io.IOException("Could not write ${f.name}")
        }

        fun key(alias: String): SecretKey? =
            read().getProperty(alias)?.let { SecretKeySpec(Base64.getDecoder().decode(it), "AES") }
    }

    /** The keystore: secret-key entries only, read from and written to the key file. */
    class KeyStoreImpl : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}

        override fun engineGetKey(alias: String, password: CharArray?): Key? = Keys.key(alias)
        override fun engineContainsAlias(alias: String): Boolean = Keys.read().containsKey(alias)
        override fun engineIsKeyEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineSize(): Int = Keys.read().size
        override fun engineAliases(): Enumeration<String> =
            Collections.enumeration(Keys.read().stringPropertyNames().toList())
        override fun engineDeleteEntry(alias: String) = Keys.remove(alias)
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null

        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            if (key !is SecretKey) throw java.security.KeyStoreException("Only secret keys are kept")
            Keys.put(alias, key.encoded)
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            throw UnsupportedOperationException("Protected key entries are not supported")
        }

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            throw UnsupportedOperationException("Certificate entries are not supported")
        }
    }

    /** AES key generation; like the device keystore it needs a KeyGenParameterSpec naming the alias. */
    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec
                ?: throw InvalidAlgorithmParameterException("A KeyGenParameterSpec is required")
            if (random != null) this.random = random
        }

        override fun engineInit(random: SecureRandom?) {
            throw UnsupportedOperationException("A KeyGenParameterSpec is required")
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            throw UnsupportedOperationException("A KeyGenParameterSpec is required")
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("Not initialised")
            // KeyGenParameterSpec reports -1 when no size was set; AES then defaults to 128 bits.
            val bits = if (spec.keySize > 0) spec.keySize else 128
            val bytes = ByteArray(bits / 8).also { random.nextBytes(it) }
            Keys.put(spec.keystoreAlias, bytes)
            return SecretKeySpec(bytes, "AES")
        }
    }
}
