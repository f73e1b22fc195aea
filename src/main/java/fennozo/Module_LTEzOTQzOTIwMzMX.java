/*
 * Runs as a Groovy script that opens a Swing open dialog limited to directories and returns the
 * absolute path of the approved directory, or an empty string otherwise. The optional
 * "startingPath" and "prompt" variables set the dialog's starting directory and its title, each
 * only when not null. All dynamic calls go through a per-class array of call sites, built lazily
 * from a fixed table of names and kept by a soft reference. Class objects are looked up by name on
 * first use and cached in static fields. main passes this class to InvokerHelper's runScript.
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
public class Module_LTEzOTQzOTIwMzMX extends Script {
    /**
     * Only ensures the call-site array exists; the binding is left as Script's no-argument
     * constructor sets it.
     */
    public Module_LTEzOTQzOTIwMzMX ( ) {
        $getCallSiteArray();
    }

    /**
     * Stores the given binding through Script's setBinding, called on the superclass, so run reads
     * startingPath and prompt from it. Checked exceptions are rethrown unchanged.
     */
    public Module_LTEzOTQzOTIwMzMX(Binding context) {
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
        sites[0].call($get$$class$org$codehaus$groovy$runtime$InvokerHelper(), $get$$class$fennozo$Module_LTEzOTQzOTIwMzMX(), args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lets the user pick a directory; returns its absolute path, or "" if the dialog is not approved.
    public Object run() {
        try {
        CallSite[] sites = $getCallSiteArray();
        // Site 1 constructs the chooser. Site 3 reads the static DIRECTORIES_ONLY constant, and
        // site 2 passes it to setFileSelectionMode, so plain files cannot be selected.
        Object chooser = sites[1].callConstructor($get$$class$javax$swing$JFileChooser());
        sites[2].call(chooser, sites[3].callGetProperty($get$$class$javax$swing$JFileChooser()));

        // startingPath is read twice, at site 4 for the null test and at site 7 for use. A
        // non-null value becomes a File given to setCurrentDirectory; a null value leaves the
        // chooser's default start.
        if (ScriptBytecodeAdapter.compareNotEqual(sites[4].callGroovyObjectGetProperty(this), null))
        {
            sites[5].call(chooser, sites[6].callConstructor($get$$class$java$io$File(), sites[7].callGroovyObjectGetProperty(this)));
        }

        // Like startingPath, prompt is read at site 8 for the test and again at site 10. It
        // becomes the dialog title only when it is not null.
        if (ScriptBytecodeAdapter.compareNotEqual(sites[8].callGroovyObjectGetProperty(this), null))
        {
            sites[9].call(chooser, sites[10].callGroovyObjectGetProperty(this));
        }

        // showOpenDialog with a null parent gives the dialog no owner window, and the call returns
        // only when the dialog closes. Its result is compared with the static APPROVE_OPTION using
        // Groovy equality.
        if (ScriptBytecodeAdapter.compareEqual(sites[11].call(chooser, (Object) null), sites[12].callGetProperty($get$$class$javax$swing$JFileChooser())))
        {
            // Site 14 fetches the selected File, and site 13 turns it into an absolute path. A
            // relative selection is therefore resolved against the current working directory.
            return sites[13].call(sites[14].call(chooser));
        }

        // Reached when the dialog is cancelled or closed, or when showOpenDialog reports an error,
        // so callers test for the empty string rather than for null.
        return "";
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calls the method named by name on this instance, with the name cast to String through a
     * GString. A list or array in args is expanded into separate arguments.
     */
    public Object this$dist$invoke$4(String name, Object args) {
        try {
        $getCallSiteArray();
        Object[] leading = new Object[0];
        Object[] spread = new Object[] { args };
        int[] spreadPositions = new int[] { 0 };
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN($get$$class$fennozo$Module_LTEzOTQzOTIwMzMX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[] { name }, new String[] { "", "" }), $get$$class$java$lang$String()), ScriptBytecodeAdapter.despreadList(leading, spread, spreadPositions));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Assigns value to the field called name on this instance, with the name converted to a String
     * as above.
     */
    public void this$dist$set$4(String name, Object value) {
        try {
        $getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectField(value, $get$$class$fennozo$Module_LTEzOTQzOTIwMzMX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[] { name }, new String[] { "", "" }), $get$$class$java$lang$String()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the field called name from this instance, converting the name to a String the same
     * way.
     */
    public Object this$dist$get$4(String name) {
        try {
        $getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField($get$$class$fennozo$Module_LTEzOTQzOTIwMzMX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[] { name }, new String[] { "", "" }), $get$$class$java$lang$String()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    public static Long __timeStamp = Long.valueOf(1305835262752L);
    public static Long __timeStamp__239_neverHappen1305835262752 = Long.valueOf(0L);

    /**
     * Reflection data is fetched once and kept in $staticClassInfo. Later calls on exact instances
     * reuse it without a lookup.
     */
    protected MetaClass $getStaticMetaClass()
    {
        // A subclass instance uses initMetaClass. Only an instance of exactly this class takes its
        // metaclass from ClassInfo, kept in a static after the first lookup.
        if (getClass() != $get$$class$fennozo$Module_LTEzOTQzOTIwMzMX())
            return ScriptBytecodeAdapter.initMetaClass(this);

        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Each super$ method calls the inherited method of the same signature, giving the runtime a
     * route to the Script or Object version past any override.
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
     * These bridges wrap methods that declare checked exceptions and pass any throwable through
     * rethrow$ unchanged.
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
     * Holds the call-site array softly. Memory pressure may clear it, and $getCallSiteArray then
     * rebuilds it.
     */
    private static SoftReference $callSiteArray;
    private static Class $class$groovy$lang$Script;
    private static Class $class$javax$swing$JFileChooser;
    private static Class $class$fennozo$Module_LTEzOTQzOTIwMzMX;
    private static Class $class$org$codehaus$groovy$runtime$InvokerHelper;
    private static Class $class$java$lang$String;
    private static Class $class$java$io$File;
    private static ClassInfo $staticClassInfo;

    /**
     * Array indexes match the site numbers used in run. startingPath and prompt each take two
     * sites because run reads each of them twice, so inserting or reordering entries shifts every
     * later call.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "runScript";
        names[1] = "<$constructor$>";
        names[2] = "setFileSelectionMode";
        names[3] = "DIRECTORIES_ONLY";
        names[4] = "startingPath";
        names[5] = "setCurrentDirectory";
        names[6] = "<$constructor$>";
        names[7] = "startingPath";
        names[8] = "prompt";
        names[9] = "setDialogTitle";
        names[10] = "prompt";
        names[11] = "showOpenDialog";
        names[12] = "APPROVE_OPTION";
        names[13] = "getAbsolutePath";
        names[14] = "getSelectedFile"; }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[15];
        $createCallSiteArray_1(names);
        return new CallSiteArray($get$$class$fennozo$Module_LTEzOTQzOTIwMzMX(), names);
    }

    /**
     * The reference is read once into array, so a clear between the test and the return cannot
     * yield null. Concurrent first callers may each build an array, and the last one stored wins.
     */
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if (($callSiteArray == null) || ((array = (CallSiteArray)$callSiteArray.get())) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    /**
     * Fills the cache only while it is null and does so without locking, so concurrent first calls
     * may each run class$.
     */
    private static Class $get$$class$groovy$lang$Script() {
        Class c = $class$groovy$lang$Script;
        if (c == null) {
            c = class$("groovy.lang.Script");
            $class$groovy$lang$Script = c;
        }
        return c;
    }

    private static Class $get$$class$javax$swing$JFileChooser() {
        Class c = $class$javax$swing$JFileChooser;
        if (c == null) {
            c = class$("javax.swing.JFileChooser");
            $class$javax$swing$JFileChooser = c;
        }
        return c;
    }

    private static Class $get$$class$fennozo$Module_LTEzOTQzOTIwMzMX() {
        Class c = $class$fennozo$Module_LTEzOTQzOTIwMzMX;
        if (c == null) {
            c = class$("fennozo.Module_LTEzOTQzOTIwMzMX");
            $class$fennozo$Module_LTEzOTQzOTIwMzMX = c;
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

    private static Class $get$$class$java$io$File() {
        Class c = $class$java$io$File;
        if (c == null) {
            c = class$("java.io.File");
            $class$java$io$File = c;
        }
        return c;
    }

    /**
     * Resolves the name with this class's loader and turns ClassNotFoundException into
     * NoClassDefFoundError, which callers need not declare.
     */
    static Class class$(String className) { try { return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to erased T does nothing at run time, so the original throwable escapes
        // unchanged. The RuntimeException return type lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }
}
