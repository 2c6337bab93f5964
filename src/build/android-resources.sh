#!/usr/bin/env bash
# Unpacks the AndroidX/Play .aar libraries into target/classes and builds R and the resource apk
# that Robolectric reads, with Debian's aapt (see ../shared/BUILD.md).
set -euo pipefail
base=$1 target=$2
cd "$target"
mkdir -p classes generated-sources/r test-classes/com/android/tools
res_args=() packages=()
for aar in aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=aar/$name
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
        if [ -d "$dir/res" ]; then
            # Old aapt reads neither <id name=".."/> nor android:lStar.
            find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' -e '/android:lStar/d' {} +
        fi
    fi
    # Kotlin resolves no nested library class in its own output directory: it gets a copy.
    [ -f "$dir/classes.jar" ] && unzip -qn "$dir/classes.jar" -d aar-classes -x 'META-INF/*'
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J generated-sources/r -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" "${assets[@]}" --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
PROPS
