/*
 * Computes the total byte length of a file, or of every file below a directory, named by the
 * script property "path". run builds a File from that property and rejects a missing path with an
 * IllegalArgumentException naming its absolute path. Otherwise it hands the File to
 * getSizeRecursive, which descends through directories and sums the lengths of plain files. Every
 * dynamic call goes through a call-site array cached in a static soft reference, and its slot
 * numbers must match the names set in fillCallSiteNames. Class objects needed by those calls are
 * loaded on first use and kept in static fields.
 */
package fennozo;

import groovy.lang.Binding;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Iterator;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class Module_MTg3NTE4OTAxOAXX extends Script {
    
    public static Long __timeStamp__239_neverHappen1305835262782 = 0L;
        /**
         * Boxed starting value for the running total in getSizeRecursive, set once in the static
         * initialiser.
         */
        private static Integer zero;
    /**
     * Held softly so the garbage collector may drop the call-site array under memory pressure;
     * getCallSiteArray rebuilds it whenever the reference has been cleared.
     */
    private static SoftReference callSiteArray;
    public static Long __timeStamp ;
        /**
         * Each of these Class fields caches what its matching accessor below returns, and stays
         * null until that accessor is first called.
         */
        private static Class longClassRef;
    private static Class ownClassRef;
    private static Class scriptClassRef;
    private static Class illegalArgumentClassRef;
    private static Class invokerHelperClassRef;
    private static Class stringClassRef;
    private static Class fileClassRef;
    private static ClassInfo staticClassInfo; 
    
    static {
        __timeStamp = 1305835262782L;
        zero = 0;
    }
    /**
     * Builds the call-site array up front, so run and the other methods find it ready.
     */
    public Module_MTg3NTE4OTAxOAXX() {
        getCallSiteArray();
    }

    public Module_MTg3NTE4OTAxOAXX(Binding context) {
        try {
        getCallSiteArray();
        // Sets the binding through Script's own setBinding, so script properties such as "path"
        // are looked up in the given context.
        ScriptBytecodeAdapter.invokeMethodOnSuperN(scriptClass(),this, "setBinding", new Object[]{context});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void main(String... args) {
        try {
        // Slot 0 is "runScript", so InvokerHelper is asked to create and run an instance of this
        // class with the command-line arguments.
        getCallSiteArray()[0].call(invokerHelperClass(),ownClass(), args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    
    public Object run() {
        try {
            CallSite[] sites = Module_MTg3NTE4OTAxOAXX.getCallSiteArray();
            // Slot 2 reads the script property "path", and slot 1 passes its value to the File
            // constructor.
            Object folder = sites[1].callConstructor(fileClass(), sites[2].callGroovyObjectGetProperty(this));
            // Slot 3 is exists, and booleanUnbox turns its dynamic result into a Java boolean.
            // File.length reports 0 for a missing file, so without this check a bad path would
            // quietly measure as 0 bytes.
            if (!DefaultTypeTransformation.booleanUnbox(sites[3].call(folder))) {
                // The message is built with slot 5 (plus) and slot 6 (getAbsolutePath); for
                // example, a relative "x" resolved from /data gives "No such folder: /data/x".
                throw (Throwable)sites[4].callConstructor(illegalArgumentClass(), sites[5].call("No such folder: ", sites[6].call(folder)));
            }
            // Slot 7 dispatches to getSizeRecursive on this script, so the script's result is the
            // boxed total.
            return sites[7].callCurrent(this, folder);
        }
        catch (Throwable thrown) {          
            // rethrow lets checked exceptions leave run without being declared, and each throwable
            // reaches the caller unwrapped.
            throw Module_MTg3NTE4OTAxOAXX.rethrow(thrown);
        }
    }

    
    // Total length of a file, or of all files below a folder.
    public long getSizeRecursive(File file) {
        try {
        CallSite[] sites = getCallSiteArray();
        // Slot 8 is isDirectory. A directory gets the sum of its children, and anything else falls
        // through to its own length.
        if (DefaultTypeTransformation.booleanUnbox(sites[8].call(file))) {
            Long size = (Long)ScriptBytecodeAdapter.castToType(zero, longClass());
            // Slot 10 calls listFiles and slot 9 takes an iterator over the result; each child may
            // itself be a file or a directory.
            Iterator iterator = (Iterator) sites[9].call(sites[10].call(file));
            while (iterator.hasNext()) {
                Object child = iterator.next();
                // Slot 12 recurses into the child and slot 11 adds the child's size to the total.
                // For example, a folder holding files of 10 and 20 bytes and a subfolder with one
                // 5-byte file gives 0+10+20+(0+5)=35, whatever order listFiles returns.
                size = (Long)ScriptBytecodeAdapter.castToType(sites[11].call(size, sites[12].callCurrent(this, child)), longClass());
                   }
            return DefaultTypeTransformation.longUnbox(size);
        }
        // Slot 13 is File.length for anything that is not a directory; the result is cast to Long
        // and then unboxed.
        return DefaultTypeTransformation.longUnbox((Long)ScriptBytecodeAdapter.castToType(sites[13].call(file), longClass()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns name into a String through a one-value GString with empty text on both sides. It then
     * spreads args into an argument list and invokes the method of that name on this instance,
     * with this class as the sender.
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
     * Converts the name the same way, then writes value into that field of this instance.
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
     * Converts the name the same way, then reads that field of this instance.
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
     * Each super$ method calls the superclass implementation directly, bypassing any override in
     * this class, so dynamic calls can reach Script's or Object's version by name.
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
     * The try/rethrow wrappers here and below are needed because clone, wait, finalize, run(File,
     * String[]) and evaluate(File) declare checked exceptions.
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
         * Slot i of the call-site array is bound to names[i], and run and getSizeRecursive index
         * by these numbers, so renumbering here changes which call each slot makes. Repeated names
         * such as plus and getSizeRecursive get separate slots, one for each place they are
         * called.
         */
        private static void fillCallSiteNames(String[] names) {
        names[0]="runScript";
        names[1]="<$constructor$>";
        names[2]="path";
        names[3]="exists";
        names[4]="<$constructor$>";
        names[5]="plus";
        names[6]="getAbsolutePath";
        names[7]="getSizeRecursive";
        names[8]="isDirectory";
        names[9]="iterator";
        names[10]="listFiles";
        names[11]="plus";
        names[12]="getSizeRecursive";
        names[13]="length";
    }
       private static CallSiteArray createCallSiteArray() {
        // The length must be one more than the highest slot used, which is 13.
        String[] names= new String[14];
        fillCallSiteNames(names);
        return new CallSiteArray(ownClass(), names);
    }
    private static CallSite[] getCallSiteArray() {

        CallSiteArray array;
        // Returns the live array when the soft reference still holds it. When the reference is
        // missing or cleared, it builds a fresh array and stores a new reference.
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
    private static Class longClass() {
        Class klass = longClassRef;
        if(klass==null)
            longClassRef = klass = loadClass("java.lang.Long");
        return klass;        
    }
    private static Class ownClass() {
        Class klass = ownClassRef;
        if(klass==null)
            ownClassRef = klass = loadClass("fennozo.Module_MTg3NTE4OTAxOAXX");
        return klass;        
    }
    private static Class scriptClass() {
        Class klass = scriptClassRef;
        if(klass==null)
            scriptClassRef = klass = loadClass("groovy.lang.Script");
        return klass;        
    }
    private static Class illegalArgumentClass() {
        Class klass = illegalArgumentClassRef;
        if(klass==null)
            illegalArgumentClassRef = klass = loadClass("java.lang.IllegalArgumentException");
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
     * Class.forName uses this class's own loader. A missing class becomes an unchecked
     * NoClassDefFoundError carrying the same message.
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
