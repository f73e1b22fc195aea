/*
 * Runs as a Groovy script that opens an AWT file dialog owned by Swing's shared root frame and
 * waits for the user. It returns the chosen directory joined to the file name, or the Integer 0
 * when no file was picked. Calls in run go through a lazily built CallSite array whose slot order
 * comes from initCallSiteNames, and the AWT and Swing classes are loaded once into static fields
 * on first use. main passes the class to InvokerHelper, which creates an instance and calls run.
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

public class Module_MTM2MTk1NDEyMQXX extends Script {
    /**
     * run returns this when the dialog yields no file, so a caller gets either a String or this
     * Integer and must test which.
     */
    private static final Integer ZERO;
    private static ClassInfo staticClassInfo;
    public static Long __timeStamp;
    public static Long __timeStamp__239_neverHappen1305835262910;
    /**
     * getCallSiteArray rebuilds the call sites whenever this is null or its referent has been
     * cleared.
     */
    private static SoftReference callSiteArray;
    private static Class scriptClass;
    private static Class scriptBaseClass;
    private static Class optionPaneClass;
    private static Class fileDialogClass;
    private static Class invokerHelperClass;
    private static Class stringClass;

    static {
        __timeStamp__239_neverHappen1305835262910 = 0L;
        __timeStamp = 1305835262910L;
        ZERO = 0;
    }

    public Module_MTM2MTk1NDEyMQXX() {
        getCallSiteArray();
    }

    public Module_MTM2MTk1NDEyMQXX(Binding context) {
        try {
        getCallSiteArray();
        // Passes the context to Script.setBinding; run reads no binding variables, so the binding
        // matters only to code that calls back into this script.
        ScriptBytecodeAdapter.invokeMethodOnSuperN(getScriptBaseClass(), this, "setBinding", new Object[]{context});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void main(String... args) {
        try {
        CallSite[] sites = getCallSiteArray();
        // runScript creates an instance, calls run and returns its result, which main drops, so
        // the chosen path is not printed.
        sites[0].call(getInvokerHelperClass(), getScriptClass(), args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Shows a file dialog and returns the chosen directory plus file name, or 0 when nothing was chosen.
    public Object run() {
        try {
        CallSite[] sites = getCallSiteArray();
        // The title is a fixed literal rather than a binding value, so every run shows the same
        // caption.
        String title = "Example File Chooser";
        // JOptionPane.getRootFrame supplies an owner Frame, so the script creates no window of its
        // own; this FileDialog constructor opens in load mode.
        Object dialog = sites[1].callConstructor(getFileDialogClass(),
        sites[2].call(getOptionPaneClass()), title);
        // A FileDialog is modal, so show blocks until the user picks a file or cancels, and the
        // reads below see the final choice.
        sites[3].call(dialog);
        // getFile is null after a cancel, and that case returns ZERO. Otherwise Groovy's String
        // plus joins getDirectory and getFile with no separator added. For example, directory
        // /home/u/ and file notes.txt give /home/u/notes.txt.
        return ScriptBytecodeAdapter.compareNotEqual(sites[4].call(dialog),
                null) ? sites[5].call(sites[6].call(dialog),
                sites[7].call(dialog)) : ZERO;
        } catch (Throwable thrown) {
            // Errors such as a HeadlessException where no display exists leave run through rethrow
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The name is turned into a String through a GString with empty text around it, and args is
     * spread into the argument list before the call is dispatched on this script.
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
        // Writes val into the named field of this script, using the same name conversion as the
        // invoke helper.
        ScriptBytecodeAdapter.setGroovyObjectField(val, getScriptClass(), this,
                (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{
                fieldName}, new String[]{"", ""}), getStringClass()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object this$dist$get$4(String fieldName) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField(getScriptClass(), this,
                (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{
                fieldName}, new String[]{"", ""}), getStringClass()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only instances of this exact class reuse the cached ClassInfo; a subclass has its metaclass
     * built by initMetaClass on each call.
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
     * Each public wrapper forwards straight to the inherited Script or Object method, so the
     * Groovy runtime can reach the superclass behaviour even if it is overridden.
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

    /**
     * Checked exceptions from the inherited method leave through rethrow, since the wrapper
     * declares no throws clause.
     */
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
     * Index i names the call made through sites[i]. getFile fills two slots, 4 and 7, because run
     * calls it once for the null test and again for the join. Slot 1 is dispatched by
     * callConstructor.
     */
    private static void initCallSiteNames(String[] names) {
        names[0] = "runScript";
        names[1] = "<$constructor$>";
        names[2] = "getRootFrame";
        names[3] = "show";
        names[4] = "getFile";
        names[5] = "plus";
        names[6] = "getDirectory";
        names[7] = "getFile";
    }

    private static CallSiteArray createCallSiteArray() {
        // Eight slots cover the highest index used in run, 7.
        String[] names = new String[8];
        initCallSiteNames(names);
        return new CallSiteArray(getScriptClass(), names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // The assignment in the condition runs only when the reference exists, so array is always
        // set before its field is read.
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = createCallSiteArray();
            callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static Class getScriptClass() {
        Class cls = scriptClass;
        if (cls == null) {
            cls = loadClass("fennozo.Module_MTM2MTk1NDEyMQXX");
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

    private static Class getOptionPaneClass() {
        Class cls = optionPaneClass;
        if (cls == null) {
            cls = loadClass("javax.swing.JOptionPane");
            optionPaneClass = cls;
        }

        return cls;
    }

    private static Class getFileDialogClass() {
        Class cls = fileDialogClass;
        if (cls == null) {
            cls = loadClass("java.awt.FileDialog");
            fileDialogClass = cls;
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

    /**
     * A missing class becomes an unchecked NoClassDefFoundError; because the field stays null,
     * later calls try the lookup again.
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
        // T is erased, so the caught Throwable is thrown as it is. The throw rethrow(...) form
        // tells Java that the catch block cannot fall through.
        throw (T) thrown;
    }

}
