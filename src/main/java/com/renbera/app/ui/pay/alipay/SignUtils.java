/*
 * Checks a Base64 RSA signature over a string against a Base64 X.509 public key. It returns true
 * only when the signature matches.
 */
package com.renbera.app.ui.pay.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * 支付宝验签: RSA with SHA1 over the content, against a Base64 X.509 public key.
 */
public class SignUtils {

    public static boolean verify(String content, String sign, String publicKey, String charset) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initVerify(key);
            // The content must be encoded in the same charset the signer used, or a genuine
            // signature fails to match.
            signature.update(content.getBytes(charset));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
