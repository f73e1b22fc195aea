/*
 * Packs one source into a new zip archive with a single entry and returns the archive's File. The
 * source is either a readable file on disk or, when the src value contains "::", a stream and file
 * name fetched through the fmpro object. The inputs src, destination and fmpro are read as script
 * properties, so a caller must set them in the Binding before calling run; main instead launches
 * the class as a standalone script. run checks the source, picks the target (a given path, a file
 * inside a given directory, or a temporary file), writes the entry and closes both streams whether
 * or not writing succeeded. Method calls go through a lazily built call-site table whose slot
 * numbers match its names list, and Class lookups are cached in static fields.
 */
package fennozo;

import groovy.lang.Binding;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.zip.ZipOutputStream;

import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class Module_LTE2NjM3NzQzMTgX extends Script {

    public static Long __timeStamp = 1305835262808L ;
    public static Long __timeStamp__239_neverHappen1305835262808 = 0L ;
    /**
     * Held softly so the call-site table can be reclaimed under memory pressure; $getCallSiteArray
     * rebuilds it when the reference is null or cleared.
     */
    private static java.lang.ref.SoftReference $callSiteArray;
    /**
     * Compared against the result of src.indexOf("::"), so any other index, including 0, selects
     * the container branch.
     */
    private static final Integer NOT_FOUND = -1;
    /**
     * Compared against destination.length(), so an empty destination string is treated like a
     * missing one and falls back to a temporary file.
     */
    private static final Integer ZERO = 0;

    private static org.codehaus.groovy.reflection.ClassInfo $staticClassInfo;
    public Module_LTE2NjM3NzQzMTgX() {
        $getCallSiteArray();
    }

    public Module_LTE2NjM3NzQzMTgX(Binding context) {
        try {
        $getCallSiteArray();
        // Routes the Binding to the inherited setBinding, which is where run later looks up src,
        // destination and fmpro.
        ScriptBytecodeAdapter.invokeMethodOnSuperN($get$$class$groovy$lang$Script(), this, "setBinding", new Object[]{context});
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void main(String... args) {
        try {
        CallSite[] sites = $getCallSiteArray();
        // Calls InvokerHelper.runScript with this class and the command-line args, which builds an
        // instance and invokes run.
        sites[0].call($get$$class$org$codehaus$groovy$runtime$InvokerHelper(), $get$$class$fennozo$Module_LTE2NjM3NzQzMTgX(), args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object run() {
        try {
            // Holds any throwable from the zip-writing block so it is thrown only after the
            // finally block has closed both streams.
            Throwable failure;
            CallSite[] sites = $getCallSiteArray();
            InputStream src = null;
            String zipEntryName = null;
            // A missing src stops the script before any stream or file is opened, so the finally
            // block below never sees a half-initialised state.
            if(ScriptBytecodeAdapter.compareEqual(sites[1].callGroovyObjectGetProperty(this), null)) {
                throw (Throwable)sites[2].callConstructor($get$$class$java$lang$IllegalArgumentException(), "no src file was specified");
            } else {
                // A source containing "::" is read from a FileMaker container
                if(ScriptBytecodeAdapter.compareNotEqual(sites[3].call(sites[4].callGroovyObjectGetProperty(this), "::"), NOT_FOUND)) {
                    // Both the stream and the entry name come from fmpro, each call receiving the
                    // full src string; the results are cast to InputStream and String, so a value
                    // of another type fails here with a cast error.
                    src = (InputStream)ScriptBytecodeAdapter.castToType(sites[5].call(sites[6].callGroovyObjectGetProperty(this), sites[7].callGroovyObjectGetProperty(this)), $get$$class$java$io$InputStream());
                    zipEntryName = (String)ScriptBytecodeAdapter.castToType(sites[8].call(sites[9].callGroovyObjectGetProperty(this), sites[10].callGroovyObjectGetProperty(this)), $get$$class$java$lang$String());
                } else {
                    // Plain path branch: src is turned into a File and checked before it is
                    // opened.
                    Object srcFile = sites[11].callConstructor($get$$class$java$io$File(), sites[12].callGroovyObjectGetProperty(this));
                    if(!DefaultTypeTransformation.booleanUnbox(sites[13].call(srcFile))) {
                        // The message is the absolute path, so a relative src such as "in.txt" is
                        // reported with the working directory prepended.
                        throw (Throwable)sites[14].callConstructor($get$$class$java$io$FileNotFoundException(), sites[15].call(srcFile));
                    }

                    // A directory fails the isFile test and an unreadable file fails canRead;
                    // either one raises the same IOException naming the file.
                    if(!DefaultTypeTransformation.booleanUnbox(sites[16].call(srcFile)) || !DefaultTypeTransformation.booleanUnbox(sites[17].call(srcFile))) {
                        throw (Throwable)sites[18].callConstructor($get$$class$java$io$IOException(), sites[19].call(sites[20].call("File ", srcFile), " is not a normal file, or cannot be read"));
                    }

                    // Opened only after the checks pass, so a failed check leaves src null and
                    // nothing needs closing.
                    src = (InputStream)sites[21].callConstructor($get$$class$java$io$FileInputStream(), srcFile);
                    // The entry inside the archive takes the source's last path component, e.g.
                    // "/data/report.pdf" gives the entry "report.pdf".
                    zipEntryName = (String)ScriptBytecodeAdapter.castToType(sites[22].call(srcFile), $get$$class$java$lang$String());
                }

                // Declared outside the try so the finally block can close it, and left null until
                // the output file has been opened.
                ZipOutputStream zipout = null;

                try {
                    File zipFile = null;
                    // A destination is used only when it is non-null and non-empty; otherwise a
                    // temporary file is made.
                    if(!(ScriptBytecodeAdapter.compareEqual(sites[23].callGroovyObjectGetProperty(this), null) || ScriptBytecodeAdapter.compareEqual(sites[24].call(sites[25].callGroovyObjectGetProperty(this)), ZERO))) {
                        zipFile = (File)sites[28].callConstructor($get$$class$java$io$File(), sites[29].callGroovyObjectGetProperty(this));
                    } else {
                        // Creates an empty temporary file with the "fennozo_zip_" prefix and
                        // ".zip" suffix in the platform's default temp directory.
                        zipFile = (File)ScriptBytecodeAdapter.castToType(sites[26].call($get$$class$java$io$File(), "fennozo_zip_", ".zip"), $get$$class$java$io$File());
                        // Registers the temporary path for deletion when the JVM exits, so a
                        // caller that needs the archive later must copy it first.
                        sites[27].call(zipFile);
                    }

                    if(DefaultTypeTransformation.booleanUnbox(sites[30].call(zipFile))) {
                        // A directory destination gets a file named after the entry: destination
                        // "/out" with entry "report.pdf" yields "/out/report.pdf.zip".
                        zipFile = (File)sites[31].callConstructor($get$$class$java$io$File(), zipFile, sites[32].call(zipEntryName, ".zip"));
                    }

                    // An existing target, including the just-created temporary file, is deleted
                    // first; if the delete fails the archive is not written and the IOException
                    // names the absolute path.
                    if(DefaultTypeTransformation.booleanUnbox(sites[33].call(zipFile)) && !DefaultTypeTransformation.booleanUnbox(sites[34].call(zipFile))) {
                        throw (Throwable)sites[35].callConstructor($get$$class$java$io$IOException(), sites[36].call("Could not delete ", sites[37].call(zipFile)));
                    }

                    // The FileOutputStream creates or truncates the target, and the
                    // ZipOutputStream wraps it so entry data is compressed into it.
                    zipout = (ZipOutputStream)sites[38].callConstructor($get$$class$java$util$zip$ZipOutputStream(), sites[39].callConstructor($get$$class$java$io$FileOutputStream(), zipFile));
                    Object zipEntry = sites[40].callConstructor($get$$class$java$util$zip$ZipEntry(), zipEntryName);
                    // The entry must be opened before any bytes are written, or ZipOutputStream
                    // has no entry to receive them.
                    sites[41].call(zipout, zipEntry);
                    // Groovy's left shift from an InputStream into an OutputStream copies every
                    // remaining byte of src into the open entry.
                    sites[42].call(zipout, src);
                    // The File is returned only after the finally block closes zipout, which is
                    // what finishes the archive on disk.
                    return zipFile;
                } catch (Throwable caught) {
                    // Caught instead of thrown at once, so the finally block runs first and the
                    // original failure is rethrown unchanged afterwards.
                    failure = caught;
                } finally {
                    // src is closed first; it is null only when no stream was obtained.
                    if(ScriptBytecodeAdapter.compareNotEqual(src, null)) {
                        sites[43].call(src);
                    }

                    // Closing the zip stream completes the entry and the archive structure and
                    // closes the underlying file stream.
                    if(ScriptBytecodeAdapter.compareNotEqual(zipout, null)) {
                        sites[44].call(zipout);
                    }

                }

                // Reached only when the try block failed, since the success path returns from
                // inside it.
                throw failure;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object this$dist$invoke$4(String name, Object args) {
        try {
        $getCallSiteArray();
        // The name is put in a GString with empty text around it and cast back, giving the same
        // method name; despreadList spreads args at position 0 into the argument list for the
        // dynamic call on this instance.
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN($get$$class$fennozo$Module_LTE2NjM3NzQzMTgX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"", ""}), $get$$class$java$lang$String()), ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void this$dist$set$4(String name, Object value) {
        try {
        $getCallSiteArray();
        // Sets the named field on this instance to value through the Groovy runtime rather than a
        // direct field write.
        ScriptBytecodeAdapter.setGroovyObjectField(value, $get$$class$fennozo$Module_LTE2NjM3NzQzMTgX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"", ""}), $get$$class$java$lang$String()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object this$dist$get$4(String name) {
        try {
        $getCallSiteArray();
        // Reads the named field from this instance through the Groovy runtime, returning its
        // current value.
        return ScriptBytecodeAdapter.getGroovyObjectField($get$$class$fennozo$Module_LTE2NjM3NzQzMTgX(), this, (String)ScriptBytecodeAdapter.castToType(new GStringImpl(new Object[]{name}, new String[]{"", ""}), $get$$class$java$lang$String()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass instance gets its meta class from initMetaClass; an instance of this exact
        // class reuses ClassInfo cached in $staticClassInfo on first call.
        if(this.getClass() != $get$$class$fennozo$Module_LTE2NjM3NzQzMTgX()) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            org.codehaus.groovy.reflection.ClassInfo info = $staticClassInfo;
            if(info == null) {
                $staticClassInfo = info = org.codehaus.groovy.reflection.ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    /**
     * Each super$ method below calls the inherited method directly and adds no behavior, so
     * dynamic dispatch can reach the parent implementation even when this class overrides it.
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
     * clone, wait and finalize can throw checked exceptions, so these wrappers pass them through
     * rethrow$ instead of declaring them.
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

    /**
     * Runs another script file with the given arguments through the inherited Script.run, passing
     * any checked exception through rethrow$.
     */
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

    private static CallSiteArray $createCallSiteArray() {
        // The array size must cover every slot that run reads from sites, which here goes up to
        // sites[44].
        String[] names = new String[49];
        $createCallSiteArray_1(names);
        return new CallSiteArray($get$$class$fennozo$Module_LTE2NjM3NzQzMTgX(), names);
    }

    /**
     * Returns the cached table when the soft reference still holds it, otherwise builds a new
     * CallSiteArray and stores a fresh reference.
     */
    private static CallSite[] $getCallSiteArray() {
        SoftReference ref = $callSiteArray;
        CallSiteArray array;
        if(ref == null || (array = (CallSiteArray)ref.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static void $createCallSiteArray_1(String[] names) {
        // Each index names the method or property used at the same sites index in run, e.g.
        // names[13] "exists" is what sites[13].call(srcFile) invokes, so renumbering one side
        // without the other changes which method runs.
        names[0] = "runScript";
        names[1] = "src";
        names[2] = "<$constructor$>";
        names[3] = "indexOf";
        names[4] = "src";
        names[5] = "getContainerStream";
        names[6] = "fmpro";
        names[7] = "src";
        names[8] = "getContainerFileName";
        names[9] = "fmpro";
        names[10] = "src";
        names[11] = "<$constructor$>";
        names[12] = "src";
        names[13] = "exists";
        names[14] = "<$constructor$>";
        names[15] = "getAbsolutePath";
        names[16] = "isFile";
        names[17] = "canRead";
        names[18] = "<$constructor$>";
        names[19] = "plus";
        names[20] = "plus";
        names[21] = "<$constructor$>";
        names[22] = "getName";
        names[23] = "destination";
        names[24] = "length";
        names[25] = "destination";
        names[26] = "createTempFile";
        names[27] = "deleteOnExit";
        names[28] = "<$constructor$>";
        names[29] = "destination";
        names[30] = "isDirectory";
        names[31] = "<$constructor$>";
        names[32] = "plus";
        names[33] = "exists";
        names[34] = "delete";
        names[35] = "<$constructor$>";
        names[36] = "plus";
        names[37] = "getAbsolutePath";
        names[38] = "<$constructor$>";
        names[39] = "<$constructor$>";
        names[40] = "<$constructor$>";
        names[41] = "putNextEntry";
        names[42] = "leftShift";
        names[43] = "close";
        names[44] = "close";
        names[45] = "close";
        names[46] = "close";
        names[47] = "close";
        names[48] = "close";
    }

    /**
     * Each Class field starts null and is filled on the first call of the getter with the same
     * name, then returned from the cache afterwards.
     */
    private static java.lang.Class $get$$class$java$io$FileOutputStream;
    private static java.lang.Class $get$$class$java$io$FileInputStream;
    private static java.lang.Class $get$$class$java$util$zip$ZipEntry;
    private static java.lang.Class $get$$class$groovy$lang$Script;
    private static java.lang.Class $get$$class$java$lang$IllegalArgumentException;
    private static java.lang.Class $get$$class$java$lang$String;
    private static java.lang.Class $get$$class$java$io$IOException;
    private static java.lang.Class $get$$class$java$io$File;
    private static java.lang.Class $get$$class$fennozo$Module_LTE2NjM3NzQzMTgX;
    private static java.lang.Class $get$$class$org$codehaus$groovy$runtime$InvokerHelper;
    private static java.lang.Class $get$$class$java$util$zip$ZipOutputStream;
    private static java.lang.Class $get$$class$java$io$InputStream;
    private static java.lang.Class $get$$class$java$io$FileNotFoundException;

    private static java.lang.Class $get$$class$java$io$FileOutputStream() {
        // Loads the class by name through $class$ on the first call only; the other getters below
        // follow the same pattern.
        java.lang.Class c = $get$$class$java$io$FileOutputStream;
        if(c == null) {
            c = $class$("java.io.FileOutputStream");
            $get$$class$java$io$FileOutputStream = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$io$FileInputStream() {
        java.lang.Class c = $get$$class$java$io$FileInputStream;
        if(c == null) {
            c = $class$("java.io.FileInputStream");
            $get$$class$java$io$FileInputStream = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$util$zip$ZipEntry() {
        java.lang.Class c = $get$$class$java$util$zip$ZipEntry;
        if(c == null) {
            c = $class$("java.util.zip.ZipEntry");
            $get$$class$java$util$zip$ZipEntry = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$groovy$lang$Script() {
        java.lang.Class c = $get$$class$groovy$lang$Script;
        if(c == null) {
            c = $class$("groovy.lang.Script");
            $get$$class$groovy$lang$Script = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$lang$IllegalArgumentException() {
        java.lang.Class c = $get$$class$java$lang$IllegalArgumentException;
        if(c == null) {
            c = $class$("java.lang.IllegalArgumentException");
            $get$$class$java$lang$IllegalArgumentException = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$lang$String() {
        java.lang.Class c = $get$$class$java$lang$String;
        if(c == null) {
            c = $class$("java.lang.String");
            $get$$class$java$lang$String = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$io$IOException() {
        java.lang.Class c = $get$$class$java$io$IOException;
        if(c == null) {
            c = $class$("java.io.IOException");
            $get$$class$java$io$IOException = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$io$File() {
        java.lang.Class c = $get$$class$java$io$File;
        if(c == null) {
            c = $class$("java.io.File");
            $get$$class$java$io$File = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$fennozo$Module_LTE2NjM3NzQzMTgX() {
        java.lang.Class c = $get$$class$fennozo$Module_LTE2NjM3NzQzMTgX;
        if(c == null) {
            c = $class$("fennozo.Module_LTE2NjM3NzQzMTgX");
            $get$$class$fennozo$Module_LTE2NjM3NzQzMTgX = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$org$codehaus$groovy$runtime$InvokerHelper() {
        java.lang.Class c = $get$$class$org$codehaus$groovy$runtime$InvokerHelper;
        if(c == null) {
            c = $class$("org.codehaus.groovy.runtime.InvokerHelper");
            $get$$class$org$codehaus$groovy$runtime$InvokerHelper = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$util$zip$ZipOutputStream() {
        java.lang.Class c = $get$$class$java$util$zip$ZipOutputStream;
        if(c == null) {
            c = $class$("java.util.zip.ZipOutputStream");
            $get$$class$java$util$zip$ZipOutputStream = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$io$InputStream() {
        java.lang.Class c = $get$$class$java$io$InputStream;
        if(c == null) {
            c = $class$("java.io.InputStream");
            $get$$class$java$io$InputStream = c;
            return c;
        } else {
            return c;
        }
    }

    private static java.lang.Class $get$$class$java$io$FileNotFoundException() {
        java.lang.Class c = $get$$class$java$io$FileNotFoundException;
        if(c == null) {
            c = $class$("java.io.FileNotFoundException");
            $get$$class$java$io$FileNotFoundException = c;
            return c;
        } else {
            return c;
        }
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
     * Error carrying the original message.
     */
    static java.lang.Class $class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, propagates as
        // is; the RuntimeException return type only lets callers write throw rethrow$(x), and the
        // method never actually returns.
        throw (T) thrown;
    }
}
