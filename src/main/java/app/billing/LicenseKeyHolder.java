/*
 * Holds a public key string decrypted once, during class initialization, from the raw resource dl
 * with AES under key bytes from Utils.getChainName. processPurchases reads it to verify purchase
 * signatures. Any failure leaves licenseKey null, and every state-1 purchase then fails
 * verification.
 */
package app.billing;

import android.content.Context;

import flar2.edgeblock.MainApp;
import flar2.edgeblock.R;
import flar2.edgeblock.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class LicenseKeyHolder {

    public static final String licenseKey;

    static {
        String lis;
        // MainApp.instance must already be set when this class is first touched; if it is null,
        // the resulting exception is caught and the key becomes null.
        Context context = MainApp.instance;
        try {
            byte[] rawKey = Utils.getChainName("example.edgeblock").getBytes();

            InputStream inputStream = context.getResources().openRawResource(R.raw.dl);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[10240];
            int bytesRead;
            // Copies the resource in 10240-byte chunks until read returns 0 or -1.
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }

            byte[] input = outputStream.toByteArray();

            SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
            // "AES" without a mode leaves the mode and padding to the provider's defaults.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plain = cipher.doFinal(input);

            lis = new String(plain, StandardCharsets.UTF_8);

        } catch (Exception e) {
            lis = null;
        }

        licenseKey = lis;

    }
}
