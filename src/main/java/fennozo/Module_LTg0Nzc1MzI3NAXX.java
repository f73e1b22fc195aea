/*
 * Runs as a Groovy script that builds a PopupCalendarRange from the startDate and endDate script
 * properties and returns what getSelectedDateRange yields on it. Both calls in run, and the one in
 * main, go through a shared CallSite array that is built from a fixed name table whenever no
 * cached copy is left. Class objects, including PopupCalendarRange looked up by that bare name,
 * are loaded on first use and kept in static fields. The other members forward to Script and
 * Object methods under prefixed names, or route dynamic calls and field access through
 * ScriptBytecodeAdapter, while rethrow passes checked throwables on unchanged.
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
 * Because it extends Script, startDate and endDate are resolved through the Binding given to the
 * one-argument constructor.
 */
@SuppressWarnings("all")
public class Module_LTg0Nzc1MzI3NAXX extends Script {
    /**
     * Null until $getStaticMetaClass first runs on an instance of exactly this class; later
     * instances reuse the cached value.
     */
    private static ClassInfo staticClassInfo;
    public static Long __timeStamp;
    public static Long __timeStamp__239_neverHappen1305835262896 = 0L;
    /**
     * Building the call site array here means run finds it ready; the binding stays Script's own
     * default.
     */
    public Module_LTg0Nzc1MzI3NAXX() {
        getCallSiteArray();
    }
    public Module_LTg0Nzc1MzI3NAXX(Binding context) {
        try {
        getCallSiteArray();
        // Hands context to Script's setBinding through the runtime; run reads both dates from this
        // binding.
        ScriptBytecodeAdapter.invokeMethodOnSuperN(Module_LTg0Nzc1MzI3NAXX.getScriptClass(), this, "setBinding", (new Object[]{ context }));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is passed on as it is.
            throw rethrow(throwable);
        }
    }
    public static void main(String... args) {
        try {
        // Slot 0 calls runScript on InvokerHelper with this class and args, which creates an
        // instance and runs it.
        Module_LTg0Nzc1MzI3NAXX.getCallSiteArray()[0 /* 'runScript' */].call(Module_LTg0Nzc1MzI3NAXX.getInvokerHelperClass(), Module_LTg0Nzc1MzI3NAXX.getModuleClass(), args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    // Opens a date range picker seeded with startDate and endDate and returns the selected range.
    public Object run() {
        try {
        CallSite[] sites = Module_LTg0Nzc1MzI3NAXX.getCallSiteArray();
        // startDate is read before endDate and both are passed positionally to the constructor, so
        // swapping slots 2 and 3 would swap the range ends.
        Object range = sites[1 /* 'new' */].callConstructor(Module_LTg0Nzc1MzI3NAXX.getPopupCalendarRangeClass(), sites[2 /* 'startDate' */].callGroovyObjectGetProperty(this), sites[3 /* 'endDate' */].callGroovyObjectGetProperty(this));
        // The result is returned as an Object with no cast, so its type is whatever
        // getSelectedDateRange yields.
        return sites[4 /* 'getSelectedDateRange' */].call(range);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * The GString with empty text around methodName gives its string form, and despreadList
     * expands args at position 0 into the call's arguments.
     */
    public Object this$dist$invoke$4(String methodName, Object args) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN(Module_LTg0Nzc1MzI3NAXX.getModuleClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{ methodName }, new String[]{ "", "" }), Module_LTg0Nzc1MzI3NAXX.getStringClass()), ScriptBytecodeAdapter.despreadList(new Object[0], (new Object[]{ args }), (new int[]{ 0 })));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Sets the named field through the runtime, converting the name to a String as
     * this$dist$invoke$4 does.
     */
    public void this$dist$set$4(String propertyName, Object value) {
        try {
        getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectField(value, Module_LTg0Nzc1MzI3NAXX.getModuleClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{ propertyName }, new String[]{ "", "" }), Module_LTg0Nzc1MzI3NAXX.getStringClass()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Reads the named field through the runtime, with the name converted the same way.
     */
    public Object this$dist$get$4(String propertyName) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField(Module_LTg0Nzc1MzI3NAXX.getModuleClass(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{ propertyName }, new String[]{ "", "" }), Module_LTg0Nzc1MzI3NAXX.getStringClass()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    protected MetaClass $getStaticMetaClass() {
        // An instance of a subclass gets a fresh metaclass. Exactly this class uses the
        // ClassInfo cached in staticClassInfo on first use.
        if (this.getClass() != Module_LTg0Nzc1MzI3NAXX.getModuleClass()) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = Module_LTg0Nzc1MzI3NAXX.staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            Module_LTg0Nzc1MzI3NAXX.staticClassInfo = info;
        }
        return info.getMetaClass();
    }
    /**
     * Each super$ method reaches the superclass version of its member for the runtime; Object's
     * members carry 1 in the name and Script's carry 3.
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
     * CloneNotSupportedException, InterruptedException and other checked throwables from these
     * Object methods leave through rethrow unwrapped.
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
        // T is inferred as an unchecked type where it is called, so no throws clause is needed;
        // the erased cast does nothing at run time and the original throwable is thrown.
        throw (T) throwable;
    }
    static {
        __timeStamp = 1305835262896L;
    }
    /**
     * A soft reference lets the garbage collector drop the array under memory pressure, after
     * which getCallSiteArray builds a new one.
     */
    private static SoftReference callSiteArray;
    /**
     * Slot numbers here must agree with those used in main and run; slot 1 is the
     * PopupCalendarRange constructor.
     */
    private static void createCallSiteArrayNames(String[] names) {
        names[0] = "runScript";
        names[1] = "<$constructor$>";
        names[2] = "startDate";
        names[3] = "endDate";
        names[4] = "getSelectedDateRange";
    }
    private static CallSiteArray createCallSiteArray() {
        // Size 5 is the highest slot, 4, plus one.
        String[] names = new String[5];
        createCallSiteArrayNames(names);
        return (new CallSiteArray(Module_LTg0Nzc1MzI3NAXX.getModuleClass(), names));
    }
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        SoftReference sr = Module_LTg0Nzc1MzI3NAXX.callSiteArray;
        // A missing or cleared reference causes a rebuild; otherwise the array fetched inside the
        // condition is reused.
        if (sr ==  null || (array = ((CallSiteArray)sr.get())) == null) {
            array = Module_LTg0Nzc1MzI3NAXX.createCallSiteArray();
            Module_LTg0Nzc1MzI3NAXX.callSiteArray = (new SoftReference(array));
        }
        return array.array;
    }
    private static Class scriptClass;
    private static Class getScriptClass() {
        Class scriptClass;
        scriptClass = Module_LTg0Nzc1MzI3NAXX.scriptClass;
        if (scriptClass == null) {
            scriptClass = Module_LTg0Nzc1MzI3NAXX.loadClass("groovy.lang.Script");
            Module_LTg0Nzc1MzI3NAXX.scriptClass = scriptClass;
        }
        return scriptClass;
    }
    private static Class moduleClass;
    private static Class getModuleClass() {
        Class moduleClass;
        moduleClass = Module_LTg0Nzc1MzI3NAXX.moduleClass;
        if (moduleClass == null) {
            moduleClass = Module_LTg0Nzc1MzI3NAXX.loadClass("fennozo.Module_LTg0Nzc1MzI3NAXX");
            Module_LTg0Nzc1MzI3NAXX.moduleClass = moduleClass;
        }
        return moduleClass;
    }
    private static Class popupCalendarRangeClass;
    private static Class getPopupCalendarRangeClass() {
        Class popupCalendarRangeClass;
        popupCalendarRangeClass = Module_LTg0Nzc1MzI3NAXX.popupCalendarRangeClass;
        if (popupCalendarRangeClass == null) {
            // The bare name has no package, so Class.forName looks for PopupCalendarRange in the
            // default package of this class's loader.
            popupCalendarRangeClass = Module_LTg0Nzc1MzI3NAXX.loadClass("PopupCalendarRange");
            Module_LTg0Nzc1MzI3NAXX.popupCalendarRangeClass = popupCalendarRangeClass;
        }
        return popupCalendarRangeClass;
    }
    private static Class invokerHelperClass;
    private static Class getInvokerHelperClass() {
        Class invokerHelperClass;
        invokerHelperClass = Module_LTg0Nzc1MzI3NAXX.invokerHelperClass;
        if (invokerHelperClass == null) {
            invokerHelperClass = Module_LTg0Nzc1MzI3NAXX.loadClass("org.codehaus.groovy.runtime.InvokerHelper");
            Module_LTg0Nzc1MzI3NAXX.invokerHelperClass = invokerHelperClass;
        }
        return invokerHelperClass;
    }
    private static Class stringClass;
    private static Class getStringClass() {
        Class stringClass;
        stringClass = Module_LTg0Nzc1MzI3NAXX.stringClass;
        if (stringClass == null) {
            stringClass = Module_LTg0Nzc1MzI3NAXX.loadClass("java.lang.String");
            Module_LTg0Nzc1MzI3NAXX.stringClass = stringClass;
        }
        return stringClass;
    }
    /**
     * A class that cannot be found surfaces as NoClassDefFoundError, which is unchecked, so
     * callers declare nothing.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (new NoClassDefFoundError(e.getMessage()));
        }
    }
}
