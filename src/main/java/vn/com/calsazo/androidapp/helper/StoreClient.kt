package vn.com.calsazo.androidapp.helper

import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Every write is applied asynchronously; a read right after a write in the same process still sees
 * the new value, because SharedPreferences updates its memory copy first.
 */
class StoreClient(private val sharedPreferences: SharedPreferences) {

    /**
     * Each getter gives the default for a missing key, but throws ClassCastException if the key
     * holds a value of another type.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String, defaultValue: String): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun containKey(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    companion object {
        /**
         * With PKCS5 padding the cipher text is a whole number of 16-byte blocks. Even an empty
         * string gives one block.
         */
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        /**
         * The AES block size. CBC needs an IV of exactly this length.
         */
        private const val IV_SIZE = 16

        // A fixed app key: this keeps the saved login id and password out of plain text in the
        // preferences file, but anyone holding the app can read them back.
        private val KEY = SecretKeySpec("dorm-store-key16".toByteArray(Charsets.UTF_8), "AES")

        /**
         * A fresh random IV is put in front of the cipher text, so the same value encrypts
         * differently each time.
         */
        @JvmStatic
        fun encrypt(value: String): String {
            // A new IV for every call; reusing one would make equal values encrypt to equal text.
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, KEY, IvParameterSpec(iv))
            val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            // Stored layout is the IV, then the cipher text, in one Base64 line. A 5-byte value
            // gives 16 + 16 = 32 bytes, or 44 characters.
            return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        }

        /**
         * Returns null for anything encrypt did not produce, such as a value saved in another
         * format.
         */
        @JvmStatic
        fun decrypt(value: String): String? {
            return try {
                val data = Base64.decode(value, Base64.NO_WRAP)
                // A real value holds the IV plus at least one block, so 16 bytes or fewer cannot
                // have come from encrypt.
                if (data.size <= IV_SIZE) return null
                val cipher = Cipher.getInstance(TRANSFORMATION)
                // The IV is read back from the first 16 bytes, and the rest is the cipher text.
                cipher.init(Cipher.DECRYPT_MODE, KEY, IvParameterSpec(data, 0, IV_SIZE))
                String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
            } catch (e: Exception) {
                // Bad Base64, a bad length or a padding failure all end here as null.
                null
            }
        }
    }
}
