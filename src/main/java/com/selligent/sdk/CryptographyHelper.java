/*
 * Decrypts Base64 AES/CBC payloads and builds HMAC-SHA256 signed JSON Web Tokens for requests to
 * the platform. initDecryption must run before decrypt. It derives a 256-bit AES key by hashing
 * the key string through sha256Digest, decodes the IV from Base64 and stores a ready Cipher in the
 * single shared field. decrypt uses that Cipher, or hands its input back untouched if none is set.
 * createJsonWebToken does not touch the cipher; it takes its clock from getCurrentTime and its
 * issuer claim from getSdkVersion.
 */
package com.selligent.sdk;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class that provides cryptography utilities for different purposes
 */
class CryptographyHelper {

    /**
     * Set by initDecryption and read by decrypt; null means no usable key or IV was given, which
     * makes decrypt pass data through unchanged.
     */
    private Cipher cipher;

    /**
     * Initializes the helper with the key needed for AES decryption
     *
     * @param key String
     * @param iv String
     */
    void initDecryption(String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // A null or empty key or IV also clears any cipher from an earlier call, so a later
        // decrypt returns its input instead of using the old key.
        if (key == null || key.isEmpty() || iv == null || iv.isEmpty()) {
            cipher = null;
            SMLog.d("SM_SDK", "Attempting to initialize AES decryption with null or empty key or IV");
            return;
        }

        String AES = "AES";
        // The SHA-256 digest is always 32 bytes, so a key string of any length yields an AES-256
        // key.
        SecretKeySpec secretKeySpec = new SecretKeySpec(sha256Digest(key), AES);
        // For CBC the decoded IV must be 16 bytes; any other length makes cipher.init throw
        // InvalidAlgorithmParameterException to the caller.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP));
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

        SMLog.i("SM_SDK", "AES decryption correctly initialized");

    }

    /**
     * Decrypts the given String
     *
     * @param dataToDecrypt String
     * @return The deciphered String
     * @throws UnsupportedEncodingException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    String decrypt(String dataToDecrypt) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
        if (cipher != null) {
            byte[] encrypted = Base64.decode(dataToDecrypt, Base64.NO_WRAP);
            // doFinal resets the cipher to its initialized state, so every later call reuses the
            // same key and IV; a wrong key or corrupted data throws BadPaddingException to the
            // caller.
            byte[] decrypted = cipher.doFinal(encrypted);
            SMLog.i("SM_SDK", "AES decryption successful!");
            return new String(decrypted, "UTF-8");
        } else {
            SMLog.d("SM_SDK", "Attempting AES decryption without initializing first. The encrypted string will be returned.");
            return dataToDecrypt;
        }
    }

    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    String getSdkVersion() {
        return "3.9.0";
    }

    /**
     * Returns the generated JWT, or an empty string in case of error.
     *
     * @param apiKey String
     * @param sdkKey String
     * @param url    String
     * @param method String
     * @return String
     */
    String createJsonWebToken(String apiKey, String sdkKey, String url, String method) {
        String jwt;
        // Example: a clock of 1,700,000,000,000 ms gives 1,700,000,000 s, so nbf and iat become
        // 1,699,999,940 and exp 1,700,000,120, a 180-second validity window that starts a minute
        // in the past.
        int calendarDateInSeconds = (int) (getCurrentTime() / 1000);
        int iat = calendarDateInSeconds - 60;
        int exp = calendarDateInSeconds + 120;

        // Any failure in this block, including a null apiKey, is logged and turned into an empty
        // string rather than an exception.
        try {
            SecretKeySpec signingKey = new SecretKeySpec(apiKey.getBytes("UTF-8"), "HmacSHA256");
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.enableComplexMapKeySerialization();
            Gson gson = gsonBuilder.create();

            HashMap<String, String> header = new HashMap<>();
            HashMap<String, Object> payload = new HashMap<>();
            header.put("alg", "HS256");
            payload.put("iss", getSdkVersion());
            payload.put("aud", sdkKey);
            payload.put("nbf", iat);
            payload.put("iat", iat);
            payload.put("exp", exp);
            payload.put("url", url);
            payload.put("method", method);
            String header_json = gson.toJson(header);
            String payload_json = gson.toJson(payload);
            // JWT segments use URL-safe Base64 with no padding and no line breaks; all three parts
            // must be encoded with the same flags.
            String header_encoded = Base64.encodeToString(header_json.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String payload_encoded = Base64.encodeToString(payload_json.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String jwtNoSign = header_encoded + "." + payload_encoded;

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            // The signature covers exactly the "header.payload" text and is keyed by the UTF-8
            // bytes of apiKey.
            byte[] dataHmac = mac.doFinal(jwtNoSign.getBytes("UTF-8"));
            String signature = Base64.encodeToString(dataHmac, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            jwt = jwtNoSign + "." + signature;

        } catch (Exception e) {
            SMLog.e("SM_SDK", "Cannot create the Json Web Token required to communicate with the platform", e);
            jwt = "";
        }

        return jwt;
    }

    /**
     * Throws NullPointerException for a null key; initDecryption only calls it after its null and
     * empty checks.
     */
    byte[] sha256Digest(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        return sha.digest(key.getBytes("US-ASCII"));
    }

}
