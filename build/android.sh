#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the classes of the AARs that
# the dependency plugin copied to target/aar, makes R and the resource apk with aapt, and writes the
# config that Robolectric's binary resource mode reads.
set -euo pipefail
target=$1
base=$(dirname "$target")
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=() pkgs=()
for f in "$aar"/all/*.aar; do
  n=$(basename "$f" .aar)
  d=$aar/x/$n
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  out=$target/test-classes
  [ -e "$aar/main/$n.aar" ] && out=$target/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  [ -e "$aar/main/$n.aar" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  # qmui's res needs appcompat; support-compat's font attributes clash with androidx.core's.
  case $n in com.qmuiteam.*|com.android.support.support-compat-*) ;; *) res+=(-S "$d/res") ;; esac
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
CONFIG
