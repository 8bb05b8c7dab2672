#!/usr/bin/env bash
# Android part of the Maven build, run at generate-sources with the build directory as argument.
# Maven has copied each AAR into <target>/aar: this unpacks each one, puts its classes on the
# class path (they join <target>/classes), runs Debian's aapt over the app's res and the AARs' res
# to write com.hamonie.R and the libraries' R classes and the resource apk, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
target=$(realpath "$1")
project=$(dirname "$target")
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

for file in "$target"/aar/*.aar; do
    aar="${file%.aar}"
    rm -rf "$aar" && mkdir "$aar" && (cd "$aar" && jar xf "$file")
done

# Material's time-picker and clock layouts need a newer aapt; nothing here uses them.
rm -f "$target"/aar/material/res/layout*/material_*timepicker*.xml "$target"/aar/material/res/layout*/*clock*.xml

# Debian's aapt reads ids declared as <item type="id">, not as <id>.
sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' "$target"/aar/*/res/values/values.xml

# android:lStar is newer than Debian's framework resources: core's colour state lists take their
# lStar from the library's own attribute, which R also gives under the android: name.
sed -i '/<attr name="android:lStar"\/>/d' "$target"/aar/*/res/values/values.xml

resources=(-S "$project/src/main/res")
packages=()
for aar in "$target"/aar/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF/MANIFEST.MF); fi
    done
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        resources+=(-S "$aar"res)
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$project/src/main/AndroidManifest.xml" "${resources[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

sed -i 's/^\(.*int ColorStateListItem_\)lStar\( = [0-9]*;\)$/&\n\1android_lStar\2/' \
    $(grep -rl "int ColorStateListItem_lStar = " "$target/generated-sources/r")

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_custom_package=com.hamonie
PROPERTIES
