#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to $1/aar by the pom) onto the class path and runs Debian's
# aapt over the app's and the AARs' resources: R classes, resources.ap_ and Robolectric's config.
set -e
B=$1
cd "$(dirname "$0")/.."
rm -rf "$B/aar-x"
mkdir -p "$B/aar-x" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
res="" pkgs=""
for a in "$B"/aar/*.aar; do
    d="$B/aar-x/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$B/classes"; fi
    done
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    -J "$B/generated-sources/r" -F "$B/resources.ap_" --extra-packages "${pkgs#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
    "$B/resources.ap_" > "$B/test-classes/com/android/tools/test_config.properties"
