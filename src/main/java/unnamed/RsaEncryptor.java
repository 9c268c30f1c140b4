/*
 * Encrypts a UTF-8 string with an RSA public key given as text that Base642.decode turns into
 * X.509-encoded key bytes. The plaintext is cut into pieces no longer than the cipher's block
 * size, and each piece is encrypted on its own. The results are joined in order, and any exception
 * leaves the result null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    public static byte[] encrypt(String content, String publicKey) {
        // 用公钥加密
        byte[] cipher = null;
        ByteArrayOutputStream out = null;
        try {
            PublicKey realPK = buildPublicKey("RSA", publicKey);
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, realPK);
            byte[] bytes = content.getBytes("UTF-8");

            // 为了避免明文过长，需要分段加密
            int blockSize = c.getBlockSize();
            out = new ByteArrayOutputStream();

            // With a block size of 100 and 250 input bytes, the pieces are 100, 100 and 50 bytes.
            // Empty content skips the loop and yields an empty array.
            for (int i = 0; i < bytes.length; i += blockSize) {
                // 剩余字节大于分块大小，则只加密一个分块，否则加密剩余字节
                out.write(c.doFinal(bytes, i,
                        bytes.length - i >= blockSize ? blockSize
                                : bytes.length - i));
            }
            cipher = out.toByteArray();
        } catch (Exception e) {
            com.alipay.sdk.util.d.a(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    com.alipay.sdk.util.d.a(e);
                }
            }
        }
        return cipher;
    }

    public static PublicKey buildPublicKey(String rsa, String publicKey)
            throws NoSuchAlgorithmException, Exception {
        byte[] keyBytes;
        // The decoded bytes must be X.509 SubjectPublicKeyInfo, otherwise generatePublic throws;
        // rsa names the KeyFactory algorithm.
        keyBytes = Base642.decode(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(rsa);
        PublicKey publicK = keyFactory.generatePublic(keySpec);
        return publicK;
    }
}
