#!/usr/bin/env bash
# Compile + link Android resources with Debian's aapt2 (called by maven-antrun-plugin).
# usage: aapt2.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk   # API 29 framework (apt: android-framework-res)
AAPT2=/usr/bin/aapt2                                     # apt: aapt
W=$T/aapt; GEN=$T/generated-sources/r
rm -rf "$W" "$GEN" "$T/aars"; mkdir -p "$W/flat" "$GEN"

# 0) unpack each AAR (copied by maven-dependency-plugin:copy-dependencies) to target/aars/<artifactId>-<version>/
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$T/aars/$n"; (cd "$T/aars/$n" && jar xf "$a")
done

# 0b) SmartRefreshLayout and vlayout are built on the old support library: run them through Jetifier
jet=()
for a in "$T"/aar-files/io.github.scwang90.*.aar "$T"/aar-files/com.alibaba.android.vlayout-*.aar; do
  jet+=("$a" "$W/jet-$(basename "$a")")
done
JCP=$T/jetifier.classpath
[ -s "$JCP" ] || mvn -q -f "$BASE/build/jet-pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile="$JCP"
java -cp "$(cat "$JCP")" "$BASE/build/Jet.java" "${jet[@]}" > /dev/null
for ((i = 0; i < ${#jet[@]}; i += 2)); do
  n=$(basename "${jet[i]}" .aar); rm -rf "$T/aars/$n"; mkdir -p "$T/aars/$n"; (cd "$T/aars/$n" && jar xf "${jet[i+1]}")
done

# 1) compile every unpacked AAR's res/ to a flat zip; collect its package for --extra-packages
pkgs=(); libs=(); assets=()
[ -d "$BASE/src/main/assets" ] && assets+=(-A "$BASE/src/main/assets")   # app assets first
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$W/flat/$n.zip"
    libs+=(-R "$W/flat/$n.zip")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# 2) the app's own resources (linked last so they override library values)
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$W/flat/app.zip"
cp "$BASE/src/main/AndroidManifest.xml" "$W/AndroidManifest.xml"

# 3) link: resource APK for Robolectric + R.java for the app and every library package
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
"$AAPT2" link -o "$W/resources.ap_" -I "$FW" \
  --manifest "$W/AndroidManifest.xml" \
  --min-sdk-version 21 --target-sdk-version 29 \
  --auto-add-overlay "${libs[@]}" -R "$W/flat/app.zip" \
  "${assets[@]}" \
  --java "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$W/R.txt"
echo "aapt2: linked $(( ${#libs[@]} / 2 )) libraries + app; R for ${#pkgs[@]} library packages"
