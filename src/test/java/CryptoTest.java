/*
 * Runs three scripts through Host as a key maker, an encryptor and a decryptor, and checks them as
 * a set. A new key must decode from Base64 to 16 bytes. Text encrypted under a key must come back
 * under that key, and must not come back under a fresh key. Each helper builds its own Binding
 * through Host, so the key and cipher strings are the only thing passed between calls.
 */
import static org.junit.jupiter.api.Assertions.*;

import fennozo.Module_LTI3NDk5NzQ5MgXX;
import fennozo.Module_LTQ4OTYyODU5NQXX;
import fennozo.Module_MTA2NTExNzAyMAXX;

import java.util.Base64;

import org.junit.jupiter.api.Test;

class CryptoTest {
    private static String newKey() {
        return (String) Host.run(Module_LTQ4OTYyODU5NQXX.class);
    }

    private static String encrypt(String key, String text) {
        return (String) Host.run(Module_LTI3NDk5NzQ5MgXX.class, "secretKeyBase64", key, "textToEncrypt", text);
    }

    /**
     * Returns Object rather than String so a wrong-key result of any type can be compared.
     */
    private static Object decrypt(String key, String cipherText) {
        return Host.run(Module_MTA2NTExNzAyMAXX.class, "secretKeyBase64", key, "textToDecrypt", cipherText);
    }

    @Test
    void aNewKeyIsBase64Of16Bytes() {
        assertEquals(16, Base64.getDecoder().decode(newKey()).length);
    }

    @Test
    void encryptedTextDecryptsBackWithItsKey() {
        String key = newKey();
        String cipherText = encrypt(key, "Hello FileMaker");
        assertNotEquals("Hello FileMaker", cipherText);
        assertEquals("Hello FileMaker", decrypt(key, cipherText));
    }

    @Test
    void anotherKeyDoesNotDecrypt() {
        String cipherText = encrypt(newKey(), "Hello FileMaker");
        Object result;
        // Under a wrong key the script may throw, for example on bad padding, or return other
        // text. Either way the outcome is kept in result, and the test only needs it to differ
        // from the plain text.
        try {
            result = decrypt(newKey(), cipherText);
        } catch (Exception wrongPadding) {
            result = wrongPadding;
        }
        assertNotEquals("Hello FileMaker", result);
    }
}
