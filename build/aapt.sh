#!/usr/bin/env bash
# Unpacks the AAR libraries Maven copied to target/aar (classes onto the class path) and makes
# R and the resource package with aapt, since Maven has no Android plugin.
set -euo pipefail
t=target
rm -rf "$t/aar/x" && mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() pkgs=()
for scope in main test; do
  for f in "$t/aar/$scope"/*.aar; do
    n=$(basename "$f" .aar) d="$t/aar/x/$n"
    [ -d "$d" ] && continue   # test copies repeat the main ones
    unzip -qo "$f" -d "$d"
    out="$t/classes"; [ "$scope" = test ] && out="$t/test-classes"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    [ "$scope" = test ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 takes no <id name="x"/> in values
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$d/res")
    fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$t/generated-sources/r" -F "$t/app.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
