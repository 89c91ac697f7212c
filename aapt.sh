#!/bin/sh
# Build step run by Maven (pom.xml, phase generate-sources): usage aapt.sh TARGET_DIR FRAMEWORK_RES_APK
# 1. unpacks each AAR in TARGET_DIR/aar: its classes.jar into TARGET_DIR/classes (so the libraries'
#    classes are on the compile and test class paths), its res/ and manifest for aapt;
# 2. links src/main/res (and src/main/assets) with the libraries' res/ (Debian's aapt): com.sytador.R and the libraries'
#    R classes into TARGET_DIR/generated-sources/r, the resource APK into TARGET_DIR/resources.ap_;
# 3. writes the test_config.properties through which Robolectric finds the manifest and that APK.
set -e
base=$(cd "$(dirname "$0")" && pwd)
target=$1
framework=$2
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" \
    "$target/test-config/com/android/tools"

res_args=""
packages=""
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -p "$aar" classes.jar > "$target/c.jar"
    (cd "$target/classes" && unzip -oq ../c.jar)
    out="$target/aar-res/$name"
    rm -rf "$out"
    mkdir -p "$out"
    unzip -oq "$aar" 'res/*' AndroidManifest.xml -d "$out" 2>/dev/null || true
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_args="$res_args -S $out/res"
        packages="$packages:$package"
    fi
done
rm -f "$target/c.jar"

assets=""
if [ -d "$base/src/main/assets" ]; then
    assets="-A $base/src/main/assets"
fi
aapt package -f -m --auto-add-overlay $assets \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" $res_args \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "${packages#:}"
# the app's own com/sytador/Manifest.java and Manifest$permission.java hold the permission constant
rm -f "$target/generated-sources/r/com/sytador/Manifest.java"

cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sytador
android_merged_assets=$base/src/main/assets
EOF
