#!/usr/bin/env bash
# Links the app's resources with the AARs' ones (Debian's aapt2) and writes every R.
# $1 = the project root, $2 = the android-deps module's target directory.
set -euo pipefail
root=$1 target=$2
cd "$target"
rm -rf aar aapt2-compiled rtxt generated-sources/r resources.ap_
mkdir -p aar aapt2-compiled rtxt generated-sources/r

for f in aar-files/main/*.aar; do unzip -q -o "$f" -d "aar/$(basename "$f" .aar)"; done
for d in aar/io.github.scwang90.refresh-*; do python3 "$root/build/jetify.py" "$d/classes.jar"; done
(cd framework-res && jar --create --no-compress --no-manifest --file ../android-framework.apk resources.arsc AndroidManifest.xml)

overlays=()
for d in aar/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt2 predates <macro>; material's macros are aliases of ?attr/X, so inline them
    if grep -qs '<macro name=' "$d"/res/values*/*.xml; then
      grep -hoE '<macro name="[^"]+">[^<]*</macro>' "$d"/res/values*/*.xml \
        | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_.])|\2\\1|g#' > macros.sed
      grep -rl '@macro/' "$d/res" | xargs -r sed -i -E -f macros.sed
      sed -i -E '/<macro name=/d' "$d"/res/values*/*.xml
    fi
    aapt2 compile --dir "$d/res" -o "aapt2-compiled/$n.zip"
    overlays+=(-R "aapt2-compiled/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    cat "$d/R.txt" >> "rtxt/$pkg"
  fi
done

aapt2 compile --dir "$root/src/main/res" -o aapt2-compiled/app.zip
overlays+=(-R aapt2-compiled/app.zip)
aapt2 link -o resources.ap_ -I android-framework.apk --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -A "$root/src/main/assets" --java generated-sources/r \
  --extra-packages com.lorvalin.cool --output-text-symbols R.txt 2>&1 | grep -v "Unknown chunk type '200'" || true
[ -s resources.ap_ ] && [ -s generated-sources/r/com/evmevo/R.java ] || { echo "aapt2 link failed" >&2; exit 1; }

# One small R per library package, from its own R.txt with the app's values. lifecycle-viewmodel-ktx
# has none: its R is the checked-in src/main/java/androidx/lifecycle/viewmodel/ktx/R.java.
for f in rtxt/*; do
  pkg=$(basename "$f")
  case "$pkg" in com.evmevo|com.lorvalin.cool) continue;; esac
  out="generated-sources/r/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  sort -u "$f" | awk -v pkg="$pkg" -f "$root/build/lib-r.awk" R.txt - > "$out"
done
