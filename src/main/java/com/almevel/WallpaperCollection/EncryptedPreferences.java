/*
 * Stores string pairs in a private SharedPreferences file, with values encrypted and
 * Base64-encoded. The constructor builds three ciphers and initializes them once from a key
 * derived by hashing the secret, and every later put and get reuses those cipher objects. put maps
 * the key through encryptIfEnabled and encrypts the value with the CBC cipher. get recomputes the
 * same stored key and decrypts. Key encryption gives the same output for the same plain key and
 * secret, which is what lets get find what put wrote.
 */
package com.almevel.WallpaperCollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>AES-encrypted SharedPreferences wrapper (SHA-256 derived key, Base64 encoded values).</p>
 * <p>Keys are encrypted with AES/ECB when enabled, values always with AES/CBC.</p>
 */
public class EncryptedPreferences {

    /**
     * Must be the same for every instance opening the same file; otherwise get looks up the other
     * form of the key and returns null.
     */
    private final boolean encryptValues;
    private final SharedPreferences preferences;
    /**
     * Both CBC ciphers are initialized in initCiphers with the same key and IV.
     */
    private final Cipher encryptCipher;
    private final Cipher decryptCipher;
    /**
     * Only ever used in encrypt mode, since stored keys are compared and never decoded.
     */
    private final Cipher ecbCipher;

    public EncryptedPreferences(Context ctx, String prefs, String secretKey, boolean encryptValues) {
        try {
            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            ecbCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            // initCiphers reads encryptCipher's block size to build the IV, so the ciphers must be
            // created before this call.
            initCiphers(secretKey);
            preferences = ctx.getSharedPreferences(prefs, Context.MODE_PRIVATE);
            this.encryptValues = encryptValues;
        } catch (GeneralSecurityException e) {
            // Checked failures from cipher setup surface as the unchecked CryptoException.
            throw new CryptoException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * After doFinal, the cipher returns to its initialized state, so the same instance can process
     * the next value with the same parameters.
     */
    private static byte[] doCipher(Cipher cipher, byte[] bytes) {
        try {
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new CryptoException(e);
        }

    }

    private void storeEncrypted(String key, String value) {
        String encrypted = encrypt(value, encryptCipher);
        // commit() writes synchronously before put returns.
        preferences.edit().putString(key, encrypted).commit();
    }

    private String encryptIfEnabled(String value) {
        return this.encryptValues ? encrypt(value, ecbCipher) : value;
    }

    /**
     * Encodes the value as UTF-8, runs it through the given cipher and Base64-encodes the bytes
     * without line breaks, giving one single-line string. For example, a 5-byte value is padded to
     * one 16-byte AES block, which encodes to 24 characters.
     */
    protected String encrypt(String value, Cipher cipher) {
        byte[] secureValue;
        try {
            secureValue = doCipher(cipher, value.getBytes("UTF-8"));

        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }

        return Base64.encodeToString(secureValue, Base64.NO_WRAP);
    }

    protected IvParameterSpec createIv() {
        // The IV is sized to the cipher block (16 bytes for AES) and filled from the first bytes
        // of the constant string, so it is identical on every run.
        byte[] iv = new byte[encryptCipher.getBlockSize()];
        System.arraycopy("fldsjfodasjifudslfjdsaofshaufihadsf".getBytes(), 0, iv, 0, encryptCipher.getBlockSize());
        return new IvParameterSpec(iv);
    }

    protected void initCiphers(String secretKey) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        IvParameterSpec ivParamsSpec = createIv();

        SecretKeySpec skeySpec = createKey(secretKey);

        // The decrypt cipher shares the encrypt IV, so values written by encryptCipher decode with
        // decryptCipher.
        encryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParamsSpec);
        decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParamsSpec);
        // ECB mode takes no IV, so only the key is supplied.
        ecbCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
    }

    public void put(String key, String value) {
        if (value == null) {
            // A null value deletes the entry instead of storing anything.
            preferences.edit().remove(encryptIfEnabled(key)).commit();
        } else {
            storeEncrypted(encryptIfEnabled(key), value);
        }
    }

    protected SecretKeySpec createKey(String secretKey) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // SHA-256 always yields 32 bytes, so the key has the same length whatever the secret's
        // length is.
        byte[] key = sha256(secretKey);
        return new SecretKeySpec(key, "AES/CBC/PKCS5Padding");
    }

    protected byte[] sha256(String secretKey) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();
        return digest.digest(secretKey.getBytes("UTF-8"));
    }

    public String get(String key) {
        // A missing entry returns null without reaching decrypt. The stored key is computed twice,
        // once for contains and once for getString.
        return preferences.contains(encryptIfEnabled(key)) ? decrypt(preferences.getString(encryptIfEnabled(key), "")) : null;
    }

    protected String decrypt(String securedEncodedValue) {
        // Reverses encrypt: Base64 to bytes, CBC decrypt, then UTF-8. A value written under a
        // different secret can make doFinal fail, which surfaces as a CryptoException.
        byte[] encryptedVal = Base64.decode(securedEncodedValue, Base64.NO_WRAP);
        byte[] valueBytes = doCipher(decryptCipher, encryptedVal);

        try {
            return new String(valueBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

}
