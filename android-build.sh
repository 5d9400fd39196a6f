#!/bin/bash
# Run by Maven in generate-sources: android-build.sh <target dir> <framework-res.apk>.
# Maven puts no AAR on a class path, so each AAR copied to <target>/aars is unpacked here: its
# classes into target/classes (androidx test AARs into target/test-classes), its res beside the
# app's for aapt, which makes R for the app and for every library that has one. Robolectric then
# finds the manifest and the resources through test_config.properties.
set -e
target=$1
res=(-S src/main/res -S stubs/qmui/res)
packages=
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in $(find "$target/aars" -name '*.aar' | sort); do
  dir=$target/aars/unpacked/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in */androidx/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  fi
done
aapt package -f -m --auto-add-overlay -M "$target/manifest/AndroidManifest.xml" -I "$2" "${res[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$target/manifest/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.wx100_10
END
