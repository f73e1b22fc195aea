/*
 * Reports whether the file named by the script property "pathToFile" exists. run reads that
 * property, builds a File from it and returns the Boolean from exists, without checking the
 * property value first. Dynamic calls go through a call-site array held in a static soft
 * reference, and its slots are named in fillCallSiteNames. The Class objects these calls need are
 * loaded on first use and kept in static fields.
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

public class Module_MTk3ODMyMzcxOAXX extends Script {
    
    public static Long __timeStamp__239_neverHappen1305835262772 = 0L;
    /**
     * Soft reference to the call-site array; the collector may clear it, and getCallSiteArray then
     * builds a replacement.
     */
    private static SoftReference callSiteArray;
    public static Long __timeStamp ;
        /**
         * These Class fields start null, and each is filled by its accessor below on first use.
         */
        private static Class scriptClassRef;
    private static Class ownClassRef;
    private static Class invokerHelperClassRef;
    private static Class stringClassRef;
    private static Class fileClassRef;
    private static ClassInfo staticClassInfo; 
    
    static {
        __timeStamp = 1305835262772L;
    }
    /**
     * Creates the call-site array before any method needs it.
     */
    public Module_MTk3ODMyMzcxOAXX() {
        getCallSiteArray();
    }

    public Module_MTk3ODMyMzcxOAXX(Binding context) {
        try {
        getCallSiteArray();
        // Binds the script to the given context through Script's own setBinding, so "pathToFile"
        // is looked up there.
        ScriptBytecodeAdapter.invokeMethodOnSuperN(scriptClass(),this, "setBinding", new Object[]{context});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void main(String... args) {
        try {
        // Slot 0 is "runScript": InvokerHelper creates and runs an instance of this class with the
        // command-line arguments.
        getCallSiteArray()[0].call(invokerHelperClass(),ownClass(), args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public  Object run() {
        try {
        CallSite[] sites = Module_MTk3ODMyMzcxOAXX.getCallSiteArray();
        // Slot 3 reads "pathToFile", slot 2 constructs a File from it and slot 1 calls exists on
        // that File. A path with nothing on disk returns false rather than throwing.
        return  sites[1].call(sites[2].callConstructor(fileClass(), sites[3].callGroovyObjectGetProperty(this)));
        } catch (Throwable thrown) {
            // Passes any throwable, including checked ones, to the caller unchanged.
            throw rethrow(thrown);
        }
    }
   

    /**
     * Converts name to a String through a one-value GString with empty surrounding text, spreads
     * args into an argument list and calls the method of that name on this instance.
     */
    public Object this$dist$invoke$4(String name, Object args) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN(ownClass(), this,  (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"",  ""}), stringClass()), ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Converts the name the same way and stores value in the named field of this instance.
     */
    public void this$dist$set$4(String name, Object value) {
        try {
        getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectField(value, ownClass(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"",  ""}), stringClass()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Converts the name the same way and returns the named field of this instance.
     */
    public Object this$dist$get$4(String name) {
        try {
        getCallSiteArray();
        return ScriptBytecodeAdapter.getGroovyObjectField(ownClass(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"",  ""}), stringClass()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
        protected groovy.lang.MetaClass $getStaticMetaClass() {
        // Any subclass uses initMetaClass. Only an instance of exactly this class gets the
        // metaclass from the ClassInfo cached in staticClassInfo.
        if (getClass() != ownClass())
            return ScriptBytecodeAdapter.initMetaClass(this);
        ClassInfo classInfo = staticClassInfo;
        if (classInfo == null)
            classInfo = staticClassInfo = ClassInfo.getClassInfo(getClass());
        return classInfo.getMetaClass();
    }

    /**
     * Each super$ method forwards straight to the superclass implementation, giving dynamic
     * dispatch a way to reach Script's or Object's version by name.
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
     * The wrappers on clone, wait, finalize, run(File, String[]) and evaluate(File) exist because
     * those superclass methods declare checked exceptions.
     */
    public Object super$1$clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object super$3$evaluate(String s) {
        return super.evaluate(s);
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

    public void super$1$wait(long l, int i) {
        try {
            super.wait(l, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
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
            throw rethrow(thrown);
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
            throw rethrow(thrown);
        }
    }

    public void super$3$run(File file, String[] ss) {
        try {
            super.run(file, ss);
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
         * names[i] fixes what slot i calls, and run relies on slots 1 to 3 holding exists, the
         * constructor and pathToFile in that order.
         */
        private static void fillCallSiteNames(String[] names) {
        names[0]="runScript";
        names[1]="exists";
        names[2]="<$constructor$>";
        names[3]="pathToFile";
    }
       private static CallSiteArray createCallSiteArray() {
        // Four entries cover slots 0 to 3, the highest index used.
        String[] names= new String[4];
        fillCallSiteNames(names);
        return new CallSiteArray(ownClass(), names);
    }
    private static CallSite[] getCallSiteArray() {

        CallSiteArray array;
        // Returns the cached array if the reference still holds it; otherwise it builds the array
        // again and wraps it in a new soft reference.
        if(callSiteArray!=null){
            array=(CallSiteArray)callSiteArray.get();
            if (array == null) {
                 array = createCallSiteArray();
                 callSiteArray=new SoftReference(array);             
            }
            return array.array;
        }else{
            array = createCallSiteArray();
            callSiteArray=new SoftReference(array);             
            return array.array;
        }
    }
    private static Class scriptClass() {
        Class klass = scriptClassRef;
        if(klass==null)
            scriptClassRef = klass = loadClass("groovy.lang.Script");
        return klass;        
    }
    private static Class ownClass() {
        Class klass = ownClassRef;
        if(klass==null)
            ownClassRef = klass = loadClass("fennozo.Module_MTk3ODMyMzcxOAXX");
        return klass;        
    }
    private static Class invokerHelperClass() {
        Class klass = invokerHelperClassRef;
        if(klass==null)
            invokerHelperClassRef = klass = loadClass("org.codehaus.groovy.runtime.InvokerHelper");
        return klass;        
    }
    private static Class stringClass() {
        Class klass = stringClassRef;
        if(klass==null)
            stringClassRef = klass = loadClass("java.lang.String");
        return klass;        
    }
    private static Class fileClass() {
        Class klass = fileClassRef;
        if(klass==null)
            fileClassRef = klass = loadClass("java.io.File");
        return klass;        
    }
    
    /**
     * Class.forName resolves the name with this class's loader. A ClassNotFoundException is turned
     * into an unchecked NoClassDefFoundError with the same message.
     */
    static Class loadClass(String name){
        try{
            return Class.forName(name);
        }catch(ClassNotFoundException ex){
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
        throw ((T)t);     
    }
}
