/*
 * Captures a rectangle of the screen as an image and returns it from run, reading the rectangle's
 * left, top, width and height as script properties, which Groovy's Script resolves through its
 * Binding. The Binding comes from the one-argument constructor or from a later setBinding, and
 * main hands this class and the command-line arguments to InvokerHelper.runScript. The dynamic
 * calls in main and run go through one call site array, which is built from the names table, held
 * behind a SoftReference and rebuilt whenever it has been cleared. Each Class the code needs is
 * loaded by name once and then cached in a static field. Checked exceptions pass out of every
 * method unchanged through rethrow.
 */
package fennozo;

import groovy.lang.Binding;
import groovy.lang.MetaClass;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class Module_LTE2NTcwOTkzMzIX extends groovy.lang.Script {

/**
 * Only loads the call site cache, so a script made this way has Script's default Binding until one
 * is set.
 */
public Module_LTE2NTcwOTkzMzIX () {
        getCallSiteArray();
    }
public Module_LTE2NTcwOTkzMzIX (Binding context) {
        try {
        getCallSiteArray();
        // Setting the binding here is what lets run find left, top, width and height, and a name
        // missing from both the Binding and the class makes the lookup throw.
        ScriptBytecodeAdapter.invokeMethodOnSuperN(getScriptClass(), this, "setBinding", new Object[]{context});
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
public static void main(String... args) {
        try {
        CallSite[] sites = getCallSiteArray();
        // sites[0] is the runScript site, so InvokerHelper creates an instance of this class,
        // passes it args and calls run.
        sites[0].call(getInvokerHelperClass(), getModuleClass(), args);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Captures the screen area given by the left, top, width and height properties.
public java.lang.Object run() {
        try {
        CallSite[] sites = getCallSiteArray();
        // Integer.valueOf is chosen at run time by the property's type, so a String such as "10"
        // is parsed to 10 and a non-numeric String throws NumberFormatException.
        Integer left = (Integer) ScriptBytecodeAdapter.castToType(sites[1]
                .call(getIntegerClass(), sites[2].callGroovyObjectGetProperty(this)), getIntegerClass());
        Integer top = (Integer) ScriptBytecodeAdapter.castToType(sites[3]
                .call(getIntegerClass(), sites[4].callGroovyObjectGetProperty(this)), getIntegerClass());
        Integer width = (Integer) ScriptBytecodeAdapter.castToType(sites[5]
                .call(getIntegerClass(), sites[6].callGroovyObjectGetProperty(this)), getIntegerClass());
        Integer height = (Integer) ScriptBytecodeAdapter.castToType(sites[7]
                .call(getIntegerClass(), sites[8].callGroovyObjectGetProperty(this)), getIntegerClass());
        // With left 10, top 20, width 100 and height 50, the capture covers x 10 to 109 and y 20
        // to 69. createScreenCapture rejects a width or height of zero or less, and the Robot
        // constructor fails in a headless environment.
        return sites[9].call(sites[10].callConstructor(getRobotClass()),
                sites[11].callConstructor(getRectangleClass(), left, top, width, height));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
/**
 * Builds the method name as a GString with empty text on both sides of name, which yields name
 * itself, then spreads args into the argument list and invokes that method on this object.
 */
public java.lang.Object this$dist$invoke$4(java.lang.String name, java.lang.Object args) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN(getModuleClass(), this,
                (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"", ""}), getStringClass()),
                ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
/**
 * Assigns value to the field named name on this object through the runtime, using the same GString
 * conversion of name as the invoke helper.
 */
public void this$dist$set$4(java.lang.String name, java.lang.Object value) {
        try {
        getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectField(value, getModuleClass(), this,
                (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"", ""}), getStringClass()));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
/**
 * Reads the field named name from this object, converting name the same way as the other two
 * dispatch helpers.
 */
public java.lang.Object this$dist$get$4(java.lang.String name) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField(getModuleClass(), this,
                (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"", ""}), getStringClass()));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    static {
        // Both timestamp fields are fixed at class initialization, and the second one is set to
        // zero.
        __timeStamp = 1305835262822L;
        __timeStamp__239_neverHappen1305835262822 = 0L;
}
protected MetaClass $getStaticMetaClass() {
// An instance of a subclass gets a fresh metaclass. Only an instance of exactly this class uses
// the ClassInfo cached in staticClassInfo.
if(getClass() != getModuleClass())
    return ScriptBytecodeAdapter.initMetaClass(this);
	// The first call looks up this class's ClassInfo and stores it, and later calls reuse the
	// stored value.
	ClassInfo ci = staticClassInfo;
	if (ci == null){
		ci = ClassInfo.getClassInfo(this.getClass());
		staticClassInfo = ci;
	}
	return ci.getMetaClass();
}

/**
 * Filled on first use by $getStaticMetaClass and empty before that.
 */
private static ClassInfo staticClassInfo;

    // Bridges used by the Groovy runtime for super calls.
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

    public Object super$1$clone() {
        try {
            // clone can throw the checked CloneNotSupportedException, which passes out through
            // rethrow without a throws clause; wait and finalize below do the same.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object super$3$evaluate(String s) {
        return super.evaluate(s);
    }

    public void super$1$wait() {
        try {
            super.wait();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public MetaClass super$2$getMetaClass() {
        return super.getMetaClass();
    }

    public void super$1$wait(long l, int i) {
        try {
            super.wait(l, i);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void super$3$run(File file, String[] ss) {
        try {
            super.run(file, ss);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object super$3$evaluate(File file) {
        try {
            return super.evaluate(file);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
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
 * Each index here must match the sites index used in main and run. A new call site needs a
 * name here and a larger array in createCallSiteArray.
 */
private  static void createCallSiteArrayNames(String[] names) {
        // Index 0 serves main, and indices 1 to 11 serve run: each valueOf at an odd index takes
        // the property named at the next even index, and the two constructor sites at 10 and 11
        // create the Robot and the Rectangle.
        names[0] = "runScript";
        names[1] = "valueOf";
        names[2] = "left";
        names[3] = "valueOf";
        names[4] = "top";
        names[5] = "valueOf";
        names[6] = "width";
        names[7] = "valueOf";
        names[8] = "height";
        names[9] = "createScreenCapture";
        names[10] = "<$constructor$>";
        names[11] = "<$constructor$>";
}

/**
 * The array can be cleared under memory pressure, so callers take the returned array once and
 * index into it rather than holding on to the reference.
 */
private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // The assignment inside the condition reads the referent only once, so a referent cleared
        // after the null check cannot give a null array.
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = createCallSiteArray();
            callSiteArray = new java.lang.ref.SoftReference(array);
        }
        return array.array;
    }

private static CallSiteArray createCallSiteArray() {
        // Twelve slots cover indices 0 to 11, the highest index used in run.
        java.lang.String[] names = new java.lang.String[12];
        createCallSiteArrayNames(names);
        return new CallSiteArray(getModuleClass(), names);
    }

/**
 * Starts null, and getCallSiteArray fills it on first use.
 */
private static SoftReference callSiteArray;
private static java.lang.Class integerClass;
private static java.lang.Class scriptClass;
private static java.lang.Class invokerHelperClass;
private static java.lang.Class robotClass;
private static java.lang.Class moduleClass;
private static java.lang.Class stringClass;
private static java.lang.Class rectangleClass;

    /**
     * Each getter below follows one pattern: return the cached Class if present, otherwise load it
     * by name and store it for the next call.
     */
    private static java.lang.Class getIntegerClass(){
        java.lang.Class answer = integerClass;
        if(answer == null){
            answer = loadClass("java.lang.Integer");
            integerClass = answer;
        }
        return answer;
    }
    private static java.lang.Class getScriptClass(){
        java.lang.Class answer = scriptClass;
        if(answer == null){
            answer = loadClass("groovy.lang.Script");
            scriptClass = answer;
        }
        return answer;
    }
    private static java.lang.Class getInvokerHelperClass(){
        java.lang.Class answer = invokerHelperClass;
        if(answer == null){
            answer = loadClass("org.codehaus.groovy.runtime.InvokerHelper");
            invokerHelperClass = answer;
        }
        return answer;
    }
    private static java.lang.Class getRobotClass(){
        java.lang.Class answer = robotClass;
        if(answer == null){
            answer = loadClass("java.awt.Robot");
            robotClass = answer;
        }
        return answer;
    }
    private static java.lang.Class getModuleClass(){
        java.lang.Class answer = moduleClass;
        if(answer == null){
            answer = loadClass("fennozo.Module_LTE2NTcwOTkzMzIX");
            moduleClass = answer;
        }
        return answer;
    }
    private static java.lang.Class getStringClass(){
        java.lang.Class answer = stringClass;
        if(answer == null){
            answer = loadClass("java.lang.String");
            stringClass = answer;
        }
        return answer;
    }
    private static java.lang.Class getRectangleClass(){
        java.lang.Class answer = rectangleClass;
        if(answer == null){
            answer = loadClass("java.awt.Rectangle");
            rectangleClass = answer;
        }
        return answer;
    }

    /**
     * ClassNotFoundException is checked, so it is turned into the unchecked NoClassDefFoundError
     * carrying the same message.
     */
    static java.lang.Class loadClass(String clazz){
        try{
            return java.lang.Class.forName(clazz);

        }catch (ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());

        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
/**
 * Public and static, and given their values only in the static block above.
 */
public static java.lang.Long __timeStamp;
public static java.lang.Long __timeStamp__239_neverHappen1305835262822;
    
}
