/*
 * Computes MD5 digests and renders them as lowercase hexadecimal text, 32 characters for the
 * 16-byte digest. getMD5Digest hashes the string's bytes in the platform default charset.
 * getMD5(String) hashes the UTF-8 bytes and delegates to getMD5(byte[], boolean), so the two can
 * differ for non-ASCII input where the default charset is not UTF-8. getMD5Digest and the
 * byte-array form return null on failure. getMD5(String) returns an empty string only if its own
 * encoding step throws.
 */
package meeting.confcloud.cn.bizaudiosdk;

import java.security.MessageDigest;

public class MD5Tool {


    public static String getMD5Digest(String input){

        // 用来将字节转换成 16 进制表示的字符
        char hexDigits[] = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
        try{
            byte[] btInput = input.getBytes();
            // 获得 MD5 摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The unsigned shift followed by the mask takes the high nibble even for negative
                // bytes. For byte 0xA5 (-91) this gives index 10, 'a', and the next line's mask
                // gives 5, so the byte becomes "a5".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        }catch (Exception e){
            // Any failure, including a null input that makes getBytes throw, returns null.
            return null;
        }
    }

    /**
     * MD5加密（ 不可逆 ）
     * @param str
     * @return
     */
    public static String getMD5(String str) {
        try {
            return getMD5(str.getBytes("UTF-8"), true);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取字节数组的MD5加密
     * @param bytes
     * @param isFull
     * @return
     */
    public static String getMD5(byte[] bytes, boolean isFull) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(bytes);
            byte[] b = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Negative bytes are shifted into 0 to 255, so -91 becomes 165 and prints as a5.
                // Values below 16 get a leading zero, so 7 becomes 07, keeping two digits per
                // byte.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }

            // With isFull false, the method returns the 16 middle hex characters, indices 8
            // through 23, of the 32-character digest.
            if(isFull)
                return buf.toString();
            else
                return buf.toString().substring(8,24);
        } catch (Exception e) {
            return null;
        }
    }

}
