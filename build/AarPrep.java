// Build step (run by exec-maven-plugin in generate-sources): unpacks each AAR's classes into target/classes,
// runs Debian's aapt over the app's and the AARs' resources, and compiles the generated R classes.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.tools.*;

public class AarPrep {
    /**
     * Framework resource package handed to aapt as -I and dumped by frameworkAttrs; its attribute
     * names decide which android: attributes in AAR values survive.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path work = target.resolve("aar");
        Files.createDirectories(classes);
        // Read once up front, because fixValues checks each AAR's android: attributes against this
        // set.
        Set<String> known = frameworkAttrs();
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        String list = args.length > 1 ? args[1] : "";
        // args[1] is a path-separator-joined list; entries not ending in .aar are skipped,
        // including the lone empty string produced when no list is given.
        for (String aar : list.split(File.pathSeparator)) {
            if (!aar.endsWith(".aar")) continue;
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            unzip(Paths.get(aar), dir);
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzip(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path p : s) unzip(p, classes);
                }
            }
            Path res = dir.resolve("res");
            // Only AARs that ship both res and R.txt take part in resource packaging and have
            // their manifest package listed for R generation.
            if (Files.isDirectory(res) && Files.exists(dir.resolve("R.txt"))) {
                fixValues(res, known);
                resDirs.add(res.toString());
                packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }
        // Must run after the loop, because fixValues fills renamed; each renamed attribute is
        // declared here as an app attribute with an android_ prefix and a broad format, and with
        // none renamed the file is just an empty resources element.
        Path attrs = work.resolve("renamed-attrs/res");
        Files.createDirectories(attrs.resolve("values"));
        StringBuilder decl = new StringBuilder("<resources>\n");
        for (String a : renamed) decl.append("    <attr name=\"android_").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        Files.writeString(attrs.resolve("values/attrs.xml"), decl.append("</resources>\n").toString());
        resDirs.add(attrs.toString());
        Path rDir = target.resolve("r");
        Files.createDirectories(rDir);
        // -m makes aapt write R.java sources into the -J directory, --auto-add-overlay lets the
        // later -S directories add resources the app lacks, and the app's own res comes first.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(Arrays.asList("-I", FRAMEWORK, "-J", rDir.toString(), "-F", target.resolve("app.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // --extra-packages makes aapt emit an R class for each AAR package; LinkedHashSet drops
        // duplicates while keeping first-seen order.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", new LinkedHashSet<>(packages))); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build log; a nonzero exit stops the build before
        // javac runs.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<String> sources = new ArrayList<>();
        try (var walk = Files.walk(rDir)) { walk.filter(f -> f.toString().endsWith(".java")).forEach(f -> sources.add(f.toString())); }
        List<String> javac = new ArrayList<>(Arrays.asList("-nowarn", "-d", classes.toString()));
        javac.addAll(sources);
        // The generated R sources compile into the same classes directory as the unpacked AAR
        // classes; null streams fall back to the console.
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0]));
        if (rc != 0) throw new IllegalStateException("javac of R failed");
    }

    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        // The output is read in full before waitFor so a full pipe cannot stall aapt; each match
        // such as android:attr/foo: adds foo.
        Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) out.add(m.group(1));
        p.waitFor();
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package attribute in the manifest, or an empty string when there is
        // none.
        return m.find() ? m.group(1) : "";
    }

    /** aapt1 takes neither {@code <id name/>} nor android: attributes newer than framework-res (API 29). */
    static final Set<String> renamed = new TreeSet<>();

    static void fixValues(Path res, Set<String> known) throws IOException {
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path d : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(d, "*.xml")) {
                    for (Path f : files) {
                        String s = Files.readString(f);
                        // <id name="x"/> becomes <item type="id" name="x"/>.
                        String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        StringBuffer sb = new StringBuffer();
                        Matcher m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>|<attr name=\"android:(\\w+)\"\\s*/>").matcher(t);
                        while (m.find()) {
                            String attr = m.group(1) != null ? m.group(1) : m.group(2);
                            String rep = m.group(0);
                            // Attributes the framework knows are kept as matched; for an unknown
                            // one, a style item is dropped and an attr reference is renamed and
                            // recorded in renamed.
                            if (!known.contains(attr)) {
                                if (m.group(1) != null) rep = "";
                                else { rep = "<attr name=\"android_" + attr + "\"/>"; renamed.add(attr); }
                            }
                            // quoteReplacement keeps any $ or backslash in the text literal.
                            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                        }
                        m.appendTail(sb);
                        t = sb.toString();
                        // A file is rewritten only when something changed.
                        if (!t.equals(s)) Files.writeString(f, t);
                    }
                }
            }
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dest, such as names containing ../, are
                // skipped.
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry, because ZipInputStream ends each read at that
                // entry's end.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
