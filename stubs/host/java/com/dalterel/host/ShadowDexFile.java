package com.dalterel.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (Robolectric side, compiled with the tests): there is no dex under Robolectric.
 * Makes DexFile list the classes of the class-path
 * directories (target/classes, target/test-classes), as the app's dex would, so that
 * libraries that scan the dex (ARouter's ClassUtils) find their generated classes.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {

    /**
     * Ignores the name and opens nothing, unlike DexFile, which loads that dex or throws
     * IOException when it cannot.
     */
    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            // Only class directories are read, so classes in class-path jars are never listed.
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                files.map(p -> root.relativize(p).toString())
                     .filter(n -> n.endsWith(".class"))
                     .forEach(n -> names.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.')));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {}
}
