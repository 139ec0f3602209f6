/*
 * AndroidPrep: the Android part of a Maven-only (no Gradle, no SDK) build.
 * Run with the JDK's single-file launcher from exec-maven-plugin (generate-sources):
 *   java buildtools/AndroidPrep.java key=value ...
 * It
 *  1. unpacks every AAR listed in aarList (a path-separator list written by
 *     maven-dependency-plugin:build-classpath, in Maven's resolution order) into work/<file-name>/,
 *  2. patches library resources that old aapt (v1) cannot read (see sanitize()),
 *  3. extracts each AAR's classes.jar (+ libs/*.jar) into classesDir (main AARs: target/classes,
 *     test-only AARs: target/test-classes) so javac/kotlinc/surefire see them,
 *  4. runs aapt package over app res + all AAR res (app first = highest priority), producing the
 *     app's R.java, R.txt and the resource apk (.ap_) that Robolectric loads (binary resources),
 *  5. writes an R.java for every library package, holding only the symbols listed in that AAR's R.txt
 *     with the ids of the app's table (what AGP does; aapt's --extra-packages would copy the whole
 *     table into every package: 29 x 2.4 MB of source for this app),
 *  6. writes Robolectric's com/android/tools/test_config.properties,
 *  7. (optional, args kotlinPluginIn/kotlinPluginOut) rewrites a Kotlin compiler plugin built for
 *     kotlin-compiler-embeddable (Gradle: com.intellij relocated to org.jetbrains.kotlin.com.intellij)
 *     so that kotlin-maven-plugin, which runs the unrelocated kotlin-compiler, can load it
 *     (kotlin-parcelize-compiler; needed by kapt's K1 analysis and by Kotlin 1.9).
 *  8. (optional, args srcRoots/srcOut/srcExcludes) copies the source roots into srcOut, leaving out the
 *     files that srcExcludes lists (gitignore-like globs over paths such as src/main/java/a/B.kt;
 *     a line "!glob" takes a file back; the last matching line wins), so that kotlinc and javac compile
 *     only the files that compile so far,
 *  9. (optional, arg extraPackages=a.b:c.d) writes an R class with the whole app table for each package
 *     that shares the app's resources (bundled SDKs).
 * Steps 4-6 are skipped when no input changed since the last run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds the sanitize rules version, the key=value arguments and the AAR asset dirs; the numbered
 * steps in the header give the order.
 */
public class AndroidPrep {
  /** Bump when sanitize() changes: unpacked AARs carry it in their stamp and are redone. */
  static final String RULES = "rules-4";
  static Map<String, String> a = new LinkedHashMap<>();
  /** The main AARs' assets (threetenabp's time-zone database and the like), merged under the app's. */
  static List<Path> assetDirs = new ArrayList<>();

  /**
   * Required arguments go through here and stop the run with the key's name; optional ones use
   * getOrDefault or containsKey instead.
   */
  static String arg(String k) {
    String v = a.get(k);
    if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
    return v;
  }

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    // Each argument must hold an '='. Only the first '=' splits, so a value may contain '='
    // itself, and a repeated key keeps the last value.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path work = Paths.get(arg("work"));
    Files.createDirectories(work);
    // Source filtering and the plugin rewrite run before the up-to-date check, so they run on
    // every call.
    if (a.containsKey("srcOut")) filterSources();
    if (a.containsKey("kotlinPluginIn")) unshadeKotlinPlugin(Paths.get(a.get("kotlinPluginIn")), Paths.get(arg("kotlinPluginOut")));
    List<Path> mainAars = readList(arg("aarList"));
    List<Path> testAars = a.containsKey("testAarList") ? readList(a.get("testAarList")) : List.of();
    // An AAR on both lists counts as main only, so its classes are extracted once, into
    // classesDir.
    testAars = testAars.stream().filter(p -> !mainAars.contains(p)).collect(Collectors.toList());

    List<Path> resDirs = new ArrayList<>();
    Map<String, Path> libR = new LinkedHashMap<>(); // library package -> its R.txt (null: none)
    String appPackage = manifestPackage(Paths.get(arg("manifest")));
    // Extra packages go in first with no R.txt, so each gets the whole app table and an AAR of the
    // same package cannot replace it.
    for (String pkg : a.getOrDefault("extraPackages", "").split(":")) if (!pkg.isBlank()) libR.put(pkg, null);
    for (Path aar : mainAars) unpack(aar, work, Paths.get(arg("classesDir")), resDirs, libR, appPackage);
    // Test-only AARs pass no resDirs or libR: only their classes are extracted, and their
    // resources never reach aapt.
    for (Path aar : testAars) unpack(aar, work, Paths.get(arg("testClassesDir")), null, null, appPackage);

