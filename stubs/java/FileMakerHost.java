/*
 * Stand-in for the FileMaker plug-in that hosts the scripts: it builds a Binding from the inputs
 * plus "fmpro", makes the script with it, calls run() and prints the result.
 *
 *   FileMakerHost <script class> [name=value ...]
 *
 * Each value goes in as text, except yyyy-MM-dd, which goes in as a java.util.Date, as FileMaker
 * hands a date field. A name holding "::" is a container field: Docs::Scan=/some/file.pdf makes
 * that container of fmpro hold the file.
 */
import groovy.lang.Binding;
import groovy.lang.Script;

import java.io.File;
import java.text.SimpleDateFormat;

public class FileMakerHost {
    public static void main(String... args) {
        try {
            Binding binding = new Binding();
            FMPro fmpro = new FMPro();
            binding.setVariable("fmpro", fmpro);
            for (int i = 1; i < args.length; i++) {
                String name = args[i].substring(0, args[i].indexOf('='));
                String value = args[i].substring(name.length() + 1);
                if (name.contains("::")) {
                    fmpro.putContainer(name, new File(value));
                } else if (value.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    binding.setVariable(name, new SimpleDateFormat("yyyy-MM-dd").parse(value));
                } else {
                    binding.setVariable(name, value);
                }
            }
            Script script = (Script) Class.forName(args[0]).getConstructor(Binding.class).newInstance(binding);
            System.out.println(script.run());
        } catch (Throwable failure) {
            failure.printStackTrace();
            System.exit(1);
        }
        // The screens leave AWT's threads running, which would keep the JVM alive.
        System.exit(0);
    }
}
