/*
 * Runs as a Groovy script that decrypts Base64 ciphertext with a Base64 AES key, both read from
 * the script's Binding, and returns the plaintext as a String. Every dynamic call in run goes
 * through one CallSite array whose slot order is fixed by initCallSiteNames, so the indices used
 * in run and the names set there must stay in step. The array and the Class objects it needs are
 * created lazily and cached in static fields. main hands the class to Groovy's InvokerHelper,
 * which creates an instance and calls run.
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

public class Module_MTA2NTExNzAyMAXX extends Script {
    /**
     * Filled on the first $getStaticMetaClass call by this exact class and reused after that.
     */
    private static ClassInfo staticClassInfo;
    public static Long __timeStamp;
    public static Long __timeStamp__239_neverHappen1305835262837;
    private static SoftReference callSiteArray;
    private static Class scriptClass;
    private static Class scriptBaseClass;
    /**
     * Each Class field starts null and is filled once by its getter through loadClass; two threads
     * racing there both store the same Class, so the value stays consistent.
     */
    private static Class cipherClass;
    private static Class base64DecoderClass;
    private static Class secretKeySpecClass;
    private static Class invokerHelperClass;
    private static Class stringClass;
    private static Class byteArrayClass;

    static {
        __timeStamp__239_neverHappen1305835262837 = 0L;
        __timeStamp = 1305835262837L;
    }

    public Module_MTA2NTExNzAyMAXX() {
        // With no Binding given, run succeeds only if secretKeyBase64 and textToDecrypt are
        // supplied later through setBinding or setProperty.
        getCallSiteArray();
    }

    public Module_MTA2NTExNzAyMAXX(Binding context) {
        try {
        getCallSiteArray();
        // Calls Script.setBinding on the superclass so the context becomes the source that run
        // reads secretKeyBase64 and textToDecrypt from.
        ScriptBytecodeAdapter.invokeMethodOnSuperN(getScriptBaseClass(), this, "setBinding", new Object[]{context});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void main(String... args) {
        try {
        CallSite[] sites = getCallSiteArray();
        // runScript creates an instance and calls run with args; main drops the returned
        // plaintext.
        sites[0].call(getInvokerHelperClass(), getScriptClass(), args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decrypts the Base64 "textToDecrypt" with the Base64 AES key "secretKeyBase64" and returns it as a String.
    public Object run() {
        try {
        // Slots 1 to 12 are used in a fixed order: decode key, build key spec, get cipher, init,
        // decode text, doFinal, build String. Each index here must match the name at the same
        // index in initCallSiteNames.
        CallSite[] sites = getCallSiteArray();
        // A fresh BASE64Decoder decodes the key text. For example, 24 Base64 characters with two
        // padding characters give 16 bytes (24/4*3 - 2), which selects AES-128.
        byte[] secretKeyBytes = (byte[]) ScriptBytecodeAdapter.castToType(sites[1].call(sites[2].callConstructor(getBase64DecoderClass()),
                sites[3].callGroovyObjectGetProperty(this)), getByteArrayClass());
        // SecretKeySpec accepts any byte length; a key that is not 16, 24 or 32 bytes long is
        // rejected only when the cipher is initialised.
        Object keySpec = sites[4].callConstructor(getSecretKeySpecClass(), secretKeyBytes, "AES");
        // The bare "AES" transformation leaves mode and padding to the provider's defaults, so the
        // ciphertext must have been made with those same defaults.
        Cipher cipher = (Cipher) ScriptBytecodeAdapter.castToType(sites[5].call(getCipherClass(),
                "AES"), getCipherClass());
        // Slot 7 reads Cipher.DECRYPT_MODE as a static property, and init puts the cipher into
        // decryption with the key spec.
        sites[6].call(cipher, sites[7].callGetProperty(getCipherClass()), keySpec);
        byte[] encryptedBytes = (byte[]) ScriptBytecodeAdapter.castToType(sites[8].call(sites[9].callConstructor(getBase64DecoderClass()),
                sites[10].callGroovyObjectGetProperty(this)), getByteArrayClass());
        // doFinal decrypts the whole buffer at once. The bytes become a String in the platform
        // default charset, so non-ASCII plaintext comes out right only if that charset matches the
        // encrypting side.
        return sites[11].callConstructor(getStringClass(),
                sites[12].call(cipher, encryptedBytes));
        } catch (Throwable thrown) {
            // Failures such as a missing binding variable or a rejected key leave through rethrow
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The name is rebuilt as a String through a GString with empty text around it, and args is
     * spread into the argument list before invokeMethodOnCurrentN dispatches the call.
     */
    public Object this$dist$invoke$4(String methodName, Object args) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN(getScriptClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{
                methodName}, new String[]{"", ""}), getStringClass()), ScriptBytecodeAdapter.despreadList(new Object[0], (new Object[]{
                args}), (new int[]{0})));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void this$dist$set$4(String fieldName, Object val) {
        try {
        getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectField(val, getScriptClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{
                fieldName}, new String[]{"", ""}), getStringClass()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object this$dist$get$4(String fieldName) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField(getScriptClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{
                fieldName}, new String[]{"", ""}), getStringClass()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A subclass gets its metaclass built by initMetaClass on each call; only this exact class
     * uses the cached ClassInfo.
     */
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != getScriptClass()) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                staticClassInfo = info;
            }

            return info.getMetaClass();
        }
    }

    /**
     * These public wrappers each forward to the inherited Script or Object method, so the Groovy
     * runtime can reach the superclass behaviour even where it is overridden.
     */
    public Object super$3$getProperty(String name) {
        return super.getProperty(name);
    }

    public String super$1$toString() {
        return super.toString();
    }

    public void super$3$setProperty(String name, Object value) {
        super.setProperty(name, value);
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

    public void super$3$print(Object value) {
        super.print(value);
    }

    public void super$3$printf(String format, Object[] values) {
        super.printf(format, values);
    }

    public Object super$1$clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object super$3$evaluate(String expression) {
        return super.evaluate(expression);
    }

    public void super$1$wait() {
        try {
            super.wait();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MetaClass super$2$getMetaClass() {
        return super.getMetaClass();
    }

    public void super$1$wait(long timeout, int nanos) {
        try {
            super.wait(timeout, nanos);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void super$2$setMetaClass(MetaClass metaClass) {
        super.setMetaClass(metaClass);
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
            throw rethrow(thrown);
        }
    }

    public void super$3$printf(String format, Object value) {
        super.printf(format, value);
    }

    public void super$3$setBinding(Binding binding) {
        super.setBinding(binding);
    }

    public void super$1$wait(long timeout) {
        try {
            super.wait(timeout);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void super$3$run(File file, String[] arguments) {
        try {
            super.run(file, arguments);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object super$3$evaluate(File file) {
        try {
            return super.evaluate(file);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void super$3$println(Object value) {
        super.println(value);
    }

    public boolean super$1$equals(Object other) {
        return super.equals(other);
    }

    public Object super$3$invokeMethod(String name, Object args) {
        return super.invokeMethod(name, args);
    }

    public int super$1$hashCode() {
        return super.hashCode();
    }

    /**
     * Index i names the call made through sites[i]. The "<$constructor$>" entries and the property
     * names (secretKeyBase64, textToDecrypt, DECRYPT_MODE) are dispatched as constructor calls or
     * property reads by the CallSite method used on them.
     */
    private static void initCallSiteNames(String[] names) {
        names[0] = "runScript";
        names[1] = "decodeBuffer";
        names[2] = "<$constructor$>";
        names[3] = "secretKeyBase64";
        names[4] = "<$constructor$>";
        names[5] = "getInstance";
        names[6] = "init";
        names[7] = "DECRYPT_MODE";
        names[8] = "decodeBuffer";
        names[9] = "<$constructor$>";
        names[10] = "textToDecrypt";
        names[11] = "<$constructor$>";
        names[12] = "doFinal";
    }

    private static CallSiteArray createCallSiteArray() {
        // Thirteen entries cover the highest index used, 12; a new call site needs this size grown
        // and its name added.
        String[] names = new String[13];
        initCallSiteNames(names);
        return new CallSiteArray(getScriptClass(), names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // The assignment inside the condition runs only when the reference exists, so array is set
        // on every path before its field is returned.
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = createCallSiteArray();
            callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static Class getCipherClass() {
        Class cls = cipherClass;
        if (cls == null) {
            cls = loadClass("javax.crypto.Cipher");
            cipherClass = cls;
        }

        return cls;
    }

    private static Class getScriptClass() {
        Class cls = scriptClass;
        if (cls == null) {
            cls = loadClass("fennozo.Module_MTA2NTExNzAyMAXX");
            scriptClass = cls;
        }

        return cls;
    }

    private static Class getScriptBaseClass() {
        Class cls = scriptBaseClass;
        if (cls == null) {
            cls = loadClass("groovy.lang.Script");
            scriptBaseClass = cls;
        }

        return cls;
    }

    private static Class getBase64DecoderClass() {
        Class cls = base64DecoderClass;
        if (cls == null) {
            cls = loadClass("sun.misc.BASE64Decoder");
            base64DecoderClass = cls;
        }

        return cls;
    }

    private static Class getSecretKeySpecClass() {
        Class cls = secretKeySpecClass;
        if (cls == null) {
            cls = loadClass("javax.crypto.spec.SecretKeySpec");
            secretKeySpecClass = cls;
        }

        return cls;
    }

    private static Class getInvokerHelperClass() {
        Class cls = invokerHelperClass;
        if (cls == null) {
            cls = loadClass("org.codehaus.groovy.runtime.InvokerHelper");
            invokerHelperClass = cls;
        }

        return cls;
    }

    private static Class getStringClass() {
        Class cls = stringClass;
        if (cls == null) {
            cls = loadClass("java.lang.String");
            stringClass = cls;
        }

        return cls;
    }

    private static Class getByteArrayClass() {
        Class cls = byteArrayClass;
        if (cls == null) {
            // "[B" is the JVM's binary name for byte[], the form Class.forName needs for array
            // types.
            cls = loadClass("[B");
            byteArrayClass = cls;
        }

        return cls;
    }


    /**
     * Turns a missing class into an unchecked NoClassDefFoundError so the getters need no throws
     * clause; because the field stays null, every later call repeats the lookup.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught Throwable propagates unchanged. Callers write
        // throw rethrow(...) so Java sees that the catch block cannot fall through.
        throw (T) thrown;
    }

}
