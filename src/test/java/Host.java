import static org.junit.jupiter.api.Assertions.assertSame;

import groovy.lang.Binding;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.awt.Dialog;
import java.awt.Window;
import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;

/** Runs a script as the host does: a Binding with the inputs and fmpro, new X(binding), run(). */
class Host {
    static Binding binding(Object... namesAndValues) {
        Binding binding = new Binding();
        binding.setVariable("fmpro", new FMPro());
        for (int i = 0; i < namesAndValues.length; i += 2) {
            binding.setVariable((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return binding;
    }

    static Object run(Class<? extends Script> type, Binding binding) {
        try {
            return type.getConstructor(Binding.class).newInstance(binding).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object run(Class<? extends Script> type, Object... namesAndValues) {
        return run(type, binding(namesAndValues));
    }

    /** Runs a script that shows a modal dialog on another thread, and waits for the dialog. */
    static CompletableFuture<Object> runShowing(Class<? extends Script> type, Object... namesAndValues) {
        return CompletableFuture.supplyAsync(() -> run(type, namesAndValues));
    }

    static Dialog showingDialog() throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof Dialog && window.isShowing()) {
                    Thread.sleep(300);
                    return (Dialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog showed");
    }

    /** Each script, of whatever subclass of type, gets the static metaclass of its own class. */
    static void assertOwnStaticMetaClass(Class<? extends Script> type, Script... scripts) throws ReflectiveOperationException {
        Method method = type.getDeclaredMethod("$getStaticMetaClass");
        method.setAccessible(true);
        for (Script script : scripts) {
            assertSame(script.getClass(), ((MetaClass) method.invoke(script)).getTheClass());
        }
    }
}
