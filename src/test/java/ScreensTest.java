/*
 * Runs the scripts that open windows or read the screen: a screen capture, a folder chooser, a
 * date-range popup and a file dialog. A modal dialog blocks its script, so each such script runs
 * on another thread through Host.runShowing. The test thread waits for a showing dialog with
 * Host.showingDialog and works it either on the event thread through Swing or with key presses
 * from a Robot. It then reads the result from the future, which completes only after the dialog
 * closes.
 */
import static org.junit.jupiter.api.Assertions.*;

import fennozo.Module_LTE2NTcwOTkzMzIX;
import fennozo.Module_LTEzOTQzOTIwMzMX;
import fennozo.Module_LTg0Nzc1MzI3NAXX;
import fennozo.Module_MTM2MTk1NDEyMQXX;
import groovy.lang.Binding;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The screen jobs; they need a display (xvfb-run) and fail without one. */
class ScreensTest {
    /**
     * JUnit gives each test a new empty folder.
     */
    @TempDir
    Path dir;

    /**
     * Walks depth first in getComponents order, so components come back in the order their panels
     * hold them. In the date popup, that puts the start spinner before the end spinner.
     */
    private static <T extends Component> List<T> find(Container container, Class<T> type, List<T> found) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                find((Container) component, type, found);
            }
        }
        return found;
    }

    /**
     * Clicks the first button whose text matches exactly, through invokeAndWait so the click is
     * handled on the event thread before returning. If no button matches, the test fails.
     */
    private static void click(Dialog dialog, String text) throws Exception {
        for (AbstractButton button : find(dialog, AbstractButton.class, new ArrayList<>())) {
            if (text.equals(button.getText())) {
                SwingUtilities.invokeAndWait(button::doClick);
                return;
            }
        }
        fail("no button " + text);
    }

    @Test
    void capturesAScreenAreaGivenAsText() throws Exception {
        // The area is given as text, and the image must match the requested 30 by 40 size.
        BufferedImage image = (BufferedImage) Host.run(Module_LTE2NTcwOTkzMzIX.class, "left", "10", "top", "20", "width", "30", "height", "40");
        assertEquals(30, image.getWidth());
        assertEquals(40, image.getHeight());
        // A zero width must be refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> Host.run(Module_LTE2NTcwOTkzMzIX.class, "left", "0", "top", "0", "width", "0", "height", "40"));
        Host.assertOwnStaticMetaClass(Module_LTE2NTcwOTkzMzIX.class, new Module_LTE2NTcwOTkzMzIX(new Binding()) {}, new Module_LTE2NTcwOTkzMzIX(new Binding()) {});
    }

    @Test
    void picksAFolderInTheChooser() throws Exception {
        File picked = Files.createDirectories(dir.resolve("picked")).toFile();
        CompletableFuture<Object> result = Host.runShowing(Module_LTEzOTQzOTIwMzMX.class, "startingPath", dir.toString(), "prompt", "Pick a folder");
        Dialog dialog = Host.showingDialog();
        assertEquals("Pick a folder", dialog.getTitle());
        JFileChooser chooser = find(dialog, JFileChooser.class, new ArrayList<>()).get(0);
        // Canonical forms are compared so that symbolic links or relative parts in either path do
        // not make the same folder look different.
        assertEquals(dir.toFile().getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
        // Selecting and approving on the event thread closes the chooser and lets the script
        // return.
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(picked);
            chooser.approveSelection();
        });
        // The result is the picked folder as absolute path text.
        assertEquals(picked.getAbsolutePath(), result.get());
        Host.assertOwnStaticMetaClass(Module_LTEzOTQzOTIwMzMX.class, new Module_LTEzOTQzOTIwMzMX(new Binding()) {}, new Module_LTEzOTQzOTIwMzMX(new Binding()) {});
    }

    @Test
    void aCancelledFolderChooserGivesEmptyTextEvenWithNoStartOrPrompt() throws Exception {
        // A null start path and a null prompt must still open a chooser.
        CompletableFuture<Object> result = Host.runShowing(Module_LTEzOTQzOTIwMzMX.class, "startingPath", null, "prompt", null);
        JFileChooser chooser = find(Host.showingDialog(), JFileChooser.class, new ArrayList<>()).get(0);
        SwingUtilities.invokeAndWait(chooser::cancelSelection);
        // Cancel yields empty text, not null.
        assertEquals("", result.get());
    }

    @Test
    void picksADateRangeOrNothingOnCancel() throws Exception {
        // The end is 900,000,000 ms after the start, about ten days and ten hours, and newEnd is
        // the same step further on.
        Date start = new Date(1_700_000_000_000L);
        Date end = new Date(1_700_900_000_000L);
        Date newEnd = new Date(1_701_800_000_000L);
        CompletableFuture<Object> result = Host.runShowing(Module_LTg0Nzc1MzI3NAXX.class, "startDate", start, "endDate", end);
        Dialog dialog = Host.showingDialog();
        List<JSpinner> spinners = find(dialog, JSpinner.class, new ArrayList<>());
        // The spinners must show the given dates unchanged, start first.
        assertEquals(List.of(start, end), List.of(spinners.get(0).getValue(), spinners.get(1).getValue()));
        SwingUtilities.invokeAndWait(() -> spinners.get(1).setValue(newEnd));
        click(dialog, "OK");
        // OK returns the two spinner values in order, and List equality compares them element by
        // element.
        assertEquals(List.of(start, newEnd), result.get());

        result = Host.runShowing(Module_LTg0Nzc1MzI3NAXX.class, "startDate", start, "endDate", end);
        click(Host.showingDialog(), "Cancel");
        // Cancel yields null.
        assertNull(result.get());
        Host.assertOwnStaticMetaClass(Module_LTg0Nzc1MzI3NAXX.class, new Module_LTg0Nzc1MzI3NAXX(new Binding()) {}, new Module_LTg0Nzc1MzI3NAXX(new Binding()) {});
    }

    /**
     * Types text as key presses on whatever holds focus. Upper-case letters and '_' hold Shift.
     * For example, 'A' is sent as Shift plus VK_A and '_' as Shift plus VK_MINUS, which assumes a
     * US-style layout.
     */
    private static void type(Robot robot, String text) {
        for (char c : text.toCharArray()) {
            int key = KeyEvent.getExtendedKeyCodeForChar(c);
            boolean shift = Character.isUpperCase(c) || c == '_';
            if (c == '_') {
                key = KeyEvent.VK_MINUS;
            }
            if (shift) {
                robot.keyPress(KeyEvent.VK_SHIFT);
            }
            robot.keyPress(key);
            robot.keyRelease(key);
            if (shift) {
                robot.keyRelease(KeyEvent.VK_SHIFT);
            }
        }
    }

    private static void press(Robot robot, int key) {
        robot.keyPress(key);
        robot.keyRelease(key);
    }

    @Test
    void picksAFileInTheFileDialogOrGivesZeroOnCancel() throws Exception {
        File file = Files.writeString(dir.resolve("pick.txt"), "x").toFile();
        Robot robot = new Robot();
        // A 20 ms pause after each event gives the dialog time to take the keys.
        robot.setAutoDelay(20);
        CompletableFuture<Object> result = Host.runShowing(Module_MTM2MTk1NDEyMQXX.class);
        // This only waits for the dialog, because the typed path goes to its focused field.
        Host.showingDialog();
        type(robot, file.getPath());
        press(robot, KeyEvent.VK_ENTER);
        // Both sides pass through new File(...).getPath(), so separator normalization cannot cause
        // a mismatch.
        assertEquals(file.getPath(), new File((String) result.get()).getPath());

        result = Host.runShowing(Module_MTM2MTk1NDEyMQXX.class);
        Host.showingDialog();
        press(robot, KeyEvent.VK_ESCAPE);
        // Escape cancels, and the script then gives the Integer 0, not text.
        assertEquals(0, result.get());
    }
}
