#!/usr/bin/env bash
# Build step that pom.xml runs before compiling (generate-sources). It unpacks the AndroidX aars
# that dependency:copy-dependencies left in target/aars, puts their classes into target/classes,
# runs Debian's aapt over the app's resources and the aars' to make R.java and
# target/resources.ap_, and tells Robolectric where these are (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD
T=$top/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$T/classes" && jar xf "$j"); fi
    done
    rm -rf "$T/classes/META-INF/MANIFEST.MF"
    if [ -d "$d/res" ]; then
        # aapt v1 knows only the long form of an id resource.
        find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    # A library whose R.txt is not empty reads an R class of its own package.
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay -0 '' \
    -J "$T/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.torsatix.geographyquiz
EOF
