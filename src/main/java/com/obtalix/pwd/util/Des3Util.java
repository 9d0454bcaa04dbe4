/*
 * Static helpers that check a string is numeric and encrypt a password with Triple DES, keyed from
 * a phone number. encryptPassword builds the key string, createKey turns it into a DESede key,
 * encryptBytes runs the cipher, and encryptString returns the ciphertext as Base64 text.
 */
package com.obtalix.pwd.util;

import com.obtalix.pwd.view.Base64;

import java.security.Key;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/***************************************************************************************
 * [Description]:DES3加密工具类
 ***************************************************************************************/
public class Des3Util {

    /**
     * 判断字符串是否只含数字（可带正负号）
     * @param str
     * @return
     */
    public static boolean isDigits(String str){
        // Allows one optional leading plus or minus sign followed by digits only. For example,
        // "-123" and "+45" match but "12a" does not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 加密方法：对密码进行加密
     * 将电话重复三次 去掉最后一位 作为密钥，对密码进行3DES加密，返回结果
     * @param phone  电话号码
     * @param password   密码
     * @return String
     */
    public static String encryptPassword(String phone,String password) {
        // Requires exactly 11 characters, so the repeated key string below always has the same
        // length.
        if(phone.length() != 11){
            throw new RuntimeException("length error");
        }
        StringBuffer sb = new StringBuffer(phone);
        sb.append(phone);
        sb.append(phone);
        // Eleven characters repeated three times give 33; dropping the last leaves 32, and
        // DESedeKeySpec uses only the first 24 bytes as the key.
        return encryptString(password, createKey(sb.substring(0,sb.length() - 1)));
    }
    /**
     *
     * 3Des算法：根据密钥（String） 生成加密密钥
     * @param keyStr 密钥
     * @return Key
     */
    public static Key createKey(String keyStr)  {
        try{
            // The key bytes are taken from the string's UTF-8 encoding; DESedeKeySpec needs at
            // least 24 bytes or it throws.
            return SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(keyStr.getBytes("UTF8")));
        }catch (Exception e){
            e.printStackTrace();
            // On any failure this logs the error and returns null instead of throwing, so callers
            // receive no key.
            return null;
        }
    }
    /**
     * 3des算法：对字符串进行加密（字符转成字节数据后加密，然后将结果进行base64处理）
     * @param data  待加密的字符串
     * @param key  密钥key
     * @return String
     */
    public static String encryptString(String data, Key key) {
        try {
            // Encrypts the UTF-8 bytes of the data, then Base64-encodes the ciphertext so it can
            // be passed as a string extra.
            return Base64.encode(encryptBytes(data.getBytes("UTF8"), key));
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("DES3-encrypt-ERROR:", e);
        }
    }
    /**
     * 3Des算法：直接对字节数据进行3Des加密
     * @param data   待加密字节数据 byte[]
     * @param key    密钥key
     * @return byte[]
     */
    private static byte[] encryptBytes(byte[] data, Key key) {
        try {
            Cipher cipher = Cipher.getInstance("DESede");
            // Uses the provider's default mode and padding for "DESede"; any failure is wrapped in
            // a RuntimeException.
            cipher.init(Cipher.ENCRYPT_MODE, key, SecureRandom.getInstance("SHA1PRNG"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("DES3-getEncCode-ERROR:", e);
        }
    }
}
