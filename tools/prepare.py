#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs, makes their resources readable for Debian's
aapt v1, runs aapt (R classes and the resources apk that Robolectric reads), and lays the source
tree that the compilers see: src/main/java less the files on the left-out list.

Usage: tools/prepare.py LEFTOUT_LIST JETIFIER_CLASSPATH   (run from the project's root by Maven)
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = "src/main/AndroidManifest.xml"
# packages of the project whose R the code imports (besides the manifest's own)
OWN_R = ["res", "app.res", "resources", "com.briretia.core", "hk.atome.paylater",
         "com.briretia.paylater.moudle.inspiration"]


def read_paths(name):
    path = os.path.join(T, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def jetify(src, dst, jetcp):
    subprocess.run(["java", "-cp", jetcp, "tools/Jetify.java", src, dst], check=True)


def needs_jetify(jar):
    with zipfile.ZipFile(jar) as z:
        classes = [z.read(n) for n in z.namelist() if n.endswith(".class")]
    # only libraries never migrated to AndroidX
    return any(b"android/support/" in c for c in classes) and not any(b"androidx/" in c for c in classes)


def unpack_jar(jar, into, files):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                continue
            z.extract(n, into)
            files.append(n)


def clean_classes(folder, kept):
    """Deletes what an earlier compile left in a classes folder: only the AARs' files stay."""
    for dirpath, _, files in os.walk(folder):
        for f in files:
            path = os.path.join(dirpath, f)
            if os.path.relpath(path, folder) not in kept:
                os.remove(path)


def fix_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([-0-9.]+%p?)</dimen>",
                  r'<item name="\1" type="fraction">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            line = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', line)
            a = re.search(r"<attr\s+name=\"(android:[^\"]+)\"\s*/>", line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)


def fix_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    for d in os.listdir(src):
        for f in os.listdir(os.path.join(src, d)):
            s, o = os.path.join(src, d, f), os.path.join(dst, d, f)
            os.makedirs(os.path.dirname(o), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, o)
                continue
            text = open(s, encoding="utf-8").read()
            if d.startswith("values"):
                text = fix_values(text)
            else:
                text = re.sub(r"\"@id/", "\"@+id/", text)
            open(o, "w", encoding="utf-8").write(text)


def unpack_aars(jetcp):
    main = read_paths("aars-main.txt")
    test_only = [a for a in read_paths("aars-test.txt") if a not in main]
    res_dirs, packages = [], []
    kept = {"classes": set(), "test-classes": set()}
    for aar in main + test_only:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        stamp = os.path.join(out, ".done")
        folder = "classes" if aar in main else "test-classes"
        classes = os.path.join(T, folder)
        if not os.path.exists(stamp):
            files = []
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if not os.path.exists(jar):
                    continue
                if needs_jetify(jar):
                    fixed = jar[:-4] + "-jetified.jar"
                    jetify(jar, fixed, jetcp)
                    jar = fixed
                unpack_jar(jar, classes, files)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"), os.path.join(out, "res-v1"))
            open(stamp, "w").write("\n".join(files))
        kept[folder].update(l for l in open(stamp).read().split("\n") if l)
        if aar in main and os.path.isdir(os.path.join(out, "res-v1")):
            res_dirs.append(os.path.join(out, "res-v1"))
        m = re.search(r"package=\"([^\"]+)\"", open(os.path.join(out, "AndroidManifest.xml")).read())
        if m and aar in main:
            packages.append(m.group(1))
    for folder, files in kept.items():
        clean_classes(os.path.join(T, folder), files)
    return res_dirs, packages


def tree_digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for dirpath, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [("", [], [p])]:
            for f in sorted(files):
                fp = os.path.join(dirpath, f)
                if os.path.exists(fp):
                    h.update(fp.encode())
                    h.update(str(os.path.getmtime(fp)).encode())
    return h.hexdigest()


def run_aapt(res_dirs, packages):
    gen = os.path.join(T, "generated-sources", "r")
    inputs = [MANIFEST, "src/main/res", "src/main/assets"] + res_dirs
    digest = tree_digest(inputs) + ":".join(packages)
    stamp = os.path.join(T, "aapt.stamp")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.isdir(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages + OWN_R))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
            "--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    open(stamp, "w").write(digest)


def lay_sources(leftout):
    left = set()
    if os.path.exists(leftout):
        left = {l.strip() for l in open(leftout) if l.strip() and not l.startswith("#")}
    out = os.path.join(T, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    base = "src/main/java"
    for dirpath, _, files in os.walk(base):
        for f in files:
            rel = os.path.join(dirpath, f)
            if rel in left:
                continue
            dst = os.path.join(out, os.path.relpath(rel, base))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(rel), dst)


def main():
    leftout, jetcp = sys.argv[1], sys.argv[2]
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    os.makedirs(os.path.join(T, "test-classes"), exist_ok=True)
    res_dirs, packages = unpack_aars(jetcp)
    run_aapt(res_dirs, packages)
    lay_sources(leftout)


if __name__ == "__main__":
    main()
