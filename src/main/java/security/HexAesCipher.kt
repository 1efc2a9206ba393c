package security

import java.nio.charset.Charset
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding decrypter keyed by SHA-1(passphrase) truncated to 16 bytes.
 *
 * Input format: hex string.
 */
object HexAesCipher {

    fun decryptHex(hexEncryptedMessage: String, passphrase: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val key: SecretKey = AppSecurity.passphraseKey(passphrase)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.encoded, "AES"))

        val encryptedBytes = hexEncryptedMessage.chunked(2).map {
            // values above 0x7F wrap to negative byte values
            it.uppercase(Locale.getDefault()).toInt(16).toByte()
        }.toByteArray()

        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, Charset.forName("UTF-8"))
    }
}
