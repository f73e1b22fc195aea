/*
 * Stand-in for sun.misc.BASE64Decoder, which Java 9 removed from the JDK. It holds only the member
 * the crypto scripts call and hands on to java.util.Base64; the MIME decoder also takes text
 * broken into lines. It is compiled and run patched into the module jdk.unsupported
 * (--patch-module), which owns the package sun.misc.
 */
package sun.misc;

import java.util.Base64;

public class BASE64Decoder {
    public byte[] decodeBuffer(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
