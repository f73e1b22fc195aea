/*
 * Runs as a Groovy script that reads the "filePath" variable, wraps it in a java.io.File and
 * returns that file's length. Every dynamic call goes through a per-class array of call sites. The
 * array is built lazily from a fixed table of names and held by a soft reference, so it can be
 * rebuilt after the garbage collector clears it. Class objects are looked up by name on first use
 * and cached in static fields. main passes this class to InvokerHelper's runScript, and the dist
 * and super$ methods let the Groovy runtime reach dynamic dispatch and the inherited Script and
 * Object methods.
 */
package fennozo;

import groovy.lang.Binding;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

@SuppressWarnings("unchecked")
public class Module_LTE5NzAzMjM5NjQX extends Script {
    /**
     * Only ensures the call-site array exists; the binding is left as Script's no-argument
     * constructor sets it.
     */
    public Module_LTE5NzAzMjM5NjQX ( ) {
        $getCallSiteArray();
    }

    /**
     * Stores the given binding through Script's setBinding, called on the superclass, so an
     * override in this class would not run. Checked exceptions pass out unchanged through
     * rethrow$.
     */
    public Module_LTE5NzAzMjM5NjQX(Binding context) {
        try {
        $getCallSiteArray();
        ScriptBytecodeAdapter.invokeMethodOnSuperN($get$$class$groovy$lang$Script(), this, "setBinding", new Object[] { context });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Site 0 is "runScript", called on InvokerHelper with this class and the command-line
     * arguments.
     */
    public static void main(String... args) {
        try {
        CallSite[] sites = $getCallSiteArray();
        sites[0].call($get$$class$org$codehaus$groovy$runtime$InvokerHelper(), $get$$class$fennozo$Module_LTE5NzAzMjM5NjQX(), args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Returns the length of the file named by the "filePath" binding.
    public Object run() {
        try {
        CallSite[] sites = $getCallSiteArray();
        // Evaluates inside out: site 3 reads the "filePath" property through this script, site 2
        // passes that value to the File constructor, and site 1 calls length on the new File. The
        // result is File.length's long, boxed, so a path that names no existing file yields 0.
        return sites[1].call(sites[2].callConstructor($get$$class$java$io$File(), sites[3].callGroovyObjectGetProperty(this)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calls the method named by name on this instance. The name goes through a one-value GString
     * and is cast back to String, so any name becomes its String form. Because args sits at spread
     * position 0 with no leading arguments, a list or array in args is expanded into separate
     * arguments.
     */
    public Object this$dist$invoke$4(String name, Object args) {
        try {
        $getCallSiteArray();
        Object[] leading = new Object[0];
        Object[] spread = new Object[] { args };
        int[] spreadPositions = new int[] { 0 };
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN($get$$class$fennozo$Module_LTE5NzAzMjM5NjQX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[] { name }, new String[] { "", "" }), $get$$class$java$lang$String()), ScriptBytecodeAdapter.despreadList(leading, spread, spreadPositions));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Assigns value to the field called name on this instance, with the name turned into a String
     * the same way as in the invoke method above.
     */
    public void this$dist$set$4(String name, Object value) {
        try {
        $getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectField(value, $get$$class$fennozo$Module_LTE5NzAzMjM5NjQX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[] { name }, new String[] { "", "" }), $get$$class$java$lang$String()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the field called name from this instance; the name is converted to a String as in the
     * two methods above.
     */
    public Object this$dist$get$4(String name) {
        try {
        $getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField($get$$class$fennozo$Module_LTE5NzAzMjM5NjQX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[] { name }, new String[] { "", "" }), $get$$class$java$lang$String()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    public static Long __timeStamp = Long.valueOf(1305835262776L);
    public static Long __timeStamp__239_neverHappen1305835262776 = Long.valueOf(0L);

    protected MetaClass $getStaticMetaClass()
    {
        // A subclass instance uses initMetaClass. Only an instance of exactly this class takes its
        // metaclass from ClassInfo, kept in a static after the first lookup.
        if (getClass() != $get$$class$fennozo$Module_LTE5NzAzMjM5NjQX())
            return ScriptBytecodeAdapter.initMetaClass(this);

        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Each super$ method calls the inherited method of the same signature. This lets the runtime
     * reach the Script or Object version even when this class or a subclass overrides it.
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
     * clone, wait and finalize declare checked exceptions, so these bridges route any throwable
     * through rethrow$ and rethrow it unchanged.
     */
    public Object super$1$clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object super$3$evaluate(String s) {
        return super.evaluate(s);
    }

    public void super$1$wait() {
        try {
            super.wait();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public MetaClass super$2$getMetaClass() {
        return super.getMetaClass();
    }

    public void super$1$wait(long l, int i) {
        try {
            super.wait(l, i);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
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
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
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
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void super$3$run(File file, String[] ss) {
        try {
            super.run(file, ss);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object super$3$evaluate(File file) {
        try {
            return super.evaluate(file);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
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

    /**
     * Holds the call-site array softly; once it is cleared, get returns null and $getCallSiteArray
     * builds a fresh one.
     */
    private static SoftReference $callSiteArray;
    private static Class $class$groovy$lang$Script;
    private static Class $class$org$codehaus$groovy$runtime$InvokerHelper;
    private static Class $class$java$lang$String;
    private static Class $class$java$io$File;
    private static Class $class$fennozo$Module_LTE5NzAzMjM5NjQX;
    private static ClassInfo $staticClassInfo;

    /**
     * Each index here is the site index used in main and run, so reordering these entries changes
     * which call each site makes. "<$constructor$>" marks site 2 as a constructor call.
     */
    private static void $createCallSiteArray_1(String[] names)
    {
        names[0] = "runScript";
        names[1] = "length";
        names[2] = "<$constructor$>";
        names[3] = "filePath";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[4];
        $createCallSiteArray_1(names);
        return new CallSiteArray($get$$class$fennozo$Module_LTE5NzAzMjM5NjQX(), names);
    }

    /**
     * The soft reference is read once into array, so the value tested for null is the value
     * returned. Two threads may both build an array, and the last one stored replaces the other.
     */
    private static CallSite[] $getCallSiteArray()
    {
        CallSiteArray array;
        if (($callSiteArray == null) || ((array = (CallSiteArray)$callSiteArray.get())) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    /**
     * Looks the class up only while the cache is null. There is no locking, so concurrent first
     * calls may each call class$ before one result is stored.
     */
    private static Class $get$$class$groovy$lang$Script() {
        Class c = $class$groovy$lang$Script;
        if (c == null) {
            c = class$("groovy.lang.Script");
            $class$groovy$lang$Script = c;
        }
        return c;
    }

    private static Class $get$$class$org$codehaus$groovy$runtime$InvokerHelper()
    {
        Class c = $class$org$codehaus$groovy$runtime$InvokerHelper;
        if (c == null) {
            c = class$("org.codehaus.groovy.runtime.InvokerHelper");
            $class$org$codehaus$groovy$runtime$InvokerHelper = c;
        }
        return c;
    }

    private static Class $get$$class$java$lang$String()
    {
        Class c = $class$java$lang$String;
        if (c == null) {
            c = class$("java.lang.String");
            $class$java$lang$String = c;
        }
        return c;
    }

    private static Class $get$$class$java$io$File()
    {
        Class c = $class$java$io$File;
        if (c == null) {
            c = class$("java.io.File");
            $class$java$io$File = c;
        }
        return c;
    }

    private static Class $get$$class$fennozo$Module_LTE5NzAzMjM5NjQX()
    {
        Class c = $class$fennozo$Module_LTE5NzAzMjM5NjQX;
        if (c == null) {
            c = class$("fennozo.Module_LTE5NzAzMjM5NjQX");
            $class$fennozo$Module_LTE5NzAzMjM5NjQX = c;
        }
        return c;
    }

    /**
     * Class.forName uses this class's loader. A ClassNotFoundException becomes
     * NoClassDefFoundError, an unchecked Error, so the callers declare nothing.
     */
    static Class class$(String className) {
        try { return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as it is. The RuntimeException return type lets callers write "throw rethrow$(...)",
        // which ends the path for the Java compiler.
        throw (T) thrown;
    }
}
