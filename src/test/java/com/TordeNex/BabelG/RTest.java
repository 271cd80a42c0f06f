/*
 * Runs aapt over the manifest and resources to produce an R.txt symbol list, then checks that
 * every field of every nested class of R appears there.
 */
package com.TordeNex.BabelG;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void namesEveryResource() throws Exception {
        String out = Files.createTempDirectory("aapt").toString();
        // The --output-text-symbols flag writes R.txt into out, and -I supplies framework
        // resources so platform references resolve.
        new ProcessBuilder("aapt", "package", "-J", out, "--output-text-symbols", out, "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start().waitFor();
        String symbols = Files.readString(Path.of(out, "R.txt"));
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // The trailing space stops prefix matches, so a field named icon is not satisfied
                // by an entry icon_large.
                assertTrue(field.getName(), symbols.contains(type.getSimpleName() + " " + field.getName() + " "));
            }
        }
    }
}
