import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step (Java source launcher, run by exec-maven-plugin before aapt): lays out target/build-src, the one source
 * root that kotlinc and javac compile, as symbolic links to src/main/java and stubs/android/src, less the files and
 * folders that excluded-sources.txt names (paths under src/main/java; a name ending in / is a whole folder).
 * Usage: java SelectSources.java <basedir> <targetdir>
 */
public class SelectSources {
    public static void main(String[] args) throws IOException {
        Path base = Path.of(args[0]), out = Path.of(args[1]).resolve("build-src");
        List<String> excluded = Files.readAllLines(base.resolve("excluded-sources.txt")).stream()
                .map(String::strip).filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
        Set<String> files = new HashSet<>();
        List<String> folders = new ArrayList<>();
        for (String e : excluded) (e.endsWith("/") ? folders : files).add(e);
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int n = 0;
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/android/src"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = root.relativize(f).toString().replace('\\', '/');
                    // the list names files of src/main/java only; stand-ins are always in
                    if (root.endsWith("java") && (files.contains(rel) || folders.stream().anyMatch(rel::startsWith))) continue;
                    Path link = out.resolve(rel);
                    Files.createDirectories(link.getParent());
                    if (Files.exists(link)) throw new IllegalStateException("two copies of " + rel);
                    Files.createSymbolicLink(link, f.toAbsolutePath());
                    n++;
                }
            }
        }
        System.out.println("[select-sources] " + n + " source files in the build");
    }
}
