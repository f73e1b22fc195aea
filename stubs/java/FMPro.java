/*
 * Stand-in for FileMaker's own object, handed to scripts as "fmpro". It holds only the two members
 * the scripts call. A container field (Table::Field) holds the file that the host was given for it.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FMPro {
    private final Map<String, File> containers = new HashMap<>();

    public void putContainer(String field, File file) {
        containers.put(field, file);
    }

    public InputStream getContainerStream(String field) throws IOException {
        return new FileInputStream(container(field));
    }

    public String getContainerFileName(String field) {
        return container(field).getName();
    }

    private File container(String field) {
        File file = containers.get(field);
        if (file == null) {
            throw new IllegalArgumentException("No such container field: " + field);
        }
        return file;
    }
}
