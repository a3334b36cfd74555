/*
 * Encrypts a stream segment by segment with AES-GCM. The first constructor draws a random salt and
 * a 7-byte nonce prefix and packs them behind a length byte into the header that i returns. It
 * also derives the AES key from params and that salt. f and j each build a nonce from the prefix
 * and the running counter, then advance the counter, so every segment uses the next counter value;
 * j passes true where f passes false. Separately, objects from the second constructor post
 * per-token runnables to a Handler after 90 minutes and can cancel them.
 */
package crypto.stream

import Z3.f_2
import Z3.l_2
import Z3.s_2
import android.os.Handler
import common.CryptoUtils
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AesGcmEncrypter : s_2 {
    private val lock = Any()
    /**
     * Guarded by lock; maps each token to the runnable posted for it so it can be cancelled later.
     */
    private val scheduled: MutableMap<y2.k_2?, Runnable> = LinkedHashMap<y2.k_2?, Runnable>()

    /**
     * 90 minutes, which is 5,400,000 ms.
     */
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(90)

    private lateinit var cipher: Cipher

    private lateinit var header: ByteBuffer
    private lateinit var noncePrefix: ByteArray

    private lateinit var key: SecretKeySpec

    /** Index of the next segment to encrypt.  */
    private var counter: Long = 0

    @Throws(GeneralSecurityException::class)
    constructor(params: f_2, associatedData: ByteArray?) {
        counter = 0
        cipher = l_2.b.a.a("AES/GCM/NoPadding") as Cipher
        counter = 0

        // The salt length params.a is also passed to the key derivation below.
        val salt = CryptoUtils.randomBytes(params.a)
        noncePrefix = CryptoUtils.randomBytes(7)

        // The header must be exactly params.e() bytes, holding its size byte, the salt and the
        // 7-byte prefix, or put overflows.
        this.header = ByteBuffer.allocate(params.e())
        header.put(params.e().toByte())
        header.put(salt)
        header.put(noncePrefix)
        (header as Buffer).flip()

        val derivedKey = X5.l_2.n(params.d, params.e, salt, associatedData, params.a)
        key = SecretKeySpec(derivedKey, "AES")
    }

    /**
     * Objects built here leave cipher, header and key uninitialized, so only the scheduling
     * methods apply to them.
     */
    constructor(runnableScheduler: p5.g_2, launcher: G2.e_2?) {
        this.runnableScheduler = runnableScheduler
        this.launcher = launcher
        this.counter = this.timeoutMillis
    }

    @Throws(GeneralSecurityException::class)
    @Synchronized
    override fun f(firstPart: ByteBuffer, secondPart: ByteBuffer, ciphertext: ByteBuffer?) {
        cipher.init(Cipher.ENCRYPT_MODE, this.key, f_2.i(noncePrefix, counter, false))
        counter += 1
        // With a non-empty second part, both buffers go through one GCM operation under a single
        // nonce and end in one tag.
        if (secondPart.hasRemaining()) {
            cipher.update(firstPart, ciphertext)
            cipher.doFinal(secondPart, ciphertext)
        } else {
            cipher.doFinal(firstPart, ciphertext)
        }
    }

    /**
     * Callers get their own position and limit over the shared header bytes and cannot write to
     * them.
     */
    override fun i(): ByteBuffer = header.asReadOnlyBuffer()

    @Throws(GeneralSecurityException::class)
    @Synchronized
    override fun j(plaintext: ByteBuffer, ciphertext: ByteBuffer?) {
        cipher.init(Cipher.ENCRYPT_MODE, this.key, f_2.i(noncePrefix, counter, true))
        counter += 1
        cipher.doFinal(plaintext, ciphertext)
    }

    /**
     * The map entry is removed under lock, but the Handler callback is removed outside it; an
     * unknown token does nothing.
     */
    fun cancelScheduled(token: y2.k_2) {
        var runnable: Runnable?
        synchronized(lock) {
            runnable = scheduled.remove(token)
        }
        if (runnable != null) {
            (runnableScheduler!!.h as Handler).removeCallbacks(runnable!!)
        }
    }

    /**
     * If the token is already present, its map entry is replaced by the new runnable.
     */
    fun scheduleTimeout(token: y2.k_2?) {
        val runnable = E2.f_2(9, this, token)
        synchronized(lock) {
            scheduled[token] = runnable
        }
        val scheduler = runnableScheduler
        (scheduler!!.h as Handler).postDelayed(runnable, timeoutMillis)
    }

    /**
     * Set only by the second constructor; the !! uses above throw when it is null.
     */
    private var runnableScheduler: p5.g_2? = null

    private var launcher: G2.e_2? = null
}
