/*
 * Runs as a Groovy script that lists the entries of the directory named by the script's path
 * property, one per line, and returns that listing as a trimmed string. run builds a StringBuffer
 * and a File, resets the count property to zero and passes both to listFiles, which appends each
 * entry not starting with a dot and raises count by one for each. Only the direct entries of path
 * are listed; a subdirectory is marked with a trailing separator but not descended into. The
 * dynamic calls in run and listFiles go through CallSites picked by index from a softly cached
 * array, and Class objects are resolved by name on first use and kept in static fields.
 */
package fennozo;

import groovy.lang.Binding;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Iterator;

import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class Module_LTE1MjM3NTA1NDkX extends Script {

    /**
     * Boxed zero that run writes into count before each listing, so the count starts again from 0
     * on every run.
     */
    private static final java.lang.Integer ZERO;
    /**
     * Holds the ClassInfo used by $getStaticMetaClass, filled the first time an instance of
     * exactly this class asks for its metaclass.
     */
    private static org.codehaus.groovy.reflection.ClassInfo $staticClassInfo;
    public static java.lang.Long __timeStamp;
    public static java.lang.Long __timeStamp__239_neverHappen1305835262790 = 0L;
    /**
     * The collector may clear this soft reference at any time; $getCallSiteArray then builds a
     * fresh CallSiteArray and stores a new reference.
     */
    private static java.lang.ref.SoftReference $callSiteArray;
    /**
     * Class handles filled lazily, each by the accessor method of the same name further down.
     */
    private static java.lang.Class $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX;
    private static java.lang.Class $scriptBaseClass;
    private static java.lang.Class $class$org$codehaus$groovy$runtime$InvokerHelper;
    private static java.lang.Class $class$java$lang$String;
    private static java.lang.Class $class$java$io$File;
    private static java.lang.Class $class$java$lang$StringBuffer;

    /**
     * Only primes the call-site cache; no binding is set here.
     */
    public Module_LTE1MjM3NTA1NDkX() {
        $getCallSiteArray();
    }

    public Module_LTE1MjM3NTA1NDkX(groovy.lang.Binding context) {
        $getCallSiteArray();
        try {
            // Calls setBinding as implemented in Script rather than through this class's dynamic
            // dispatch, so path and count are later looked up in the given context.
            ScriptBytecodeAdapter.invokeMethodOnSuperN($scriptBaseClass(), this, "setBinding", new Object[]{context});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public static void main(java.lang.String... args) {
        try {
            // Site 0 is runScript on InvokerHelper, which creates an instance of this script class
            // with the command-line args and invokes its run.
            $getCallSiteArray()[0].call($class$org$codehaus$groovy$runtime$InvokerHelper(), $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX(), args);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public java.lang.Object run() {
        try {
            // Site 1 constructs the empty StringBuffer that collects the whole listing.
            Object buff = $getCallSiteArray()[1].callConstructor($class$java$lang$StringBuffer());

            // Sites 3 then 2 read the path property, which a Script looks up in its binding when
            // no such property is declared, and wrap it in a File; if nothing named path is bound,
            // the lookup throws before any listing starts.
            Object path = $getCallSiteArray()[2].callConstructor($class$java$io$File(), $getCallSiteArray()[3].callGroovyObjectGetProperty(this));

            // count has to hold a number before listFiles runs, because listFiles reads it and
            // writes back its successor for every kept entry.
            ScriptBytecodeAdapter.setGroovyObjectProperty(ZERO, $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX(), this, "count");

            // Site 4 dispatches listFiles on this script through the Groovy runtime rather than as
            // a direct Java call.
            $getCallSiteArray()[4].callCurrent(this, path, buff);

            // Sites 6 then 5 apply toString and then trim, which drops the newline written before
            // the first entry; with entries a.txt, .git and sub in /tmp/d on a system whose
            // separator is /, the result is /tmp/d/a.txt, a newline, then /tmp/d/sub/, and count
            // ends at 2.
            return $getCallSiteArray()[5].call($getCallSiteArray()[6].call(buff));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void listFiles(File path, StringBuffer buff) {
        try {
            Object file = null;

            // Sites 8 then 7: path.listFiles() yields the direct entries, in no order that File
            // fixes, and iterator walks them one by one.
            for (Iterator it = (Iterator) $getCallSiteArray()[7].call($getCallSiteArray()[8].call(path)); it.hasNext();) {
                file = it.next();

                // entries whose name starts with "." are skipped
                if (!DefaultTypeTransformation.booleanUnbox($getCallSiteArray()[9].call($getCallSiteArray()[10].call(file), "."))) {
                    // Sites 13, 12 and 11 append a newline followed by the entry's full path, so
                    // every kept entry starts on its own line and the buffer begins with a
                    // newline.
                    $getCallSiteArray()[11].call(buff, $getCallSiteArray()[12].call("\n", $getCallSiteArray()[13].call(file)));

                    // Site 14 is isDirectory; a directory also gets File.separator, read through
                    // site 16, so in the output it can be told apart from a plain file.
                    if (DefaultTypeTransformation.booleanUnbox($getCallSiteArray()[14].call(file))) {
                        $getCallSiteArray()[15].call(buff, $getCallSiteArray()[16].callGetProperty($class$java$io$File()));
                    }

                    $getCallSiteArray()[17].callGroovyObjectGetProperty(this); //count++;
                    // Sites 19 and 18 read count and call next on it, which for an Integer gives
                    // the value plus one; writing that back means count grows by exactly one per
                    // kept entry, and skipped dot entries leave it unchanged.
                    ScriptBytecodeAdapter.setGroovyObjectProperty($getCallSiteArray()[18].call($getCallSiteArray()[19].callGroovyObjectGetProperty(this)), $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX(), this, "count");
                }

            }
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
            return ScriptBytecodeAdapter.invokeMethodOnCurrentN($scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new java.lang.Object[]{name}, new java.lang.String[]{"", ""}), $class$java$lang$String()), ScriptBytecodeAdapter.despreadList(new java.lang.Object[0], new java.lang.Object[]{args}, new int[]{0}));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void this$dist$set$4(java.lang.String name, java.lang.Object obj) {
        $getCallSiteArray();
        try {
            // Writes obj into the field called name on this script, resolved from the point of
            // view of this class.
            ScriptBytecodeAdapter.setGroovyObjectField(obj, $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new java.lang.Object[]{name}, new java.lang.String[]{"", ""}), $class$java$lang$String()));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public Object this$dist$get$4(java.lang.String name) {
        $getCallSiteArray();
        try {
            return ScriptBytecodeAdapter.getGroovyObjectField($scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX(), this, (String) ScriptBytecodeAdapter.castToType(new GStringImpl(new java.lang.Object[]{name}, new java.lang.String[]{"", ""}), $class$java$lang$String()));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    protected groovy.lang.MetaClass $getStaticMetaClass() {
        // A subclass gets its metaclass from initMetaClass. For the exact class, the ClassInfo of
        // the runtime class is cached in $staticClassInfo.
        if (this.getClass() != $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX()) {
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
     * Entry i names the method or property that site i invokes; main, run and listFiles reach
     * sites only by these indices, so moving or adding an entry means changing those calls and the
     * array size of 20 as well.
     */
    private static void $createCallSiteArray_1(java.lang.String[] names) {
        names[0] = "runScript";
        names[1] = "<$constructor$>";
        names[2] = "<$constructor$>";
        names[3] = "path";
        names[4] = "listFiles";
        names[5] = "trim";
        names[6] = "toString";
        names[7] = "iterator";
        names[8] = "listFiles";
        names[9] = "startsWith";
        names[10] = "getName";
        names[11] = "append";
        names[12] = "plus";
        names[13] = "getPath";
        names[14] = "isDirectory";
        names[15] = "append";
        names[16] = "separator";
        names[17] = "count";
        names[18] = "next";
        names[19] = "count";

    }

    private static CallSiteArray $createCallSiteArray() {
        // The length must be the highest site index in use plus one.
        java.lang.String[] names = new String[20];
        $createCallSiteArray_1(names);
        return new CallSiteArray($scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX(), names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray csa;

        // Rebuilds when the array was never built or its soft reference was cleared; csa keeps a
        // strong reference until the return, so the array cannot vanish between the check and the
        // use.
        if ($callSiteArray == null || (csa = (CallSiteArray) $callSiteArray.get()) == null) {
            csa = $createCallSiteArray();
            $callSiteArray = new SoftReference(csa);
        }

        return csa.array;
    }

    /**
     * Each Class accessor reads its static field and, when it is still null, resolves the name
     * through class$ and stores the result for later calls.
     */
    private static java.lang.Class $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX() {
        java.lang.Class cls;

        if ((cls = $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX) == null) {
            cls = $scriptClass$fennozo$Module_LTE1MjM3NTA1NDkX = class$("fennozo.Module_LTE1MjM3NTA1NDkX");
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

    private static java.lang.Class $class$java$io$File() {
        java.lang.Class cls;

        if ((cls = $class$java$io$File) == null) {
            cls = $class$java$io$File = class$("java.io.File");
        }

        return cls;
    }

    private static java.lang.Class $class$java$lang$StringBuffer() {
        java.lang.Class cls;

        if ((cls = $class$java$lang$StringBuffer) == null) {
            cls = $class$java$lang$StringBuffer = class$("java.lang.StringBuffer");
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

        // Set once when the class is initialized, together with ZERO.
        __timeStamp = 1305835262790L;

        ZERO = 0;
        
    }
}
