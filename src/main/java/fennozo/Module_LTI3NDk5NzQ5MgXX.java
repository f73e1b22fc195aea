/*
 * Encrypts text with AES under a Base64-encoded key and returns the ciphertext as Base64, running
 * as a Groovy Script whose inputs are read as properties, normally from its Binding. main hands
 * the class to InvokerHelper to run. run reads secretKeyBase64 and textToEncrypt, builds a key
 * spec and an AES Cipher in encrypt mode, and encodes doFinal's output. Every dynamic call goes
 * through one call-site array, cached softly and rebuilt from the names in $createCallSiteArray_1,
 * so each index used in main and run must match the name stored at that index. Classes are loaded
 * lazily by name through class$ into static fields.
 */
package fennozo;

import groovy.lang.Binding;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.File;
import java.lang.ref.SoftReference;

import javax.crypto.Cipher;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class Module_LTI3NDk5NzQ5MgXX extends Script {
    private static ClassInfo $staticClassInfo;
    public static Long __timeStamp = 1305835262845L;
    public static Long __timeStamp__239_neverHappen1305835262845 = 0L;
    /**
     * Held through a SoftReference so the call-site array can be reclaimed under memory pressure;
     * $getCallSiteArray rebuilds it whenever get() returns null.
     */
    private static SoftReference $callSiteArray;
    /**
     * Each Class field starts null and is filled on first use by its matching $get$ method; two
     * threads that both see null just load the same class twice.
     */
    private static Class $class$javax$crypto$Cipher;
    private static Class $class$groovy$lang$Script;
    private static Class $class$sun$misc$BASE64Decoder;
    private static Class $class$javax$crypto$spec$SecretKeySpec;
    private static Class $class$org$codehaus$groovy$runtime$InvokerHelper;
    private static Class $class$java$lang$String;
    private static Class $class$sun$misc$BASE64Encoder;
    private static Class array$$class$byte;
    private static Class $class$fennozo$Module_LTI3NDk5NzQ5MgXX;

    /**
     * Only makes sure the call-site cache exists; no binding is set here, so the properties run
     * reads have to be supplied before run is called.
     */
    public Module_LTI3NDk5NzQ5MgXX() {
        $getCallSiteArray();
    }

    public Module_LTI3NDk5NzQ5MgXX(Binding context) {
        $getCallSiteArray();
        try {
            // Calls the superclass setBinding directly, so the binding's variables become the
            // properties run later reads, such as secretKeyBase64 and textToEncrypt.
            ScriptBytecodeAdapter.invokeMethodOnSuperN($get$$class$groovy$lang$Script(), this, "setBinding", new Object[]{context});
        } catch (Throwable thrown) {
            // rethrow$ throws the original throwable unchanged, checked or not; the outer throw is
            // never reached and only lets the catch block end without a return.
            throw rethrow$(thrown);
        }
    }

    /**
     * Call site 0 ("runScript") passes InvokerHelper this class and the command-line arguments,
     * which it uses to run the script.
     */
    public static void main(String... args) {
        CallSite[] callSites = $getCallSiteArray();
        try {
            callSites[0].call($get$$class$org$codehaus$groovy$runtime$InvokerHelper(), Module_LTI3NDk5NzQ5MgXX.class, args);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // AES-encrypts the textToEncrypt property with the Base64 key in secretKeyBase64 and returns the result Base64-encoded.
    public Object run() {
        CallSite[] callSites = $getCallSiteArray();
        try {
            // Site 2 constructs a BASE64Decoder and site 1 decodes the key text from site 3 into
            // raw bytes; the decoded length sets the AES key size, e.g. a 24-character Base64
            // string with two padding characters decodes to 16 bytes, an AES-128 key.
            byte[] raw = (byte[]) ScriptBytecodeAdapter.castToType(callSites[1].call(callSites[2].callConstructor($get$$class$sun$misc$BASE64Decoder()), callSites[3].callGroovyObjectGetProperty(this)), $get$array$$class$byte());
            // The bytes are wrapped without a length check; a key that is not 16, 24 or 32 bytes
            // long is rejected at init below with an InvalidKeyException.
            Object keySpec = callSites[4].callConstructor($get$$class$javax$crypto$spec$SecretKeySpec(), raw, "AES");
            // Only the algorithm name is passed, so the provider's default mode and padding for
            // "AES" apply.
            Cipher cipher = (Cipher) ScriptBytecodeAdapter.castToType(callSites[5].call($get$$class$javax$crypto$Cipher(), "AES"), $get$$class$javax$crypto$Cipher());
            // Site 7 reads the static Cipher.ENCRYPT_MODE; init has to come before doFinal, or the
            // cipher throws IllegalStateException.
            callSites[6].call(cipher, callSites[7].callGetProperty($get$$class$javax$crypto$Cipher()), keySpec);
            // textToEncrypt (site 10) is turned into bytes by getBytes() in the platform default
            // charset, then encrypted in a single doFinal call.
            byte[] encrypted = (byte[]) ScriptBytecodeAdapter.castToType(callSites[8].call(cipher, callSites[9].call(callSites[10].callGroovyObjectGetProperty(this))), $get$array$$class$byte());
            // A new BASE64Encoder encodes the ciphertext bytes, and that text is the script's
            // return value.
            return callSites[11].call(callSites[12].callConstructor($get$$class$sun$misc$BASE64Encoder()), encrypted);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routes a call by name to this class: the name goes through a GString and back to String, and
     * args is spread into the argument list.
     */
    public Object this$dist$invoke$4(String name, Object args) {
        $getCallSiteArray();
        try {
            return ScriptBytecodeAdapter.invokeMethodOnCurrentN($get$$class$fennozo$Module_LTI3NDk5NzQ5MgXX(), this, (String) ScriptBytecodeAdapter.castToType((new GStringImpl(new Object[]{name}, new String[]{"", ""})), $get$$class$java$lang$String()), ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets a field of this class by name through the Groovy runtime.
     */
    public void this$dist$set$4(String name, Object value) {
        $getCallSiteArray();
        try {
            ScriptBytecodeAdapter.setGroovyObjectField(value, $get$$class$fennozo$Module_LTI3NDk5NzQ5MgXX(), this, (String) ScriptBytecodeAdapter.castToType((new GStringImpl(new Object[]{name}, new String[]{"", ""})), $get$$class$java$lang$String()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads a field of this class by name through the Groovy runtime.
     */
    public Object this$dist$get$4(String name) {
        $getCallSiteArray();
        try {
            return ScriptBytecodeAdapter.getGroovyObjectField($get$$class$fennozo$Module_LTI3NDk5NzQ5MgXX(), this, (String) ScriptBytecodeAdapter.castToType((new GStringImpl(new Object[]{name}, new String[]{"", ""})), $get$$class$java$lang$String()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Subclasses take initMetaClass so they never receive the metaclass cached for this exact
     * class.
     */
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != $get$$class$fennozo$Module_LTI3NDk5NzQ5MgXX()) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        // Two concurrent first calls may both look up ClassInfo for the same class; either result
        // is stored.
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Each super$ method calls the inherited implementation directly, bypassing any override in
     * this class.
     */
    public Object super$3$getProperty(String s) {
        return super.getProperty(s);
    }

    public String super$1$toString() {
        return super.toString();
    }

    public void super$3$setProperty(String s, Object o) {
        super.setProperty(s, o);
    }

    public void super$1$notify() {
        super.notify();
    }

    public void super$3$println() {
        super.println();
    }

    public void super$1$notifyAll() {
        super.notifyAll();
    }

    public void super$3$print(Object o) {
        super.print(o);
    }

    public void super$3$printf(String s, Object[] os) {
        super.printf(s, os);
    }

    /**
     * Checked exceptions from clone, wait and finalize pass through rethrow$ without being
     * declared.
     */
    public Object super$1$clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Object super$3$evaluate(String s) {
        return super.evaluate(s);
    }

    public void super$1$wait() {
        try {
            super.wait();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public MetaClass super$2$getMetaClass() {
        return super.getMetaClass();
    }

    public void super$1$wait(long l, int i) {
        try {
            super.wait(l, i);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void super$2$setMetaClass(MetaClass mc) {
        super.setMetaClass(mc);
    }

    public Class super$1$getClass() {
        return super.getClass();
    }

    public Binding super$3$getBinding() {
        return super.getBinding();
    }

    public void super$1$finalize() {
        try {
            super.finalize();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void super$3$printf(String s, Object o) {
        super.printf(s, o);
    }

    public void super$3$setBinding(Binding binding) {
        super.setBinding(binding);
    }

    public void super$1$wait(long l) {
        try {
            super.wait(l);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void super$3$run(File file, String[] ss) {
        try {
            super.run(file, ss);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Object super$3$evaluate(File file) {
        try {
            return super.evaluate(file);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void super$3$println(Object o) {
        super.println(o);
    }

    public boolean super$1$equals(Object o) {
        return super.equals(o);
    }

    public Object super$3$invokeMethod(String s, Object o) {
        return super.invokeMethod(s, o);
    }

    public int super$1$hashCode() {
        return super.hashCode();
    }

    // Names of the dynamic call sites used by main() and run(), by index.
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "runScript";
        names[1] = "decodeBuffer";
        // "<$constructor$>" marks sites used with callConstructor: index 2 builds the
        // BASE64Decoder, 4 the SecretKeySpec and 12 the BASE64Encoder.
        names[2] = "<$constructor$>";
        // Sites 3 and 10 are property reads on this script.
        names[3] = "secretKeyBase64";
        names[4] = "<$constructor$>";
        names[5] = "getInstance";
        names[6] = "init";
        names[7] = "ENCRYPT_MODE";
        names[8] = "doFinal";
        names[9] = "getBytes";
        names[10] = "textToEncrypt";
        names[11] = "encode";
        names[12] = "<$constructor$>";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size 13 has to cover every index from 0 to 12 used by main and run.
        String[] names = new String[13];
        $createCallSiteArray_1(names);
        return new CallSiteArray($get$$class$fennozo$Module_LTI3NDk5NzQ5MgXX(), names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The local variable keeps a strong reference, so the array cannot be cleared between this
        // check and the return.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    /**
     * Every $get$ method below follows this lazy load-and-cache pattern.
     */
    private static Class $get$$class$javax$crypto$Cipher() {
        Class c = $class$javax$crypto$Cipher;
        if (c == null) {
            c = class$("javax.crypto.Cipher");
            $class$javax$crypto$Cipher = c;
        }
        return c;
    }

    private static Class $get$$class$groovy$lang$Script() {
        Class c = $class$groovy$lang$Script;
        if (c == null) {
            c = class$("groovy.lang.Script");
            $class$groovy$lang$Script = c;
        }
        return c;
    }

    private static Class $get$$class$sun$misc$BASE64Decoder() {
        Class c = $class$sun$misc$BASE64Decoder;
        if (c == null) {
            c = class$("sun.misc.BASE64Decoder");
            $class$sun$misc$BASE64Decoder = c;
        }
        return c;
    }

    private static Class $get$$class$javax$crypto$spec$SecretKeySpec() {
        Class c = $class$javax$crypto$spec$SecretKeySpec;
        if (c == null) {
            c = class$("javax.crypto.spec.SecretKeySpec");
            $class$javax$crypto$spec$SecretKeySpec = c;
        }
        return c;
    }

    private static Class $get$$class$org$codehaus$groovy$runtime$InvokerHelper() {
        Class c = $class$org$codehaus$groovy$runtime$InvokerHelper;
        if (c == null) {
            c = class$("org.codehaus.groovy.runtime.InvokerHelper");
            $class$org$codehaus$groovy$runtime$InvokerHelper = c;
        }
        return c;
    }

    private static Class $get$$class$java$lang$String() {
        Class c = $class$java$lang$String;
        if (c == null) {
            c = class$("java.lang.String");
            $class$java$lang$String = c;
        }
        return c;
    }

    private static Class $get$$class$sun$misc$BASE64Encoder() {
        Class c = $class$sun$misc$BASE64Encoder;
        if (c == null) {
            c = class$("sun.misc.BASE64Encoder");
            $class$sun$misc$BASE64Encoder = c;
        }
        return c;
    }

    private static Class $get$array$$class$byte() {
        Class c = array$$class$byte;
        if (c == null) {
            // "[B" is the JVM name for byte[], used to cast call results to byte arrays.
            c = class$("[B");
            array$$class$byte = c;
        }
        return c;
    }

    private static Class $get$$class$fennozo$Module_LTI3NDk5NzQ5MgXX() {
        Class c = $class$fennozo$Module_LTI3NDk5NzQ5MgXX;
        if (c == null) {
            c = class$("fennozo.Module_LTI3NDk5NzQ5MgXX");
            $class$fennozo$Module_LTI3NDk5NzQ5MgXX = c;
        }
        return c;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so no caller needs a
     * throws clause.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves with its original type
        // and stack trace.
        throw (T) thrown;
    }
}
