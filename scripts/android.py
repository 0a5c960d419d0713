#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,all} (classes into
target/classes, test-only AARs into target/test-classes), copies their resources with the
rewrites Debian's aapt 10 needs, and runs aapt once: R classes for the app, its library package
and every library package that has resources, plus the resource package Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), ".."))
target = os.path.join(base, "target")
aar_dir, work = os.path.join(target, "aar"), os.path.join(target, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LIBRARY_PACKAGE = "com.cyvania.moviesnow.trailersnow"


def ensure_tools():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK) and shutil.which("unzip"):
        return
    install = ["apt-get", "install", "-y", "aapt", "android-framework-res", "unzip"]
    if subprocess.call(install) != 0:
        subprocess.check_call(["apt-get", "update"])
        subprocess.check_call(install)


def aars(scope):
    # Old support libraries last: where they re-declare an androidx attribute, androidx's stays.
    found = sorted(glob.glob(os.path.join(aar_dir, scope, "**", "*.aar"), recursive=True))
    return sorted(found, key=lambda p: "/com/android/support/" in p or "/android/arch/" in p)


def unpack(aar, classes_dir):
    out = os.path.join(work, "aars", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir)
    return out


def clean_classes(classes_dir):
    for junk in ("module-info.class", "META-INF/versions", "META-INF/MANIFEST.MF"):
        path = os.path.join(classes_dir, junk)
        if os.path.isdir(path):
            shutil.rmtree(path)
        elif os.path.exists(path):
            os.remove(path)


ATTR = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)


def fix_values(text, seen_attrs):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)

    def styleable(block):
        block = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), block)
        return re.sub(ATTR, lambda m: attr(m, True), block)

    def attr(match, in_styleable):
        rest, body = match.group(1), match.group(3) or ""
        name = re.search(r'name="([^"]+)"', rest).group(1)
        rest = re.sub(r'\s*name="[^"]+"', "", rest)
        if name.startswith("android:") or ("format=" not in rest and not body.strip()):
            return match.group(0)
        # aapt 10 rejects a second definition of an attr even when it is the same (e.g. fontStyle's enum in core and
        # support-compat): the first one stays, a later one becomes a reference.
        if name not in seen_attrs:
            seen_attrs.add(name)
            return match.group(0)
        return '<attr name="%s"/>' % name if in_styleable else ""

    parts = re.split(r"(<declare-styleable.*?</declare-styleable>)", text, flags=re.S)
    return "".join(styleable(p) if p.startswith("<declare-styleable")
                   else re.sub(ATTR, lambda m: attr(m, False), p) for p in parts)


def copy_res(lib, seen_attrs, macros):
    src, dst = os.path.join(lib, "res"), os.path.join(work, "res", os.path.basename(lib))
    shutil.rmtree(dst, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        for name in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            for key, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[key] = value
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            if folder.startswith("values"):
                text = fix_values(text, seen_attrs)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)
    return dst


def replace_macros(folder, macros):
    for path in glob.glob(os.path.join(folder, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def extras_apk():
    # android:lStar (API 31) is unknown to the API-29 framework-res; its real id comes from
    # android-all's android.R$attr.
    folder = os.path.join(work, "extras")
    os.makedirs(os.path.join(folder, "res", "values"), exist_ok=True)
    with open(os.path.join(folder, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(folder, "res", "values", "public.xml"), "w") as f:
        f.write('<resources><attr name="lStar" format="float"/>'
                '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    apk = os.path.join(folder, "extras.apk")
    subprocess.check_call(["aapt", "package", "-f", "-x", "-M", os.path.join(folder, "AndroidManifest.xml"),
                           "-S", os.path.join(folder, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def main():
    ensure_tools()
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    main_aars = aars("main")
    main_names = {os.path.basename(a) for a in main_aars}
    libs = [unpack(a, classes) for a in main_aars]
    for a in aars("all"):
        if os.path.basename(a) not in main_names:
            unpack(a, test_classes)
    clean_classes(classes)
    clean_classes(test_classes)

    seen_attrs, macros, res_dirs, packages = set(), {}, [], [LIBRARY_PACKAGE]
    assets = os.path.join(work, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(base, "src", "main", "assets")):
        shutil.copytree(os.path.join(base, "src", "main", "assets"), assets)
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            res_dirs.append(copy_res(lib, seen_attrs, macros))
        if os.path.isdir(os.path.join(lib, "assets")):
            shutil.copytree(os.path.join(lib, "assets"), assets, dirs_exist_ok=True)
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    for folder in res_dirs:
        replace_macros(folder, macros)

    generated = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    os.makedirs(assets, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--max-res-version", "29",
               "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-I", extras_apk(), "-S", os.path.join(base, "src", "main", "res")]
    for folder in res_dirs:
        command += ["-S", folder]
    command += ["-A", assets, "-J", generated, "-F", os.path.join(target, "moviesnow-resources.ap_"),
                "--extra-packages", ":".join(sorted(set(packages)))]
    result = subprocess.run(command, capture_output=True, text=True)
    for line in (result.stdout + result.stderr).splitlines():
        if not any(harmless in line for harmless in
                   ("max res 29, skipping", "entry count inconsistent", "beyond type entryCount")):
            print(line)
    if result.returncode != 0:
        sys.exit("aapt failed")


if __name__ == "__main__":
    main()
