/*
 * Runs as a Groovy script that copies the bytes of the file named by the src property into the
 * file named by the dest property. run opens a buffered input stream on src, then a buffered
 * output stream on dest, and copies with leftShift. Whichever streams were opened are closed,
 * output before input, on both the normal path and the failing one, and a failure is rethrown
 * after the closes. Dynamic calls go through CallSites picked by index from a softly cached array,
 * and Class objects are resolved by name on first use and kept in static fields.
 */
package fennozo;

import groovy.lang.Binding;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class Module_LTE1Mzc0NzUyMjYX extends Script {

    /**
     * Holds the ClassInfo used by $getStaticMetaClass, filled the first time an instance of
     * exactly this class asks for its metaclass.
     */
    private static org.codehaus.groovy.reflection.ClassInfo $staticClassInfo;
    public static java.lang.Long __timeStamp;
    public static java.lang.Long __timeStamp__239_neverHappen1305835262759 = 0L;
    /**
     * The collector may clear this soft reference; $getCallSiteArray then builds a fresh
     * CallSiteArray and stores a new reference.
     */
    private static java.lang.ref.SoftReference $callSiteArray;
    /**
     * Class handles filled lazily, each by the accessor method of the same name further down.
     */
    private static java.lang.Class $class$java$io$FileOutputStream;
    private static java.lang.Class $class$java$io$BufferedOutputStream;
    private static java.lang.Class $class$java$io$FileInputStream;
    private static java.lang.Class $class$java$io$BufferedInputStream;
    private static java.lang.Class $scriptBaseClass;
    private static java.lang.Class $class$org$codehaus$groovy$runtime$InvokerHelper;
    private static java.lang.Class $class$java$lang$String;
    private static java.lang.Class $scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX;

    /**
     * Only primes the call-site cache; no binding is set here.
     */
    public Module_LTE1Mzc0NzUyMjYX() {
        $getCallSiteArray();
    }

    public Module_LTE1Mzc0NzUyMjYX(groovy.lang.Binding context) {
        $getCallSiteArray();
        try {
            // Calls setBinding as implemented in Script rather than through this class's dynamic
            // dispatch, so src and dest are later looked up in the given context.
            ScriptBytecodeAdapter.invokeMethodOnSuperN($scriptBaseClass(), this, "setBinding", new Object[]{context});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public static void main(java.lang.String... args) {
        CallSite[] sites = $getCallSiteArray();
        try {
            // Site 0 is runScript on InvokerHelper, which creates an instance of this script class
            // with the command-line args and invokes its run.
            sites[0].call($class$org$codehaus$groovy$runtime$InvokerHelper(), $scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX(), args);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // copies the file "src" to "dest"
    public java.lang.Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            // Sites 3, 2 and 1 read src, open a FileInputStream on it and wrap that in a
            // BufferedInputStream; this happens before the inner try, so if opening fails nothing
            // is open yet and no close runs.
            Object in = sites[1].callConstructor($class$java$io$BufferedInputStream(), sites[2].callConstructor($class$java$io$FileInputStream(), sites[3].callGroovyObjectGetProperty(this)));
            // Stays null until dest has been opened, so the failure path can tell whether there is
            // an output stream to close.
            Object out = null;

            java.lang.Object result;
            try {
                // Sites 6, 5 and 4 read dest and open a FileOutputStream on it, which creates the
                // file or truncates an existing one, wrapped in a BufferedOutputStream.
                out = sites[4].callConstructor($class$java$io$BufferedOutputStream(), sites[5].callConstructor($class$java$io$FileOutputStream(), sites[6].callGroovyObjectGetProperty(this)));
                // Site 7 is leftShift, which in Groovy copies every byte of the input stream into
                // the output stream; whatever it returns becomes the script's result.
                result = sites[7].call(out, in);
            } catch (Throwable e) {
                // Sites 12 and 13 close output first, then input, before the original Throwable is
                // rethrown; if dest could not be opened, out is still null and only in gets
                // closed.
                if (ScriptBytecodeAdapter.compareNotEqual(out, null)) {
                    sites[12].call(out);
                }

                if (ScriptBytecodeAdapter.compareNotEqual(in, null)) {
                    sites[13].call(in);
                }

                throw e;
            }

            // Closing the BufferedOutputStream flushes any bytes still held in its buffer into
            // dest, so the copy is complete only after this close.
            if (ScriptBytecodeAdapter.compareNotEqual(out, null)) {
                sites[8].call(out);
            }

            // On the normal path as well, in is closed only after out.
            if (ScriptBytecodeAdapter.compareNotEqual(in, null)) {
                sites[9].call(in);
            }

            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // dynamic dispatch helpers used by the Groovy runtime
    public java.lang.Object this$dist$invoke$4(java.lang.String name, java.lang.Object args) {
        $getCallSiteArray();
        try {
            // The name is turned into a GString and cast back to String, and despreadList with
            // spread index 0 expands args, so an array or list passed as args arrives as separate
            // arguments.
            return ScriptBytecodeAdapter.invokeMethodOnCurrentN($scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new java.lang.Object[]{name}, new java.lang.String[]{"", ""}), $class$java$lang$String()), ScriptBytecodeAdapter.despreadList(new java.lang.Object[0], new java.lang.Object[]{args}, new int[]{0}));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void this$dist$set$4(java.lang.String name, java.lang.Object obj) {
        $getCallSiteArray();
        try {
            // Writes obj into the field called name on this script, resolved from the point of
            // view of this class.
            ScriptBytecodeAdapter.setGroovyObjectField(obj, $scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new java.lang.Object[]{name}, new java.lang.String[]{"", ""}), $class$java$lang$String()));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public Object this$dist$get$4(java.lang.String name) {
        $getCallSiteArray();
        try {
            return ScriptBytecodeAdapter.getGroovyObjectField($scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new java.lang.Object[]{name}, new java.lang.String[]{"", ""}), $class$java$lang$String()));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    protected groovy.lang.MetaClass $getStaticMetaClass() {
        // A subclass gets its metaclass from initMetaClass. For the exact class, the ClassInfo of
        // the runtime class is cached in $staticClassInfo.
        if (this.getClass() != $scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX()) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            org.codehaus.groovy.reflection.ClassInfo classInfo = $staticClassInfo;

            if (classInfo == null) {
                $staticClassInfo = classInfo = org.codehaus.groovy.reflection.ClassInfo.getClassInfo(this.getClass());
            }

            return classInfo.getMetaClass();
        }
    }

    // bridges to superclass methods, called by name from the Groovy runtime
    public Object super$3$getProperty(String s) {
        return super.getProperty(s);
    }

    /**
     * In each bridge name, methods declared by Object carry 1, methods of Script carry 3, and the
     * metaclass accessors carry 2.
     */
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

    public Object super$1$clone() {
        try {
            // clone, wait, finalize, run and evaluate(File) declare checked exceptions, so their
            // bridges pass them on through rethrow$ instead of declaring them.
            return super.clone();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public Object super$3$evaluate(String s) {
        return super.evaluate(s);
    }

    public void super$1$wait() {
        try {
            super.wait();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public MetaClass super$2$getMetaClass() {
        return super.getMetaClass();
    }

    public void super$1$wait(long l, int i) {
        try {
            super.wait(l, i);
        } catch (Throwable t) {
            throw rethrow$(t);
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
        } catch (Throwable t) {
            throw rethrow$(t);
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
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void super$3$run(File file, String[] ss) {
        try {
            super.run(file, ss);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public Object super$3$evaluate(File file) {
        try {
            return super.evaluate(file);
        } catch (Throwable t) {
            throw rethrow$(t);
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
     * Entry i names the method or property that site i invokes; main and run reach sites only by
     * these indices, so moving or adding an entry means changing those calls and the array size of
     * 14 as well.
     */
    private static void $createCallSiteArray_1(java.lang.String[] names) {
        names[0] = "runScript";
        names[1] = "<$constructor$>";
        names[2] = "<$constructor$>";
        names[3] = "src";
        names[4] = "<$constructor$>";
        names[5] = "<$constructor$>";
        names[6] = "dest";
        names[7] = "leftShift";
        names[8] = "close";
        names[9] = "close";
        names[10] = "close";
        names[11] = "close";
        names[12] = "close";
        names[13] = "close";

    }

    private static CallSiteArray $createCallSiteArray() {
        // The length must cover every index named in $createCallSiteArray_1, here 0 through 13.
        java.lang.String[] names = new String[14];
        $createCallSiteArray_1(names);
        return new CallSiteArray($scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX(), names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray arr;

        // Rebuilds when the array was never built or its soft reference was cleared; arr keeps a
        // strong reference until the return, so the array cannot vanish between the check and the
        // use.
        if ($callSiteArray == null || (arr = (CallSiteArray) $callSiteArray.get()) == null) {
            arr = $createCallSiteArray();
            $callSiteArray = new SoftReference(arr);
        }

        return arr.array;
    }

    /**
     * Each Class accessor reads its static field and, when it is still null, resolves the name
     * through class$ and stores the result for later calls.
     */
    private static java.lang.Class $class$java$io$FileOutputStream() {
        java.lang.Class cls;

        if ((cls = $class$java$io$FileOutputStream) == null) {
            cls = $class$java$io$FileOutputStream = class$("java.io.FileOutputStream");
        }

        return cls;
    }

    private static java.lang.Class $class$java$io$BufferedOutputStream() {
        java.lang.Class cls;

        if ((cls = $class$java$io$BufferedOutputStream) == null) {
            cls = $class$java$io$BufferedOutputStream = class$("java.io.BufferedOutputStream");
        }

        return cls;
    }

    private static java.lang.Class $class$java$io$FileInputStream() {
        java.lang.Class cls;

        if ((cls = $class$java$io$FileInputStream) == null) {
            cls = $class$java$io$FileInputStream = class$("java.io.FileInputStream");
        }

        return cls;
    }

    private static java.lang.Class $class$java$io$BufferedInputStream() {
        java.lang.Class cls;

        if ((cls = $class$java$io$BufferedInputStream) == null) {
            cls = $class$java$io$BufferedInputStream = class$("java.io.BufferedInputStream");
        }

        return cls;
    }

    private static java.lang.Class $scriptBaseClass() {
        java.lang.Class cls;

        if ((cls = $scriptBaseClass) == null) {
            cls = $scriptBaseClass = class$("groovy.lang.Script");
        }

        return cls;
    }

    private static java.lang.Class $class$org$codehaus$groovy$runtime$InvokerHelper() {
        java.lang.Class cls;

        if ((cls = $class$org$codehaus$groovy$runtime$InvokerHelper) == null) {
            cls = $class$org$codehaus$groovy$runtime$InvokerHelper = class$("org.codehaus.groovy.runtime.InvokerHelper");
        }

        return cls;
    }

    private static java.lang.Class $class$java$lang$String() {
        java.lang.Class cls;

        if ((cls = $class$java$lang$String) == null) {
            cls = $class$java$lang$String = class$("java.lang.String");
        }

        return cls;
    }

    private static java.lang.Class $scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX() {
        java.lang.Class cls;

        if ((cls = $scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX) == null) {
            cls = $scriptClass$fennozo$Module_LTE1Mzc0NzUyMjYX = class$("fennozo.Module_LTE1Mzc0NzUyMjYX");
        }

        return cls;
    }

    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError carrying the same message, so a
     * missing class surfaces as an Error.
     */
    static java.lang.Class class$(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so any Throwable leaves
        // unchanged; the RuntimeException return type lets callers write throw rethrow$(t) and
        // have the compiler see that path end.
        throw (T) thrown;
    }

    static {

        // Set once when the class is initialized.
        __timeStamp = 1305835262759L;
        
    }
}
