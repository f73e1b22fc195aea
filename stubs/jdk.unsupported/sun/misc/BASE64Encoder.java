/*
 * Stand-in for sun.misc.BASE64Encoder, which Java 9 removed from the JDK. It holds only the member
 * the crypto scripts call and hands on to java.util.Base64. It is compiled and run patched into
 * the module jdk.unsupported (--patch-module), which owns the package sun.misc.
 */
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
