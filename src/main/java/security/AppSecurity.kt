/*
 * Derives an AES key from a passphrase and builds a colon-separated hex SHA-1 fingerprint of the
 * app's signing certificate. The two functions share no state and can be called in any order;
 * HexAesCipher calls passphraseKey to get its decryption key.
 */
package security

import android.content.Context
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AppSecurity {

    /**
     * Hashes the UTF-8 bytes of the passphrase with SHA-1, then keeps the first 16 of the 20
     * digest bytes to get a 128-bit key.
     */
    fun passphraseKey(passphrase: String): SecretKey {
        return try {
            val digest = MessageDigest.getInstance("SHA-1")
            val key = digest.digest(passphrase.toByteArray())
            // 128-bit key
            val aesKey = Arrays.copyOf(key, 16)
            SecretKeySpec(aesKey, "AES")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            SecretKeySpec(byteArrayOf(), "AES")
        }
    }

    @Suppress("MagicNumber")
    fun signingCertFingerprint(context: Context): String {
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            // Only the first signature is used, and the non-null assertion throws if the package
            // reports no signatures array.
            val sig = pi.signatures!![0]
            val cf = CertificateFactory.getInstance("X509")
            val obj = cf.generateCertificate(ByteArrayInputStream(sig.toByteArray())) as X509Certificate
            val digest = MessageDigest.getInstance("SHA-1")
            val publicKey = digest.digest(obj.encoded)
            // Each byte becomes two uppercase hex digits, so bytes 0x0A and 0xFF give "0A:FF", and
            // a 20-byte digest gives 59 characters.
            return publicKey.joinToString(separator = ":") { String.format("%02X", it) }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: CertificateEncodingException) {
            e.printStackTrace()
        }
        // Reached only after one of the two caught exceptions; any other exception propagates to
        // the caller.
        return ""
    }
}
