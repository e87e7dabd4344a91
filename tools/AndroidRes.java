import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step for an Android app built by Maven without the Android Gradle plugin.
 * Run with the JDK's single-file launcher:  java tools/AndroidRes.java KEY=VALUE ...
 *
 *  aarList=FILE     class-path-style list of files (dependency:build-classpath); the .aar entries are used
 *  manifest=FILE    the app's AndroidManifest.xml (must carry package="...")
 *  res=DIR          the app's res/ folder          (optional)
 *  assets=DIR       the app's assets/ folder       (optional)
 *  work=DIR         scratch folder (target/android)
 *  classes=DIR      where the AARs' classes.jar (and libs/*.jar) are unpacked (target/classes)
 *  gen=DIR          where R.java files are written (target/generated-sources/aapt)
 *  framework=FILE   framework-res.apk given to aapt -I
 *  aapt=PATH        the aapt binary (default: aapt)
 *  extraPackages=A:B  other packages of the app's own modules that get the app's R too (aapt --extra-packages)
 *  maxApi=N         library res folders qualified -vM with M > N are left out (default 29, the level of
 *                   Debian's framework-res.apk: aapt cannot link what they say about newer platforms)
 *
 * Steps: unzip every AAR; unpack its classes; copy every res/ folder (the app's first, then the
 * AARs' in class-path order) while rewriting the few aapt2-only constructs that aapt (v1) rejects
 * and stripping data-binding <layout> files to tagged views; run aapt once to get the app's R.java,
 * R.txt and resources.ap_; write one R.java per library package, holding only the symbols of that
 * library's R.txt with the final ids of the app.
 */
public class AndroidRes {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path work = Paths.get(need("work"));
    Path classes = Paths.get(need("classes"));
    Path gen = Paths.get(need("gen"));
    Path manifest = Paths.get(need("manifest"));
    String appPkg = attr(read(manifest), "package");
    if (appPkg == null) throw new IllegalStateException("no package= in " + manifest);

    deleteTree(work.resolve("aar"));
    deleteTree(work.resolve("res"));
    deleteTree(gen);
    Files.createDirectories(classes);
    Files.createDirectories(gen);

    // 1. the AARs, in class-path order (dependents before their dependencies)
    List<Path> aars = new ArrayList<>();
    String list = read(Paths.get(need("aarList"))).trim();
    for (String p : list.split(File.pathSeparator)) if (p.trim().endsWith(".aar")) aars.add(Paths.get(p.trim()));

    List<String> resDirs = new ArrayList<>();
    if (opt.containsKey("res") && Files.isDirectory(Paths.get(opt.get("res")))) {
      Path appRes = work.resolve("res").resolve("_app");
      copyRes(Paths.get(opt.get("res")), appRes, Integer.MAX_VALUE);
      resDirs.add(appRes.toString());
    }
    int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
    int skipped = 0;
    Map<String, Path> libSymbols = new LinkedHashMap<>(); // package -> R.txt
    Set<String> seen = new HashSet<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      if (!seen.add(name)) continue;
      Path dir = work.resolve("aar").resolve(name);
      unzip(aar, dir);
      for (Path jar : jarsOf(dir)) unpackClasses(jar, classes);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        Path fixed = work.resolve("res").resolve(name);
        skipped += copyRes(res, fixed, maxApi);
        resDirs.add(fixed.toString());
      }
      Path rtxt = dir.resolve("R.txt");
      String pkg = attr(read(dir.resolve("AndroidManifest.xml")), "package");
      if (pkg != null && !pkg.equals(appPkg) && Files.exists(rtxt) && Files.size(rtxt) > 0 && !libSymbols.containsKey(pkg)) {
        libSymbols.put(pkg, rtxt);
      }
    }

    // 2. aapt
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay",
        "-M", manifest.toString(), "-I", need("framework"),
        "-J", gen.toString(), "--output-text-symbols", work.toString(),
        "-F", work.resolve("resources.ap_").toString()));
    if (opt.containsKey("extraPackages")) { cmd.add("--extra-packages"); cmd.add(opt.get("extraPackages")); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) {
      cmd.add("-A"); cmd.add(opt.get("assets"));
    }
    Files.createDirectories(work);
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));

    // 3. R.java for each library package, from its R.txt, with the final ids
    Map<String, String> finalSyms = new HashMap<>(); // "type name" -> "javatype value"
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] t = line.split(" ", 4);
      if (t.length == 4) finalSyms.put(t[1] + " " + t[2], t[0] + " " + t[3]);
    }
    int missing = 0;
    for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
      TreeMap<String, List<String>> byType = new TreeMap<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] t = line.split(" ", 4);
        if (t.length < 3) continue;
        String v = finalSyms.get(t[1] + " " + t[2]);
        if (v == null) { missing++; continue; }
        String[] jv = v.split(" ", 2);
        String value = jv[0].equals("int[]") ? "{ " + jv[1].replaceAll("^\\{\\s*|\\s*\\}$", "") + " }" : jv[1];
        byType.computeIfAbsent(t[1], k -> new ArrayList<>())
            .add("    public static " + jv[0] + " " + t[2] + " = " + value + ";");
      }
      StringBuilder sb = new StringBuilder("/* written by tools/AndroidRes.java from the library's R.txt */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, List<String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
            .append(t.getKey()).append("() {}\n");
        for (String f : t.getValue()) sb.append(f).append('\n');
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    System.out.println("[AndroidRes] " + aars.size() + " AARs, " + resDirs.size() + " res folders, R for " + appPkg
        + " + " + libSymbols.size() + " library packages" + (skipped > 0 ? ", left out " + skipped + " library res folders for API > " + maxApi : "") + (missing > 0 ? " (" + missing + " library symbols not in the app's table)" : "")
        + "; apk: " + work.resolve("resources.ap_"));
  }

  // ---- resource rewriting: aapt2-only forms that aapt v1 rejects ----
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_FMT1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");

  static final Pattern API_QUALIFIER = Pattern.compile(".*-v(\\d+)$");

  /** Copies one res/ folder, rewriting as it goes; returns how many folders it left out for maxApi. */
  static int copyRes(Path from, Path to, int maxApi) throws IOException {
    int skipped = 0;
    try (var s = Files.list(from)) {
      for (Path d : (Iterable<Path>) s.sorted()::iterator) {
        Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
        if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) { skipped++; continue; }
        copyResFolder(d, to.resolve(d.getFileName().toString()));
      }
    }
    return skipped;
  }

  static void copyResFolder(Path from, Path to) throws IOException {
    try (var s = Files.walk(from)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        Path dst = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) { Files.createDirectories(dst); continue; }
        String dirName = f.getParent().getFileName().toString();
        if (f.toString().endsWith(".xml")) {
          String t = read(f), o = t;
          if (dirName.startsWith("values")) {
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");      // <id name=x/>
            t = ANDROID_ATTR_FMT1.matcher(t).replaceAll("<attr name=\"$1\"");         // format= on android: attrs
            t = ANDROID_ATTR_FMT2.matcher(t).replaceAll("<attr name=\"$1\"");
          } else {
            if (dirName.startsWith("layout") && t.contains("<layout")) {              // data-binding source form
              t = stripDataBindingLayout(t, f.getFileName().toString().replaceAll("\\.xml$", ""));
            }
            t = t.replace("\"@id/", "\"@+id/");                                      // forward id references
          }
          if (!t.equals(o)) { Files.writeString(dst, t); continue; }
        }
        Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---- data binding: what the data-binding compiler leaves of a <layout> file ----
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /**
   * <layout><data>..</data><View ..>..</View></layout>  becomes  <View android:tag="layout/NAME_0" ..>..</View>;
   * every other element with @{..} / @={..} attributes gets android:tag="binding_N" (N = 1, 2, .. in document
   * order) and loses those attributes, or keeps the expression's default=... value. Hand-written
   * ViewDataBinding classes read the views back through these tags (ViewDataBinding.mapBindings).
   */
  static String stripDataBindingLayout(String xml, String name) {
    try {
      var dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      var doc = dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
      org.w3c.dom.Element layout = doc.getDocumentElement();
      if (!"layout".equals(layout.getTagName())) return xml;
      org.w3c.dom.Element root = null;
      for (org.w3c.dom.Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof org.w3c.dom.Element && !"data".equals(((org.w3c.dom.Element) n).getTagName())) {
          root = (org.w3c.dom.Element) n;
          break;
        }
      }
      if (root == null) throw new IllegalStateException("no view inside <layout> of " + name);
      var attrs = layout.getAttributes();                 // xmlns:android, xmlns:app, ... move to the view
      for (int i = 0; i < attrs.getLength(); i++) {
        var a = (org.w3c.dom.Attr) attrs.item(i);
        if (a.getName().startsWith("xmlns") && !root.hasAttribute(a.getName())) root.setAttribute(a.getName(), a.getValue());
      }
      doc.removeChild(layout);
      doc.appendChild(root);
      int[] next = {1};
      tagBindings(root, true, name, next);
      var tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
      StringWriter out = new StringWriter();
      tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
      return out.toString();
    } catch (Exception e) {
      throw new IllegalStateException("cannot strip data binding from layout " + name + ": " + e, e);
    }
  }

  static void tagBindings(org.w3c.dom.Element e, boolean isRoot, String name, int[] next) {
    boolean bound = false;
    var attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      var a = (org.w3c.dom.Attr) attrs.item(i);
      String v = a.getValue().trim();
      if ((v.startsWith("@{") || v.startsWith("@={")) && v.endsWith("}")) {
        bound = true;
        Matcher m = Pattern.compile(",\\s*default\\s*=\\s*([^}]*)}$").matcher(v);
        if (m.find()) a.setValue(m.group(1).trim().replaceAll("^[`'\"]|[`'\"]$", ""));
        else e.removeAttributeNode(a);
      }
    }
    if (isRoot) e.setAttributeNS(ANDROID_NS, "android:tag", "layout/" + name + "_0");
    else if (bound) e.setAttributeNS(ANDROID_NS, "android:tag", "binding_" + next[0]++);
    for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof org.w3c.dom.Element) tagBindings((org.w3c.dom.Element) n, false, name, next);
    }
  }

  // ---- zip helpers ----
  static void unzip(Path zip, Path dir) throws IOException {
    Files.createDirectories(dir);
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = dir.resolve(e.getName()).normalize();
        if (!out.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> jarsOf(Path aarDir) throws IOException {
    List<Path> r = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) r.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) try (var s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(r::add); }
    return r;
  }

  static void unpackClasses(Path jar, Path classes) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path out = classes.resolve(n).normalize();
        if (!out.startsWith(classes)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---- misc ----
  static String need(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
    return v;
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  static String attr(String xml, String name) {
    Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
