// Stand-in for the app's API gateway (tests and the local start only): a part's data.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A JSON data file under stubs/data (or the folder named by the system property
 * "stubs.data.dir"), read when the server starts; the methods change it in memory, so each start
 * begins from the file as shipped. Methods synchronize on the DataFile while they work on it.
 */
public class DataFile {
    public final String name;
    private JsonElement root;

    public DataFile(String name) {
        this.name = name;
        reload();
    }

    public static Path dir() {
        return Paths.get(System.getProperty("stubs.data.dir", "stubs/data"));
    }

    public synchronized JsonElement root() {
        return root;
    }

    public synchronized void reload() {
        Path file = dir().resolve(name);
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stub data file missing: " + file.toAbsolutePath(), e);
        }
    }
}
