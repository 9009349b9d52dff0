#!/usr/bin/env bash
# AARs -> target/aar/<name>/ (+ classes.jar, libs/*.jar into target/classes); aapt -> target/resources.ap_
# + R.java (app + every AAR package, one id space); Robolectric test_config.properties.
# Usage, from the project root: tools/android-prep.sh <apk/jar for aapt -I> <app package> [build dir]
set -euo pipefail
FW=$1 APP_PKG=$2 T=${3:-$PWD/target}
GEN=$T/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt unzip" >&2; exit 1; }
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi; }
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S "$PWD/src/main/res") pkgs=()
for a in $(tr ':' ' ' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && unz "$a" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$T/classes"; done
    # aapt v1 lacks aapt2's <id name=".."/> shorthand
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # ...nor an @id/ that its file declares only further down
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    touch "$d/.done"
  fi
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$GEN" && mkdir -p "$GEN"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
assets=() && [ -d "$PWD/src/main/assets" ] && assets=(-A "$PWD/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$PWD/src/main/AndroidManifest.xml" -I "$FW" \
  "${res[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} -J "$GEN" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
