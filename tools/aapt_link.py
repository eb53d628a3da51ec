#!/usr/bin/env python3
"""Link app + AAR resources with Debian's aapt (v1) against framework-res.apk (API 29).

usage: aapt_link.py APP_DIR AAR_ROOT OUT_DIR [PKG=RES_DIR ...]
  PKG=RES_DIR: a stand-in's res, linked as an overlay; PKG gets an R class of its own symbols
  APP_DIR/src/main/{AndroidManifest.xml,res,java/<pkg>/R.java}
  AAR_ROOT/<artifactId>-<version>/{res,R.txt,AndroidManifest.xml}  (android-libs/target/aar)
Produces
  OUT_DIR/app.ap_                                   resource APK for Robolectric
  OUT_DIR/generated-sources/aapt/<lib pkg>/R.java   R classes of the library packages (R.txt symbols)
  OUT_DIR/test-classes/com/android/tools/test_config.properties
and fails if aapt's ids for the app package differ from the hand-kept R.java.
"""
import os, re, shutil, subprocess, sys

FW = os.environ.get("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
app, aar_root, out = (os.path.abspath(a) for a in sys.argv[1:4])
here = os.path.dirname(os.path.abspath(__file__))
manifest = os.path.join(app, "src/main/AndroidManifest.xml")
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
work = os.path.join(out, "aapt")
shutil.rmtree(work, ignore_errors=True)
os.makedirs(os.path.join(work, "gen")); os.makedirs(os.path.join(work, "assets"))

aars = sorted(os.path.join(aar_root, d) for d in os.listdir(aar_root))
subprocess.run([sys.executable, os.path.join(here, "filter_aar_res.py"), FW, os.path.join(work, "res")] + aars, check=True)

stubs = [a.split("=", 1) for a in sys.argv[4:]]
res_args, pkgs = [a for _, r in stubs for a in ("-S", os.path.abspath(r))], [p for p, _ in stubs]
for a in aars:
    r = os.path.join(work, "res", os.path.basename(a), "res")
    if os.path.isdir(r): res_args += ["-S", r]
    rtxt = os.path.join(a, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(a, "AndroidManifest.xml")).read()).group(1)
        if pkg not in pkgs and pkg != app_pkg: pkgs.append(pkg)

apk = os.path.join(out, "app.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-S", os.path.join(app, "src/main/res")] + res_args + [
       "-I", FW, "-J", os.path.join(work, "gen"), "--extra-packages", ":".join(pkgs), "-F", apk]
assets = os.path.join(app, "src/main/assets")
if os.path.isdir(assets): cmd += ["-A", assets]
subprocess.run(cmd, check=True)

# aapt writes one full R per package (~20k lines each; javac then takes ~15 s). Like AGP, write
# each library package's R with only the symbols its AARs' R.txt name, values from aapt's app R.
removed = [l.rstrip("\n").split("\t") for l in open(os.path.join(work, "res", "removed-attrs.txt"))]
generated = open(os.path.join(work, "gen", *app_pkg.split("."), "R.java")).read()
values, cls = {}, None
for m in re.finditer(r"static final class (\w+)|static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", generated):
    if m.group(1): cls = m.group(1); continue
    values[(cls, m.group(3))] = re.sub(r"\s+", " ", m.group(4).strip())
for styleable, attr in removed:  # android:lStar gone from ColorStateListItem: alias the app twin
    twin = values.get(("styleable", f"{styleable}_{attr}"))
    if twin is not None: values.setdefault(("styleable", f"{styleable}_android_{attr}"), twin)

