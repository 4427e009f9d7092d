"""Links the app's resources with every library's (aapt 10, Debian) and writes R for the app,
net.zenlevio.medical and each library package, the merged manifest, and Robolectric's test config.
Usage: aapt.py <project root> <app target dir>"""
import glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

root, target = sys.argv[1], sys.argv[2]
ANDROID = "http://schemas.android.com/apk/res/android"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "net.miridex.medical"
main = os.path.join(root, "src", "main")
aars = sorted(glob.glob(os.path.join(root, "build", "android-libs", "target", "aar", "*")))

def newer_than_29(folder):
    return any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) >= 30 for q in folder.split("-")[1:])

macros = {}
for values in glob.glob(os.path.join(root, "build", "android-libs", "target", "aar", "*", "res", "values", "*.xml")):
    text = open(values, encoding="utf-8").read()
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    macros.update((n, "@fraction/" + n) for n in re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', text))

def inline_macros(text):
    for _ in range(3):
        text = re.sub(r"@(?:macro|dimen)/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

def fix_values(text):
    """aapt 10 knows neither <macro> nor attrs newer than API 29; rewrite them."""
    text = inline_macros(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = text.replace('<attr format="reference|color" name="cursorColor"/>', '<attr name="cursorColor"/>')
    text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    return text

def copy_res(src, dest):
    for folder in os.listdir(src):
        if newer_than_29(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if folder.startswith("values") and name.endswith(".xml"):
                open(d, "w").write(fix_values(open(s, encoding="utf-8").read()))
            elif name.endswith(".xml"):
                open(d, "w").write(inline_macros(open(s, encoding="utf-8").read().replace('"@id/', '"@+id/')))
            else:
                shutil.copy(s, d)

ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", "http://schemas.android.com/tools")
app = ET.parse(os.path.join(main, "AndroidManifest.xml"))
application = app.getroot().find("application")
packages, res_dirs = ["net.zenlevio.medical"], [os.path.join(main, "res")]
lib_res = os.path.join(target, "lib-res")
shutil.rmtree(lib_res, ignore_errors=True)
for aar in aars:
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    lib = ET.parse(manifest).getroot()
    package = lib.get("package")
    if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
        dest = os.path.join(lib_res, os.path.basename(aar))
        copy_res(os.path.join(aar, "res"), dest)
        res_dirs.append(dest)
    if package and package not in packages and package != APP_PACKAGE:
        packages.append(package)
    lib_app = lib.find("application")
    for node in (lib_app if lib_app is not None else []):
        for key in list(node.attrib):
            if key.startswith("{http://schemas.android.com/tools}"):
                del node.attrib[key]
        for n in node.iter():
            for key, value in list(n.attrib.items()):
                if key.startswith("{http://schemas.android.com/tools}"):
                    del n.attrib[key]
                else:
                    value = value.replace("${applicationId}", APP_PACKAGE)
                    if key == "{%s}name" % ANDROID and value.startswith(".") and n is node:
                        value = package + value
                    n.set(key, value)
        application.append(node)
merged = os.path.join(target, "AndroidManifest.xml")
app.write(merged, encoding="utf-8", xml_declaration=True)
# aapt 10's framework knows no foreground service type after API 29: it links a copy without shortService.
linked = os.path.join(target, "aapt", "AndroidManifest.xml")
os.makedirs(os.path.dirname(linked), exist_ok=True)
with open(merged, encoding="utf-8") as f:
    text = f.read()
with open(linked, "w", encoding="utf-8") as f:
    f.write(re.sub(r'\s+android:foregroundServiceType="shortService"', "", text))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
       "-M", linked, "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
for d in res_dirs:
    cmd += ["-S", d]
if subprocess.run(cmd).returncode:
    sys.exit("aapt failed")

# androidx.core reads ColorStateListItem_android_lStar; it is linked here as a plain attr.
for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    text = open(r, encoding="utf-8").read()
    if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
        text = re.sub(r"(public static int ColorStateListItem_lStar\s*=\s*\w+;)",
                      r"\1\n        public static int ColorStateListItem_android_lStar=ColorStateListItem_lStar;", text)
        open(r, "w", encoding="utf-8").write(text)

with open(os.path.join(gen, "net", "miridex", "medical", "BuildConfig.java"), "w") as f:
    f.write("package net.miridex.medical;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = false;\n"
            "  public static final String APPLICATION_ID = \"%s\";\n}\n" % APP_PACKAGE)

config = os.path.join(target, "robolectric", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n"
            % (merged, apk, os.path.join(main, "assets"), APP_PACKAGE))
