#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after copy-dependencies put the AARs in target/aars.
# Maven puts no AAR on a class path, so each AAR's classes.jar is unzipped into target/classes
# (test AARs into target/test-classes). Debian's aapt then links the app's resources with every
# AAR's into R (the app's package and each library package) and into target/resources.ap_, which
# Robolectric finds through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes/com/android/tools" "$t/test-classes"
res_dirs=()
packages=()
for kind in main test; do
  out=$t/classes
  [ "$kind" = test ] && out=$t/test-classes
  for aar in "$t/aars/$kind"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -d "$out" -x META-INF/MANIFEST.MF 2>/dev/null || [ $? = 11 ]; }
    [ "$kind" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    # aapt v1 knows neither aapt2's <id name="x"/> nor attributes newer than API 29.
    grep -rl --include=*.xml -e '<id name=' -e 'android:lStar' "$dir/res" | while read -r f; do
      sed -i -e 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' -e '/android:lStar/d' "$f"
    done
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(printf "%s\n" "${packages[@]}" | sort -u | paste -sd:)" -F "$t/resources.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore
PROPS
