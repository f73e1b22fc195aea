/*
 * Renames a file as a Groovy script: run reads the script properties moveToPath and originalPath,
 * wraps each in java.io.File and calls renameTo on the source with the destination. The calls in
 * main and run go through a shared CallSite array that is built on demand from a fixed name table,
 * so the slot index at each call must match that table. The Class objects needed are looked up by
 * name on first use and kept in static fields. The remaining members forward to Script and Object
 * methods under prefixed names, or route dynamic calls and field access through
 * ScriptBytecodeAdapter, with checked throwables passed on by rethrow.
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

/**
 * Being a Script, the properties read in run are resolved through the Binding handed to the
 * one-argument constructor.
 */
@SuppressWarnings("all")
public class Module_LTcxMjc0ODkwNwXX extends Script {
    /**
     * Stays null until $getStaticMetaClass first runs on an instance of exactly this class, and is
     * then reused by every later instance.
     */
    private static ClassInfo staticClassInfo;
    public static Long __timeStamp;
    public static Long __timeStamp__239_neverHappen1305835262796 = 0L;
    /**
     * Touching the call site array here makes the first run call find it already built; the
     * binding stays whatever Script's own constructor set up.
     */
    public Module_LTcxMjc0ODkwNwXX() {
        getCallSiteArray();
    }
    public Module_LTcxMjc0ODkwNwXX(Binding context) {
        try {
        getCallSiteArray();
        // Passes context to Script's setBinding through the runtime instead of a plain super call;
        // the two properties run reads come from this binding.
        ScriptBytecodeAdapter.invokeMethodOnSuperN(Module_LTcxMjc0ODkwNwXX.getScriptClass(), this, "setBinding", (new Object[]{ context }));
        } catch (Throwable throwable) {
            // rethrow lets the original throwable, checked or not, leave unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }
    public static void main(String... args) {
        try {
        // Slot 0 calls runScript on InvokerHelper with this class and the arguments, so the
        // runtime builds an instance and runs it.
        Module_LTcxMjc0ODkwNwXX.getCallSiteArray()[0 /* 'runScript' */].call(Module_LTcxMjc0ODkwNwXX.getInvokerHelperClass(), Module_LTcxMjc0ODkwNwXX.getModuleClass(), args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    // Renames the file at originalPath to moveToPath and returns whether that succeeded.
    public Object run() {
        try {
        CallSite[] sites = Module_LTcxMjc0ODkwNwXX.getCallSiteArray();
        // Slots 1 and 2 build the destination before slots 4 and 5 build the source, so moveToPath
        // is read before originalPath.
        Object destination = sites[1 /* 'new' */].callConstructor(Module_LTcxMjc0ODkwNwXX.getFileClass(), sites[2 /* 'moveToPath' */].callGroovyObjectGetProperty(this));
        Object source = sites[4 /* 'new' */].callConstructor(Module_LTcxMjc0ODkwNwXX.getFileClass(), sites[5 /* 'originalPath' */].callGroovyObjectGetProperty(this));
        // For example, with originalPath "a.txt" and moveToPath "b.txt", this calls new
        // File("a.txt").renameTo(new File("b.txt")); File.renameTo reports failure as false
        // instead of throwing, and the cast keeps that Boolean as it is.
        return ((Boolean)ScriptBytecodeAdapter.castToType(sites[3 /* 'renameTo' */].call(source, destination), Module_LTcxMjc0ODkwNwXX.getBooleanClass()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Wrapping methodName in a GString with empty text on both sides yields its plain string form,
     * and despreadList spreads args at position 0 into the argument list before the method is
     * invoked on this object.
     */
    public Object this$dist$invoke$4(String methodName, Object args) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN(Module_LTcxMjc0ODkwNwXX.getModuleClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{ methodName }, new String[]{ "", "" }), Module_LTcxMjc0ODkwNwXX.getStringClass()), ScriptBytecodeAdapter.despreadList(new Object[0], (new Object[]{ args }), (new int[]{ 0 })));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Sets the named field on this object by way of the runtime, with the name turned into a
     * String the same way as in this$dist$invoke$4.
     */
    public void this$dist$set$4(String propertyName, Object value) {
        try {
        getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectField(value, Module_LTcxMjc0ODkwNwXX.getModuleClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{ propertyName }, new String[]{ "", "" }), Module_LTcxMjc0ODkwNwXX.getStringClass()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Reads the named field through the runtime, building the field name just as this$dist$set$4
     * does.
     */
    public Object this$dist$get$4(String propertyName) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField(Module_LTcxMjc0ODkwNwXX.getModuleClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{ propertyName }, new String[]{ "", "" }), Module_LTcxMjc0ODkwNwXX.getStringClass()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    protected MetaClass $getStaticMetaClass() {
        // An instance of a subclass gets a fresh metaclass. For exactly this class the
        // ClassInfo is looked up once and kept in staticClassInfo.
        if (this.getClass() != Module_LTcxMjc0ODkwNwXX.getModuleClass()) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = Module_LTcxMjc0ODkwNwXX.staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            Module_LTcxMjc0ODkwNwXX.staticClassInfo = info;
        }
        return info.getMetaClass();
    }
    /**
     * Each super$ method calls the superclass version of its member so the runtime can reach it
     * even when this class overrides it; methods that come from Object carry 1 in the name and
     * Script's own carry 3.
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
     * Checked exceptions from clone, wait and finalize, such as CloneNotSupportedException or
     * InterruptedException, leave through rethrow without being wrapped.
     */
    public Object super$1$clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public Object super$3$evaluate(String s) {
        return super.evaluate(s);
    }
    public void super$1$wait() {
        try {
            super.wait();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public MetaClass super$2$getMetaClass() {
        return super.getMetaClass();
    }
    public void super$1$wait(long l, int i) {
        try {
            super.wait(l, i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public void super$3$run(File file, String[] ss) {
        try {
            super.run(file, ss);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public Object super$3$evaluate(File file) {
        try {
            return super.evaluate(file);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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
    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at each call site, so nothing has to be declared, and
        // the erased cast leaves the original throwable to be thrown at run time; the
        // RuntimeException return type lets callers write throw rethrow(...) so the path is seen
        // to end there.
        throw (T) throwable;
    }
    static {
        __timeStamp = 1305835262796L;
    }
    /**
     * Held softly so the garbage collector may clear it under memory pressure; getCallSiteArray
     * then rebuilds it.
     */
    private static SoftReference callSiteArray;
    /**
     * Indexes here must match the slots used in main and run; slots 1 and 4 both name the
     * constructor because each new File needs its own site.
     */
    private static void createCallSiteArrayNames(String[] names) {
        names[0] = "runScript";
        names[1] = "<$constructor$>";
        names[2] = "moveToPath";
        names[3] = "renameTo";
        names[4] = "<$constructor$>";
        names[5] = "originalPath";
    }
    private static CallSiteArray createCallSiteArray() {
        // The size, 6, is the highest slot index, 5, plus one; adding a call site means growing
        // this array and naming the new slot.
        String[] names = new String[6];
        createCallSiteArrayNames(names);
        return (new CallSiteArray(Module_LTcxMjc0ODkwNwXX.getModuleClass(), names));
    }
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        SoftReference sr = Module_LTcxMjc0ODkwNwXX.callSiteArray;
        // The array is rebuilt when no reference exists yet or the reference has been cleared;
        // otherwise the assignment inside the condition keeps the cached one.
        if (sr ==  null || (array = ((CallSiteArray)sr.get())) == null) {
            array = Module_LTcxMjc0ODkwNwXX.createCallSiteArray();
            Module_LTcxMjc0ODkwNwXX.callSiteArray = (new SoftReference(array));
        }
        return array.array;
    }
    private static Class moduleClass;
    /**
     * Loads this class by its full name on first use and keeps it for later calls.
     */
    private static Class getModuleClass() {
        Class moduleClass;
        moduleClass = Module_LTcxMjc0ODkwNwXX.moduleClass;
        if (moduleClass == null) {
            moduleClass = Module_LTcxMjc0ODkwNwXX.loadClass("fennozo.Module_LTcxMjc0ODkwNwXX");
            Module_LTcxMjc0ODkwNwXX.moduleClass = moduleClass;
        }
        return moduleClass;
    }
    private static Class scriptClass;
    private static Class getScriptClass() {
        Class scriptClass;
        scriptClass = Module_LTcxMjc0ODkwNwXX.scriptClass;
        if (scriptClass == null) {
            scriptClass = Module_LTcxMjc0ODkwNwXX.loadClass("groovy.lang.Script");
            Module_LTcxMjc0ODkwNwXX.scriptClass = scriptClass;
        }
        return scriptClass;
    }
    private static Class booleanClass;
    private static Class getBooleanClass() {
        Class booleanClass;
        booleanClass = Module_LTcxMjc0ODkwNwXX.booleanClass;
        if (booleanClass == null) {
            booleanClass = Module_LTcxMjc0ODkwNwXX.loadClass("java.lang.Boolean");
            Module_LTcxMjc0ODkwNwXX.booleanClass = booleanClass;
        }
        return booleanClass;
    }
    private static Class invokerHelperClass;
    private static Class getInvokerHelperClass() {
        Class invokerHelperClass;
        invokerHelperClass = Module_LTcxMjc0ODkwNwXX.invokerHelperClass;
        if (invokerHelperClass == null) {
            invokerHelperClass = Module_LTcxMjc0ODkwNwXX.loadClass("org.codehaus.groovy.runtime.InvokerHelper");
            Module_LTcxMjc0ODkwNwXX.invokerHelperClass = invokerHelperClass;
        }
        return invokerHelperClass;
    }
    private static Class stringClass;
    private static Class getStringClass() {
        Class stringClass;
        stringClass = Module_LTcxMjc0ODkwNwXX.stringClass;
        if (stringClass == null) {
            stringClass = Module_LTcxMjc0ODkwNwXX.loadClass("java.lang.String");
            Module_LTcxMjc0ODkwNwXX.stringClass = stringClass;
        }
        return stringClass;
    }
    private static Class fileClass;
    private static Class getFileClass() {
        Class fileClass;
        fileClass = Module_LTcxMjc0ODkwNwXX.fileClass;
        if (fileClass == null) {
            fileClass = Module_LTcxMjc0ODkwNwXX.loadClass("java.io.File");
            Module_LTcxMjc0ODkwNwXX.fileClass = fileClass;
        }
        return fileClass;
    }
    /**
     * Class.forName resolves the name with the loader of this class; a missing class becomes
     * NoClassDefFoundError, an Error that needs no declaration.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (new NoClassDefFoundError(e.getMessage()));
        }
    }
}
