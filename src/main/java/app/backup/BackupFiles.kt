/*
 * Writes and reads encrypted backup archives. write builds a fixed plain header, stores it, then
 * encrypts whatever the caller emits through a stream keyed from the recovery key, with the header
 * bytes as associated data. readHeaderBytes checks the header and parseHeader decodes it. restore
 * compares the key fingerprint against the header, skips past the header and decrypts the rest
 * into an output file. Writer and reader must derive the payload key the same way and pass exactly
 * the same header bytes, or decryption fails.
 */
package app.backup

import androidx.datastore.preferences.protobuf.j_2
import crypto.stream.DecryptingInputStream
import crypto.stream.EncryptingOutputStream
import crypto.stream.StreamKey
import kdf.KeyDerivation
import java.io.File
import java.nio.ByteBuffer

/**
 * The on-disk format of a Larkspur Apps backup: a plain header followed by a payload encrypted under a key derived from
 * the recovery key.
 */
object BackupFiles {

   /** Domain separation for the key derivations. */
   private val ARCHIVE_SALT = "Brightfold backup archive v1".toByteArray(Charsets.UTF_8)
   /**
    * The fingerprint uses a different salt from the payload key, so the 4 bytes stored in the
    * plain header come from a separate derivation and are not part of the payload key.
    */
   private val FINGERPRINT_SALT = "Brightfold recovery key fingerprint v1".toByteArray(Charsets.UTF_8)

   /**
    * The magic is 5 ASCII bytes and always the first header field; readHeaderBytes rejects any
    * file that does not start with it.
    */
   private val MAGIC = "BWBAK".toByteArray(Charsets.US_ASCII)

   // === Archive =============================================================
   //
   //   magic[5] | formatVersion[1] | backupId[4] | createdAt[8] | keyFingerprint[4] | payload
   //
   // The 22 header bytes are handed to the stream encryption that follows as its associated data. The key fingerprint is
   // what tells whether a recovery key is the one a backup was made with.

   /** Header length. Also the boundary in the stream between plain bytes (this index) and encrypted ones. */
   const val HEADER_SIZE = 5 + 1 + 4 + 8 + 4

   /** The 4-byte fingerprint of [recoveryKey], as hex. */
   fun fingerprint(recoveryKey: ByteArray): String =
      KeyDerivation.derive("HMACSHA256", recoveryKey, null, FINGERPRINT_SALT, 4).joinToString("") { "%02x".format(it) }

