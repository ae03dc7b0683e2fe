/*
 * Scans each main source the build compiled for references of the form R.type.name. It reads each
 * one's id by reflection from the matching nested R class, then checks that the app's Resources
 * give the same type and name back under this package. builtSources supplies the files, and the
 * test walks every match in each file.
 */
package com.com.color.nlauncher;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The code reads resource ids from the hand-written R.java: each one it names must be the compiled
 * resource of that type and name (res/values/public.xml pins them).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /**
     * The lookbehind skips matches preceded by a word character or a dot, such as android.R.id.x.
     * In "R.drawable.theme_button_10", group 1 is drawable and group 2 is theme_button_10.
     */
    private static final Pattern R_FIELD = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");

    @Test
    public void everyResourceTheBuiltCodeNamesHasItsIdFromRJava() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Path source : builtSources()) {
            Matcher m = R_FIELD.matcher(new String(Files.readAllBytes(source), "UTF-8"));
            while (m.find()) {
                // Loads R$drawable, for example, and reads its static int with getInt(null); an
                // unknown type or name throws and the test fails.
                int id = R.class.getClassLoader().loadClass(R.class.getName() + "$" + m.group(1))
                        .getField(m.group(2)).getInt(null);
                // getResourceName returns "package:type/name"; the message names the source file
                // and the reference.
                assertEquals(source + " names R." + m.group(1) + "." + m.group(2),
                        "com.com.color.nlauncher:" + m.group(1) + "/" + m.group(2), resources.getResourceName(id));
            }
        }
    }

    /** The sources under src/main/java whose class the build compiled, less R.java itself. */
    private static List<Path> builtSources() throws IOException {
        // The path is resolved against the working directory of the test run.
        Path root = Paths.get("src/main/java");
        try (Stream<Path> files = Files.walk(root)) {
            // Path.endsWith compares whole name elements, so only files named exactly R.java are
            // left out.
            return files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java"))
                    .filter(p -> {
                        // Turns a path such as a/b/C.java, relative to root, into the class name
                        // a.b.C.
                        String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.java$", "");
                        try {
                            // Passing false loads the class without running its static
                            // initialisers; a file with no compiled class is dropped.
                            Class.forName(name, false, R.class.getClassLoader());
                            return true;
                        } catch (ClassNotFoundException e) {
                            return false;
                        }
                    })
                    .collect(Collectors.toList());
        }
    }
}