    Path gen = Paths.get(arg("genDir"));
    Path apk = Paths.get(arg("apk"));
    Path appRes = Paths.get(arg("res"));
    Path assets = Paths.get(a.getOrDefault("assets", "src/main/assets"));
    Path cfg = Paths.get(arg("testConfig"));
    Path symbols = work.resolve("R.txt");

    // up-to-date check over everything aapt reads
    StringBuilder fp = new StringBuilder(String.join(" ", args)).append('\n');
    fingerprint(fp, Paths.get(arg("manifest")));
    fingerprint(fp, appRes);
    fingerprint(fp, assets);
    for (Path r : resDirs) fp.append(r).append('\n'); // unpacked AARs: identified by file name (version)
    for (Path r : assetDirs) fp.append(r).append('\n');
    fingerprint(fp, Paths.get(a.getOrDefault("self", "buildtools/AndroidPrep.java"))); // this tool (cwd = basedir)
    Path fpFile = work.resolve("aapt.fingerprint");
    String fps = fp.toString();
    // All outputs must exist as well; deleting the .ap_, the test config or the app's R.java
    // forces a rerun.
    if (Files.exists(fpFile) && Files.readString(fpFile).equals(fps) && Files.exists(apk) && Files.exists(cfg)
        && Files.exists(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"))) {
      System.out.printf("[AndroidPrep] resources up to date, %d ms%n", System.currentTimeMillis() - t0);
      return;
    }
    // Removed before work starts and written back only after success, so a failed run is never
    // taken as up to date.
    Files.deleteIfExists(fpFile);

    // Wiped so that R classes of packages no longer listed do not linger.
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    // aapt v1: the first -S wins; app res first, then libraries in Maven order (dependents before dependencies)
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", arg("manifest"), "-I", arg("framework"), "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", work.toString()));
    // The app may have no res directory; then only library resources are packaged.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets) || !assetDirs.isEmpty()) {
      // aapt v1 takes one assets folder: the app's assets over the AARs'
      Path merged = work.resolve("assets");
      deleteTree(merged);
      // Later copies win: AARs in reverse Maven order, then the app. For assetDirs [A, B] the
      // order is B, A, app, so A overrides B and the app overrides both.
      List<Path> layers = new ArrayList<>(assetDirs);
      Collections.reverse(layers);
      if (Files.isDirectory(assets)) layers.add(assets);
      for (Path layer : layers) try (Stream<Path> st = Files.walk(layer)) {
        for (Path f : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path dst = merged.resolve(layer.relativize(f).toString());
          Files.createDirectories(dst.getParent());
          Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      cmd.add("-A"); cmd.add(merged.toString());
    }
    if ("true".equals(a.get("verbose"))) System.out.println("[AndroidPrep] " + String.join(" ", cmd));
    long t1 = System.currentTimeMillis();
    // Checked before starting aapt so the message names the packages to install.
    if (!Files.exists(Paths.get(arg("framework"))))
      fail("missing " + arg("framework") + ": apt-get install -y aapt android-framework-res");
    Process p;
    // inheritIO sends aapt's output straight to the Maven log. fail() exits; the return after it
    // only lets the compiler treat p as assigned.
    try { p = new ProcessBuilder(cmd).inheritIO().start(); }
    catch (IOException e) { fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res"); return; }
    int rc = p.waitFor();
    // The run ends with aapt's exit code and leaves no fingerprint behind.
    if (rc != 0) { System.err.println("[AndroidPrep] aapt failed (exit " + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
    long aaptMs = System.currentTimeMillis() - t1;

    // Reads work/R.txt, written by --output-text-symbols, so this needs aapt to have succeeded.
    int missing = writeLibraryRs(symbols, libR, gen);
    // Robolectric "build system API" (DefaultManifestFactory in 4.18.1 reads exactly these 3 keys):
    // binary resources, assets and the compiled manifest come from the .ap_; the text manifest is parsed too
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", Paths.get(arg("manifest")).toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by buildtools/AndroidPrep.java"); }
    // Written last, so only a run that reached this point is cached.
    Files.writeString(fpFile, fps);
    System.out.printf("[AndroidPrep] %d main AARs (%d with res), %d test-only AARs, %d library R classes"
        + " (%d symbols missing from the app table, set to 0), aapt %d ms, total %d ms%n",
        mainAars.size(), resDirs.size(), testAars.size(), libR.size(), missing, aaptMs, System.currentTimeMillis() - t0);
  }

  /** Step 8: mirrors the source roots into srcOut without the excluded files (mtime kept: kotlinc/javac see no change). */
  static void filterSources() throws IOException {
    List<String[]> rules = new ArrayList<>(); // {"+"|"-", glob}
    Path ex = Paths.get(a.getOrDefault("srcExcludes", "build-excludes.txt"));
    if (Files.exists(ex)) for (String line : Files.readAllLines(ex)) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      // A leading '!' turns the rule into an include; the glob after it is trimmed.
      boolean back = line.startsWith("!");
      rules.add(new String[] {back ? "+" : "-", back ? line.substring(1).trim() : line});
    }
    List<Map.Entry<Boolean, PathMatcher>> matchers = new ArrayList<>();
    FileSystem fs = FileSystems.getDefault();
    // Globs are matched against paths as walked, so with a relative root they start with it, e.g.
    // src/main/java/a/B.kt.
    for (String[] r : rules) matchers.add(Map.entry(r[0].equals("+"), fs.getPathMatcher("glob:" + r[1])));
    Path out = Paths.get(arg("srcOut"));
    Set<Path> keep = new HashSet<>();
    int kept = 0, left = 0;
    for (String root : arg("srcRoots").split(",")) {
      Path base = Paths.get(root.trim());
      if (!Files.isDirectory(base)) continue;
      List<Path> files;
      try (Stream<Path> st = Files.walk(base)) { files = st.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        String n = f.toString();
        // Only .kt and .java files are mirrored; any other file under srcOut is deleted below.
        if (!n.endsWith(".kt") && !n.endsWith(".java")) continue;
        boolean in = true;
        // Every rule is tried and the last match decides; with no rules every file is kept.
        for (Map.Entry<Boolean, PathMatcher> m : matchers) if (m.getValue().matches(f)) in = m.getKey();
        if (!in) { left++; continue; }
        kept++;
        Path dst = out.resolve(base.relativize(f).toString());
        // Two roots mapping to the same relative path would overwrite each other, so the run
        // stops.
        if (!keep.add(dst)) fail("two source roots hold " + base.relativize(f));
        // Copied only when missing or differing in mtime or size; COPY_ATTRIBUTES keeps the mtime
        // equal so the next run skips the file.
        if (!Files.exists(dst) || Files.getLastModifiedTime(dst).compareTo(Files.getLastModifiedTime(f)) != 0
            || Files.size(dst) != Files.size(f)) {
          Files.createDirectories(dst.getParent());
          Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
    if (Files.isDirectory(out)) try (Stream<Path> st = Files.walk(out)) {
      // Files in srcOut not kept in this run are deleted, so excluding a file removes its earlier
      // copy.
      for (Path f : st.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
    }
    System.out.printf("[AndroidPrep] sources: %d compiled, %d left out by %s%n", kept, left, ex);
  }

  /**
   * Exits with status 2 and never returns.
   */
  static void fail(String msg) {
    System.err.println("[AndroidPrep] ERROR: " + msg);
    System.exit(2);
  }

  static List<Path> readList(String file) throws IOException {
    Path f = Paths.get(file);
    // A missing or empty list file means no AARs. Only .aar entries are kept, each at its first
    // position.
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim)
        .filter(x -> x.endsWith(".aar")).map(Paths::get).distinct().collect(Collectors.toList());
  }

  static void unpack(Path aar, Path work, Path classesDir, List<Path> resDirs, Map<String, Path> libR, String appPackage) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = work.resolve(name);
    Path stamp = dir.resolve(".stamp");
    // The stamp holds the sanitize rules, the AAR path and the target classes dir; a change in any
    // of them redoes the unpack.
    String stampText = RULES + " " + aar + " -> " + classesDir.toAbsolutePath();
    // The stamp must be no older than the AAR, and classesDir must still exist, so a cleaned
    // target gets its classes extracted again.
    boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(stampText)
        && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0 && Files.isDirectory(classesDir);
    if (!fresh) {
      deleteTree(dir);
      Files.createDirectories(dir);
      unzip(aar, dir, e -> true);
      sanitize(dir.resolve("res"));
      Files.createDirectories(classesDir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      // keep META-INF/*.kotlin_module: kotlinc needs it to see top-level/extension functions (core-ktx ...)
      for (Path j : jars) unzip(j, classesDir, e -> !e.equals("module-info.class")
          && (!e.startsWith("META-INF/") || (e.endsWith(".kotlin_module") && e.indexOf('/', 9) < 0)));
      // Written last, so an interrupted unpack is redone on the next run.
      Files.writeString(stamp, stampText);
    }
    if (resDirs == null) return;
    Path res = dir.resolve("res");
    boolean hasRes = Files.isDirectory(res) && Files.list(res).findAny().isPresent();
    if (hasRes) resDirs.add(res);
    if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
    Path rtxt = dir.resolve("R.txt");
    // An AAR with res but no R.txt still gets an R class; with a null R.txt it holds the whole app
    // table.
    boolean hasR = hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0);
    String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
    // The app's own package is left to aapt, and the first AAR of a package wins.
    if (hasR && pkg != null && !pkg.equals(appPackage) && !libR.containsKey(pkg))
      libR.put(pkg, Files.exists(rtxt) ? rtxt : null);
  }

  /** Copies a jar, renaming org/jetbrains/kotlin/com/intellij/ back to com/intellij/ in every class's constant pool. */
  static void unshadeKotlinPlugin(Path in, Path out) throws IOException {
    // Skipped while the output is not older than the input.
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) >= 0) return;
    Files.createDirectories(out.getParent());
    // Written to a .tmp and then moved, so an interrupted run leaves no partial jar that the mtime
    // check would accept.
    Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(in)));
         ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        byte[] b = zin.readAllBytes();
        if (e.getName().endsWith(".class")) b = unshadeClass(b);
        // A fresh entry, because the source entry's size and CRC no longer fit the rewritten
        // class.
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(b);
        zout.closeEntry();
      }
    }
    Files.move(tmp, out, StandardCopyOption.REPLACE_EXISTING);
  }

  static byte[] unshadeClass(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());            // magic
    out.writeInt(in.readInt());            // minor + major version
    int n = in.readUnsignedShort();
    out.writeShort(n);
    // Pool slots run from 1 to n-1.
    for (int i = 1; i < n; i++) {          // constant pool; everything after it refers to it by index
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // readUTF and writeUTF use the class file's own modified UTF-8 with a 2-byte length, so
        // the length is recomputed after the rename.
        case 1: out.writeUTF(in.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
            .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.")); break;   // Utf8
        // Integer, Float, field, method and interface refs, NameAndType, Dynamic and
        // InvokeDynamic: 4 bytes each.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;                  // Long/Double take 2 slots
        // Class, String, MethodType, Module and Package: one 2-byte index.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // MethodHandle: a reference kind byte plus a 2-byte index.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("unknown constant pool tag " + tag);
      }
    }
    // Constants keep their indices, so the rest is copied byte for byte even though Utf8 lengths
    // changed.
    in.transferTo(out);
    out.flush();
    return bos.toByteArray();
  }

  static void fingerprint(StringBuilder sb, Path root) throws IOException {
    // A missing root is recorded as '-', so its later appearance changes the fingerprint.
    if (!Files.exists(root)) { sb.append(root).append(" -\n"); return; }
    try (Stream<Path> s = Files.walk(root)) {
      // Sorted for a stable order; size and mtime stand in for content.
      for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
        sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    }
  }

  /** R.txt line: "int[] styleable Foo { 0x7f01, 0x7f02 }" or "int attr bar 0x7f010001" / "int styleable Foo_bar 1". */
  static Map<String, String[]> readSymbols(Path rtxt) throws IOException {
    Map<String, String[]> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // At most 4 parts, so an int[] value with its spaces stays whole in t[3]. Shorter lines are
      // skipped, and a repeated type and name keeps the last.
      String[] t = line.trim().split(" ", 4);
      if (t.length < 4) continue;
      m.put(t[1] + " " + t[2], t); // key: "type name"
    }
    return m;
  }

  /** One R.java per library package with the symbols of its own R.txt and the app table's values. */
  static int writeLibraryRs(Path appSymbols, Map<String, Path> libR, Path gen) throws IOException {
    Map<String, String[]> app = readSymbols(appSymbols);
    int missing = 0;
    for (Map.Entry<String, Path> e : libR.entrySet()) {
      // A null R.txt stands for the whole app table.
      Collection<String[]> wanted = e.getValue() != null ? readSymbols(e.getValue()).values() : app.values();
      // TreeMap sorts the nested classes by type; fields keep their R.txt order.
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String[] w : wanted) {
        String[] v = app.get(w[1] + " " + w[2]);
        String value;
        // The app value is used only when the Java type matches too; otherwise the field gets 0 or
        // an empty array and counts as missing.
        if (v != null && v[0].equals(w[0])) value = v[3];
        else { missing++; value = w[0].equals("int[]") ? "{ }" : "0"; }
        if (w[0].equals("int[]")) value = "new int[] " + value;
        byType.computeIfAbsent(w[1], k -> new StringBuilder())
            .append("    public static final ").append(w[0]).append(' ').append(w[2]).append(" = ").append(value).append(";\n");
      }
      StringBuilder src = new StringBuilder("/* generated by AndroidPrep from the app's R.txt */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
            .append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }
    // Summed over all packages.
    return missing;
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // DOTALL lets the attributes span lines. The first <manifest> with a package attribute
    // decides; otherwise the result is null.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /** Rewrites AAR resources (made for aapt2) so that aapt v1 + API 29 framework-res.apk accept them. */
  static void sanitize(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    // aapt2-only <macro name="x">value</macro> (material >= 1.7): inline @macro/x references, drop the definitions
    Map<String, String> macros = new HashMap<>();
    // Macros are gathered from every values dir before any file is rewritten, so references in any
    // dir can be inlined. A later dir's definition replaces an earlier one of the same name.
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    for (Path d : dirs) {
      if (!d.getFileName().toString().startsWith("values")) continue;
      try (Stream<Path> st = Files.list(d)) {
        for (Path f : st.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String t = Files.readString(f, StandardCharsets.UTF_8);
          Matcher m = macroDef.matcher(t);
          boolean any = false;
          while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
          if (any) Files.writeString(f, macroDef.matcher(t).replaceAll(""), StandardCharsets.UTF_8);
        }
      }
    }
    for (Path d : dirs) {
      // framework-res.apk is API 29: drop -v30+ qualified dirs (they use @android: names aapt cannot resolve,
      // e.g. material's values-v31 @android:color/system_neutral1_1000)
      Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
      // values-v31 is deleted; values-v29 and values-night stay, since only a trailing -vN counts.
      if (v.find() && Integer.parseInt(v.group(1)) > 29) { deleteTree(d); continue; }
      boolean values = d.getFileName().toString().startsWith("values");
      List<Path> files;
      try (Stream<Path> s = Files.list(d)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
      for (Path f : files) {
        String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
        if (values) {
          // aapt v1 does not know the <id name=".."/> shorthand (lifecycle, savedstate, ...)
          s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
          s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
          // format= on an android: attr inside a styleable is a re-definition for aapt v1 (constraintlayout)
          s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
          s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
          // API 31 framework attr unknown to API 29 framework-res (androidx.core >= 1.7 ColorStateListItem):
          // declare a same-named app attr instead, so R.styleable.ColorStateListItem_android_lStar still exists
          s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
          // material 1.12 and pinview both declare cursorColor: one format for both (pinview's reference|color)
          s = s.replace("<attr format=\"color\" name=\"cursorColor\"/>", "<attr format=\"reference|color\" name=\"cursorColor\"/>");
          // aapt v1: <dimen> cannot hold a fraction (material 1.6: m3_fab_corner_size 30%)
          s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        } else {
          // aapt v1 cannot forward-reference an id that is declared later with @+id (material layouts)
          s = s.replace("\"@id/", "\"@+id/");
        }
        // Up to 5 passes resolve macros whose values refer to other macros. Unknown names stay as
        // written.
        for (int pass = 0; pass < 5 && !macros.isEmpty() && s.contains("@macro/"); pass++) {
          // quoteReplacement keeps '$' and '\' in macro values literal.
          Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
          m.appendTail(sb);
          s = sb.toString();
        }
        // Unchanged files are not rewritten.
        if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
      }
    }
  }

  interface EntryFilter { boolean accept(String name); }

  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        String n = e.getName();
        if (!filter.accept(n)) continue;
        Path out = dest.resolve(n).normalize();
        // Entries whose path leads outside dest, such as ../x, stop the unzip.
        if (!out.startsWith(dest.normalize())) throw new IOException("bad zip entry " + n);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // Later entries and jars overwrite earlier files of the same name, so of two AARs holding
        // one class, the later one's copy wins.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order deletes children before their directories.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