   /** Write the header [h], then encrypt whatever [walk] emits. */
   fun write(file: File, recoveryKey: ByteArray, h: BackupHeader, walk: (EncryptingOutputStream) -> Unit) {
      // Because of this check, restore's fingerprint comparison always passes for the key the
      // archive was written with.
      require(h.fingerprint == fingerprint(recoveryKey)) { "Header fingerprint does not match the key it is being written with" }
      // Four characters from this alphabet are plain ASCII, so they always encode to exactly the 4
      // bytes the header reserves for the id.
      require(h.backupId.length == 4 && h.backupId.all { it in "0123456789ABCDEFGHJKMNPQRSTVWXYZ" }) {
         "Backup id must be 4 Crockford characters, got '${h.backupId}'"
      }
      require(h.fingerprint.length % 2 == 0) { "Not a hex string: ${h.fingerprint}" }
      // Each pair of hex digits becomes one byte; for example "a1b2c3d4" gives 0xa1, 0xb2, 0xc3,
      // 0xd4, which passes the size check below.
      val fingerprint = ByteArray(h.fingerprint.length / 2) { h.fingerprint.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
      require(fingerprint.size == 4) { "Key fingerprint must be 4 bytes" }

      // The layout is magic at 0 to 4, version at 5, id at 6 to 9, createdAt at 10 to 17
      // (big-endian, the ByteBuffer default) and fingerprint at 18 to 21, which fills all 22
      // bytes.
      val header = ByteBuffer.allocate(HEADER_SIZE)
         .put(MAGIC)
         .put(h.formatVersion.toByte())
         .put(h.backupId.toByteArray(Charsets.US_ASCII))
         .putLong(h.createdAt)
         .put(fingerprint)
         .array()

      file.outputStream().buffered().use { out ->
         out.write(header)
         out.flush()
         // The key derivation here must match the one in restore. The same header array is handed
         // over as associated data, so changing any header byte later makes decryption fail.
         EncryptingOutputStream(StreamKey(KeyDerivation.derive("HMACSHA256", recoveryKey, null, ARCHIVE_SALT, 32)), out, header).use { walk(it) }
      }
   }

   /** Read just the header of [archive]. The key is not checked. */
   fun readHeader(archive: File): BackupHeader = parseHeader(readHeaderBytes(archive))

   /**
    * The raw header bytes, checked for the magic and a readable format version. They are also the associated data of the
    * encrypted payload.
    */
   fun readHeaderBytes(file: File): ByteArray {
      // The size check up front rejects short files early; the loop below still guards against
      // reads that return fewer bytes than asked.
      if (!file.exists() || file.length() < HEADER_SIZE) throw BackupException("This file is too small to be a Larkspur Apps backup.")
      val raw = ByteArray(HEADER_SIZE)
      file.inputStream().buffered().use { input ->
         var read = 0
         while (read < raw.size) {
            val n = input.read(raw, read, raw.size - read)
            // A negative count means end of stream, for example if the file shrank after the
            // length check. The check after the loop then reports it as too small.
            if (n < 0) break
            read += n
         }
         if (read < raw.size) throw BackupException("This file is too small to be a Larkspur Apps backup.")
      }
      if (!raw.copyOf(MAGIC.size).contentEquals(MAGIC)) throw BackupException("This is not a Larkspur Apps backup file.")
      // Masking with 0xFF reads the byte as unsigned, so a stored 0xFF is treated as version 255
      // and refused as newer, not as -1.
      val version = raw[MAGIC.size].toInt() and 0xFF
      if (version > 2) {
         throw BackupException("This backup was made by a newer version of Larkspur Apps (format $version). Update the app to restore it.")
      }
      // Older formats are refused outright.
      if (version < 2) throw BackupException("This backup was made by a pre-release build and can no longer be read. Take a new backup.")
      // After these checks only version 2 is ever returned.
      return raw
   }

   fun parseHeader(raw: ByteArray): BackupHeader {
      // Assumes the bytes came from readHeaderBytes and skips the magic already checked there.
      val buf = ByteBuffer.wrap(raw).apply { position(MAGIC.size) }
      val version = buf.get().toInt() and 0xFF
      // The fingerprint is rebuilt as lowercase two-digit hex per byte, the same form fingerprint
      // produces, so the string comparison in restore works.
      return BackupHeader(
         formatVersion = version,
         backupId = ByteArray(4).also { buf.get(it) }.toString(Charsets.US_ASCII),
         createdAt = buf.long,
         fingerprint = ByteArray(4).also { buf.get(it) }.joinToString("") { "%02x".format(it) },
      )
   }

   /**
    * Open [archive] with [recoveryKey] and decrypt its rest into [out]. Throws [KeyMismatchException] when the fingerprint says
    * the key is not one this backup was made with, and [j_2] when the payload does not decrypt.
    */
   fun decrypt(archive: File, out: File, recoveryKey: ByteArray) {
      val raw = readHeaderBytes(archive)
      val h = parseHeader(raw)
      // This check runs before the try, so a wrong key is reported as KeyMismatchException, is not
      // wrapped, and never touches out.
      if (h.fingerprint != fingerprint(recoveryKey)) {
         throw KeyMismatchException("This backup was made with a different recovery key. " +
            "If you have replaced your key since this backup was taken, you need the key you had at the time.", null)
      }
      // Any failure from here on, including a short file or a failed decryption, deletes out and
      // is rethrown as j_2 with the original as its cause.
      try {
         val key = StreamKey(KeyDerivation.derive("HMACSHA256", recoveryKey, null, ARCHIVE_SALT, 32))
         archive.inputStream().buffered().use { input ->
            // Skip the header; its bytes were already read into raw.
            var skipped = 0L
            val skip = HEADER_SIZE.toLong()
            while (skipped < skip) {
               val n = input.skip(skip - skipped)
               // skip may return 0 without being at end of stream. Reading a single byte tells end
               // of file apart from a stalled skip and still moves forward by one.
               if (n <= 0) { if (input.read() < 0) throw BackupException("This backup file is incomplete."); skipped++ } else skipped += n
            }
            // raw is the header read earlier, passed as the associated data that must match what
            // write used.
            DecryptingInputStream(key, input, raw).use { dec ->
               out.outputStream().buffered().use { dec.copyTo(it) }
            }
         }
      } catch (e: Throwable) {
         // Never leave a partial output behind.
         out.delete()
         throw j_2("This recovery key does not open this backup, or the file is damaged.", e)
      }
   }
}
