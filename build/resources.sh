#!/usr/bin/env bash
# Build step, run by Maven (generate-sources): puts the AARs' classes on the class path and makes
# R.java for every package whose R the code imports (build/r-packages.txt) and for each AAR, with
# Debian's aapt, all sharing one set of ids; it also writes the resource APK and the test_config
# that Robolectric reads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

packages=()
res_dirs=()
for file in "$out"/aar-files/*.aar; do
  dir="$out/aars/$(basename "$file" .aar)"
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$file" -d "$dir"
    # aapt 1 knows ids declared as <item type="id">, not as <id>.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
  fi
done
for aar in "$out"/aars/*/; do
  [ -f "$aar/classes.jar" ] || continue
  stamp="$aar/.unpacked"
  if [ ! -f "$stamp" ] || [ "$aar/classes.jar" -nt "$stamp" ]; then
    (cd "$out/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*')
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && (cd "$out/classes" && unzip -qo "$jar" -x 'META-INF/*'); done
    touch "$stamp"
  fi
  # Kotlin finds an AAR's top-level functions (viewModelScope, lifecycleScope, ...) through its .kotlin_module.
  (cd "$out/classes" && unzip -qo "$aar/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_dirs+=(-S "$aar/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
while read -r pkg; do
  [ -n "$pkg" ] && [ "${pkg:0:1}" != "#" ] && packages+=("$pkg")
done < "$root/build/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

stamp="$out/resources.stamp"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
newest=$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$root/build/r-packages.txt" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ ! -f "$stamp" ] || [ -n "$newest" ] || [ ! -f "$out/resources.ap_" ]; then
  rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_dirs[@]}" \
    "${assets[@]}" -I "$framework" --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
  touch "$stamp"
fi

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.dorsavex.v1
PROPS