symbols = {}
for a in aars:
    rtxt = os.path.join(a, "R.txt")
    if not (os.path.exists(rtxt) and os.path.getsize(rtxt) > 0): continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(a, "AndroidManifest.xml")).read()).group(1)
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) >= 3: symbols.setdefault(pkg, set()).add((parts[0], parts[1], parts[2]))
for pkg, r in stubs:  # a stand-in's symbols, read from its res the way R.txt would list them
    syms = symbols.setdefault(pkg, set())
    for d, _, fs in os.walk(r):
        for f in fs:
            text, typ = open(os.path.join(d, f)).read(), os.path.basename(d).split("-")[0]
            syms |= {("int", "id", n) for n in re.findall(r'@\+id/(\w+)', text)}
            if typ != "values": syms.add(("int", typ, os.path.splitext(f)[0])); continue
            for t, n in re.findall(r'<(?:item type="|)(string|dimen|color|style|attr|id)"?[^>]*?name="([^"]+)"', text):
                syms.add(("int", t, n.replace(".", "_")))
            for st, body in re.findall(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', text, re.S):
                syms.add(("int[]", "styleable", st))
                syms |= {("int", "styleable", f"{st}_{a.replace(':', '_')}") for a in re.findall(r'<attr name="([^"]+)"', body)}
gen_out = os.path.join(out, "generated-sources", "aapt")
shutil.rmtree(gen_out, ignore_errors=True)
missing = []
for pkg in pkgs:
    by_type = {}
    for kind, typ, name in sorted(symbols[pkg]):
        v = values.get((typ, name))
        if v is None: missing.append(f"{pkg}.R.{typ}.{name}"); continue
        by_type.setdefault(typ, []).append(f"    public static final {kind} {name} = {v};")
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(f) + "\n  }\n" for t, f in sorted(by_type.items()))
    dst = os.path.join(gen_out, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    open(dst, "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
if missing:  # stale transitive symbols in old R.txt files, or resources only in dropped -v31+ dirs
    open(os.path.join(work, "missing-symbols.txt"), "w").write("\n".join(missing) + "\n")
    print(f"aapt: {len(missing)} R.txt symbols not produced (list: {work}/missing-symbols.txt)", file=sys.stderr)

# the app's R.java is a kept source file: every id in it must be what aapt assigned
kept = open(os.path.join(app, "src/main/java", *app_pkg.split("."), "R.java")).read()
def ids(text):
    d, cls = {}, None
    for line in text.splitlines():
        m = re.search(r"static final class (\w+)", line)
        if m: cls = m.group(1); continue
        m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", line)
        if m and cls: d[f"{cls}.{m.group(1)}"] = int(m.group(2), 16)
    return d
want, got = ids(kept), ids(generated)
# R.java names resources the app does not use (no value is written for them): only defined ones are checked
res_dir = os.path.join(app, "src/main/res")
xml = "".join(open(os.path.join(d, f)).read() for d, _, fs in os.walk(res_dir) for f in fs if f.endswith(".xml"))
defined = {f"{t}.{n.replace('.', '_')}" for t, n in re.findall(r'<(?:item type="|)(\w+)[^>]*?name="([^"]+)"', xml)}
defined |= {f"id.{n}" for n in re.findall(r'@\+id/(\w+)', xml)}
defined |= {f"{os.path.basename(d).split('-')[0]}.{os.path.splitext(f)[0]}"
            for d, _, fs in os.walk(res_dir) for f in fs if "values" not in d}
bad = [f"{k}: kept 0x{v:08x}, aapt 0x{got.get(k, 0):08x}" for k, v in want.items() if k in defined and got.get(k) != v]
if bad:
    sys.exit("R.java ids differ from aapt's (pin them in res/values/public.xml):\n  " + "\n  ".join(bad))

cfg_dir = os.path.join(out, "test-classes", "com", "android", "tools")
os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\n")
    f.write(f"android_resource_apk={apk}\n")
    f.write(f"android_merged_assets={assets if os.path.isdir(assets) else os.path.join(work, 'assets')}\n")
    f.write(f"android_custom_package={app_pkg}\n")
print(f"aapt: {len(pkgs)} library R packages, {len(want)} kept app ids match", file=sys.stderr)
