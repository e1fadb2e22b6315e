#!/bin/bash
# Unpack the AARs that maven-dependency-plugin copied, put their classes on the class path
# (by extracting them into target/classes or target/test-classes), normalize their res/ for
# Debian's aapt 10, link everything into target/resources.ap_ + R.java, and write
# Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
B=${1:?build dir}; BASE=${2:?basedir}; PKG=${3:?app package}; FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
cd "$B"
rm -rf aar test-aar generated-sources/r; mkdir -p aar test-aar generated-sources/r classes test-classes/com/android/tools
S=(); PKGS=()
for f in aar-files/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=aar/$n; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d classes -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && PKGS+=("$p")
done
for f in test-aar-files/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=test-aar/$n; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d test-classes -x 'META-INF/*'
done
python3 "$BASE/tools/normalize.py" aar/*/res
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" -A "$BASE/src/main/assets" "${S[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J generated-sources/r -F resources.ap_
set +x
cat > test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
P
