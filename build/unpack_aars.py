"""Unpacks every AAR of target/aars into target/aar/<name>/ and merges its classes.jar and
libs/*.jar into target/classes, so the module's jar carries the AAR classes."""
import io, os, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
for name in sorted(os.listdir(os.path.join(target, "aars"))):
    out = os.path.join(target, "aar", name[:-4])
    with zipfile.ZipFile(os.path.join(target, "aars", name)) as aar:
        aar.extractall(out)
        jars = [n for n in aar.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            with zipfile.ZipFile(io.BytesIO(aar.read(j))) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                        continue
                    jar.extract(entry, classes)
