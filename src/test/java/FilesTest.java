/*
 * Runs the file scripts through Host against a fresh temporary folder: listing a folder, copying,
 * zipping a path or a container field read through FMPro, file length, moving, folder size and
 * existence. Each test writes its inputs with file(), runs a script with named inputs, and checks
 * both the returned value and the files left on disk. Failures are checked by exception type, and
 * by exact type where a subclass must not pass.
 */
import static org.junit.jupiter.api.Assertions.*;

import fennozo.*;
import groovy.lang.Binding;
import groovy.lang.MissingPropertyException;
import groovy.lang.Script;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilesTest {
    /**
     * JUnit supplies a new empty folder for each test, so listings, counts and sizes see only what
     * that test wrote.
     */
    @TempDir
    Path dir;

    /**
     * Resolves name against dir and writes text with Files.writeString's UTF-8 default. A nested
     * name such as "sub/b.txt" needs its folder created first.
     */
    private File file(String name, String text) throws IOException {
        return Files.writeString(dir.resolve(name), text).toFile();
    }

    @Test
    void listsAFolderOneLevelAndCountsTheLines() throws IOException {
        file("a.txt", "a");
        file(".hidden", "h");
        Files.createDirectories(dir.resolve("sub"));
        file("sub/b.txt", "b");
        Binding binding = Host.binding("path", dir.toString());
        Script script = new Module_LTE1MjM3NTA1NDkX(binding);
        // The same script object and Binding run twice, so a count or listing kept over from the
        // first run would show up as a second-run mismatch.
        for (int run = 0; run < 2; run++) {
            String listing = (String) script.run();
            // Only direct entries are expected: the dot file is left out, the folder ends with the
            // separator, and sub/b.txt is absent. The count of 2 is a.txt plus sub.
            assertEquals(Set.of(dir + File.separator + "a.txt", dir + File.separator + "sub" + File.separator),
                    Set.of(listing.split("\n")));
            assertEquals(2, binding.getVariable("count"));
        }
    }

    @Test
    void copiesAFile() throws IOException {
        File src = file("src.txt", "copied bytes");
        File dest = dir.resolve("dest.txt").toFile();
        Host.run(Module_LTE1Mzc0NzUyMjYX.class, "src", src.getPath(), "dest", dest.getPath());
        assertEquals("copied bytes", Files.readString(dest.toPath()));
        // A missing source must raise FileNotFoundException rather than return a value.
        assertThrows(FileNotFoundException.class,
                () -> Host.run(Module_LTE1Mzc0NzUyMjYX.class, "src", dir.resolve("missing").toString(), "dest", dest.getPath()));
    }

    /**
     * The zip must hold exactly one entry, named as the source, whose bytes read back as text. The
     * text is read with the platform charset, which is enough for these ASCII samples.
     */
    private static void assertZipHoldsOnly(File zip, String name, String text) throws IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            assertEquals(1, zipFile.size());
            ZipEntry entry = zipFile.getEntry(name);
            assertEquals(text, new String(zipFile.getInputStream(entry).readAllBytes()));
        }
    }

    @Test
    void zipsALocalFileIntoAFileAFolderOrATemporaryFile() throws IOException {
        File src = file("report.txt", "report");
        File named = dir.resolve("named.zip").toFile();
        // When destination names a file, the returned File is that same path.
        assertEquals(named, Host.run(Module_LTE2NjM3NzQzMTgX.class, "src", src.getPath(), "destination", named.getPath()));
        assertZipHoldsOnly(named, "report.txt", "report");

        File out = Files.createDirectories(dir.resolve("out")).toFile();
        File inFolder = (File) Host.run(Module_LTE2NjM3NzQzMTgX.class, "src", src.getPath(), "destination", out.getPath());
        // When destination is a folder, the zip goes inside it as the source name plus ".zip".
        assertEquals(new File(out, "report.txt.zip"), inFolder);
        assertZipHoldsOnly(inFolder, "report.txt", "report");

        // An empty destination makes the script create a file of its own choosing, so only the
        // contents are checked.
        File temporary = (File) Host.run(Module_LTE2NjM3NzQzMTgX.class, "src", src.getPath(), "destination", "");
        assertZipHoldsOnly(temporary, "report.txt", "report");
    }

    @Test
    void zipsAContainerFieldReadThroughFmpro() throws IOException {
        FMPro fmpro = new FMPro();
        fmpro.putContainer("Docs::Scan", file("scan.pdf", "scanned"));
        // A src holding "::" names a container field. The FMPro set next replaces the empty one
        // Host.binding added, and the entry name "scan.pdf" comes from the container's file.
        Binding binding = Host.binding("src", "Docs::Scan", "destination", dir.toString());
        binding.setVariable("fmpro", fmpro);
        File zip = (File) Host.run(Module_LTE2NjM3NzQzMTgX.class, binding);
        assertZipHoldsOnly(zip, "scan.pdf", "scanned");
    }

    @Test
    void zipRefusesANullAMissingOrAFolderSource() {
        String destination = dir.resolve("x.zip").toString();
        // assertThrowsExactly rejects subclasses, so a folder source must raise plain IOException
        // and not its subclass FileNotFoundException.
        assertThrowsExactly(IllegalArgumentException.class,
                () -> Host.run(Module_LTE2NjM3NzQzMTgX.class, "src", null, "destination", destination));
        assertThrowsExactly(FileNotFoundException.class,
                () -> Host.run(Module_LTE2NjM3NzQzMTgX.class, "src", dir.resolve("missing").toString(), "destination", destination));
        assertThrowsExactly(IOException.class,
                () -> Host.run(Module_LTE2NjM3NzQzMTgX.class, "src", dir.toString(), "destination", destination));
    }

    @Test
    void givesTheLengthOfAFile() throws Exception {
        assertEquals(5L, Host.run(Module_LTE5NzAzMjM5NjQX.class, "filePath", file("five", "12345").getPath()));
        // Two anonymous subclasses must each report their own class from the static metaclass.
        Host.assertOwnStaticMetaClass(Module_LTE5NzAzMjM5NjQX.class, new Module_LTE5NzAzMjM5NjQX(new Binding()) {}, new Module_LTE5NzAzMjM5NjQX(new Binding()) {});
    }

    @Test
    void movesAFileOrTellsItCouldNot() throws IOException {
        File src = file("from.txt", "moving");
        File dest = dir.resolve("to.txt").toFile();
        // A move returns true. Moving the now-gone src again returns false instead of throwing.
        assertEquals(true, Host.run(Module_LTcxMjc0ODkwNwXX.class, "originalPath", src.getPath(), "moveToPath", dest.getPath()));
        assertFalse(src.exists());
        assertEquals("moving", Files.readString(dest.toPath()));
        assertEquals(false, Host.run(Module_LTcxMjc0ODkwNwXX.class, "originalPath", src.getPath(), "moveToPath", dest.getPath() + "2"));
    }

    @Test
    void sumsTheSizeOfAFolderThroughItsSubfolders() throws IOException {
        file("ten", "1234567890");
        Files.createDirectories(dir.resolve("sub"));
        file("sub/five", "12345");
        // 10 bytes in the top folder plus 5 in sub give 15, so sizes are summed through
        // subfolders.
        assertEquals(15L, Host.run(Module_MTg3NTE4OTAxOAXX.class, "path", dir.toString()));
        File missing = dir.resolve("missing").toFile();
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Host.run(Module_MTg3NTE4OTAxOAXX.class, "path", missing.getPath()));
        // The message carries the absolute path, even though a possibly relative path was passed.
        assertEquals("No such folder: " + missing.getAbsolutePath(), e.getMessage());
    }

    @Test
    void tellsWhetherAFileExists() throws IOException {
        assertEquals(true, Host.run(Module_MTk3ODMyMzcxOAXX.class, "pathToFile", file("here", "").getPath()));
        assertEquals(false, Host.run(Module_MTk3ODMyMzcxOAXX.class, "pathToFile", dir.resolve("gone").toString()));
    }

    @Test
    void aClassesOwnMainStopsAtTheFirstMissingInput() {
        // The class's own main runs with no inputs, and the first input it reads, filePath, is
        // reported as missing.
        MissingPropertyException e = assertThrows(MissingPropertyException.class, () -> Module_LTE5NzAzMjM5NjQX.main());
        assertEquals("filePath", e.getProperty());
    }
}
