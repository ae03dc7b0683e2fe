#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml), after the AARs are copied to target/aar.
# Puts each AAR's classes on the class path, compiles the app's resources with the AARs' res/
# through Debian's aapt into target/resources.ap_, writes the library packages' R classes to
# target/generated-sources/aapt and tells Robolectric where the manifest and resources are.
set -euo pipefail
framework_res="$1"
target="$PWD/target"
unpacked="$target/aar-unpacked"
rm -rf "$unpacked" "$target/generated-sources/aapt"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

# unpack AAR_FILE CLASSES_DIR: unzips the AAR into its own folder and its jars into CLASSES_DIR.
unpack() {
    local dir="$unpacked/$(basename "$1" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
    return 0
}

for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
done
# The AARs only the tests use (Robolectric's androidx.test ones).
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/main/*.aar; do
    dir="$unpacked/$(basename "$aar" .aar)"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -d "$dir/res" ] || continue
    # aapt v1 reads <id name="x"/> in values as an error: it wants <item type="id" name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
done

# The app's res/ comes first, so that it wins over the libraries'.
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$framework_res" \
    -A src/main/assets \
    "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/aapt" \
    -F "$target/resources.ap_"

# src/main/java holds the app's own R, whose ids res/values/public.xml pins.
rm -f "$target/generated-sources/aapt/com/com/color/nlauncher/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.com.color.nlauncher
EOF
