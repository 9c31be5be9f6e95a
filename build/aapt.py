"""The build's resource step (generate-sources): links the app's res/ with every AAR's res/ by
Debian's aapt (version 1) into target/app.ap_, and writes the R classes of the AARs' packages.

Each AAR in target/aar is unpacked beside itself; its classes (classes.jar, libs/*.jar) go to
target/classes, where javac and the tests find them. The AARs were built for aapt2, so their res/
is first rewritten into the forms that aapt 1 takes. Usage: python3 build/aapt.py ANDROID_JAR"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ANDROID_JAR = sys.argv[1]
GEN = "target/generated-sources/aapt"
# These two R classes are committed under src/main/java and are the ones compiled.
COMMITTED_R = ["com/sydatix/oes/R.java", "androidx/fragment/R.java"]

REWRITES = [
    (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>'), r'<item name="\1" type="dimen">\2</item>'),
    (re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"'), r'<attr name="\1"'),
    (re.compile(r'="@id/'), '="@+id/'),
]
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def unpack(aar):
    home = aar[:-len(".aar")]
    shutil.rmtree(home, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(home)
    for jar in [home + "/classes.jar"] + glob.glob(home + "/libs/*.jar"):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall("target/classes", [n for n in z.namelist() if n.endswith(".class")])
    with open(home + "/AndroidManifest.xml", encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    return home + "/res", package


def rewrite(res_dirs):
    files = [f for d in res_dirs for f in glob.glob(d + "/*/*.xml")]
    texts = {}
    macros = {}
    for f in files:
        with open(f, encoding="utf-8") as h:
            text = h.read()
        macros.update(MACRO.findall(text))
        texts[f] = MACRO.sub("", text)
    for f, text in texts.items():
        for pattern, replacement in REWRITES:
            text = pattern.sub(replacement, text)
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        with open(f, "w", encoding="utf-8") as h:
            h.write(text)


def main():
    os.makedirs("target/classes", exist_ok=True)
    libraries = [unpack(aar) for aar in sorted(glob.glob("target/aar/*.aar"))]
    libraries = [(res, package) for res, package in libraries if os.path.isdir(res)]
    rewrite([res for res, _ in libraries])
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for res, _ in libraries:
        command += ["-S", res]
    command += ["-I", ANDROID_JAR, "-J", GEN, "-F", "target/app.ap_",
                "--extra-packages", ":".join(sorted({package for _, package in libraries}))]
    subprocess.run(command, check=True)
    for r in COMMITTED_R:
        os.remove(os.path.join(GEN, r))


main()
