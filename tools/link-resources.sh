#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy fetched to target/aar-files into target/aar/NAME, then
# compiles and links the app's resources with theirs through aapt2 (Maven's generate-sources phase
# runs it).
# The app's resources keep the ids of the checked-in R.java (--stable-ids); the library R classes
# go to BUILD/generated-sources/r, and aapt2's own app R.java is left out. Robolectric finds the
# linked resources through com/android/tools/test_config.properties on the test classpath.
set -euo pipefail
BUILD=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
PKG=com.renmevio.phonecleaner
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=$BUILD/res
GEN=$BUILD/generated-sources/r
rm -rf "$OUT" "$GEN"
for file in "$ROOT"/target/aar-files/*.aar; do
  name=$(basename "${file%-*}")
  if [ ! -f "$ROOT/target/aar/$name/classes.jar" ]; then
    mkdir -p "$ROOT/target/aar/$name"
    (cd "$ROOT/target/aar/$name" && jar xf "$file")
  fi
done
mkdir -p "$OUT/lib" "$OUT/assets" "$GEN" "$BUILD/test-classes/com/android/tools"

# androidx.core declares android:lStar (API 31), which the API-29 framework-res lacks.
sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' \
  "$ROOT"/target/aar/core/res/values/values.xml

LIBS=()
PACKAGES=()
for aar in "$ROOT"/target/aar/*/; do
  name=$(basename "$aar")
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$OUT/lib/$name.zip"
    LIBS+=(-R "$OUT/lib/$name.zip")
  fi
done
aapt2 compile --dir "$ROOT/src/main/res" -o "$OUT/app.zip"

# One line per resource of R.java, e.g. "com.renmevio.phonecleaner:layout/fragment_home = 0x7f0d0047";
# a style's dots stand as underscores in R.
awk -v pkg="$PKG" '
  /static final class/ { type = $5 }
  /static final int / && type != "styleable" {
    name = $5; value = $7; sub(/;/, "", value)
    if (type == "style") gsub(/_/, ".", name)
    printf "%s:%s/%s = 0x%08x\n", pkg, type, name, value
  }' "$ROOT/src/main/java/com/renmevio/phonecleaner/R.java" > "$OUT/stable-ids.txt"

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -v "^$PKG$" | paste -sd: -)
aapt2 link -o "$OUT/resources.ap_" -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  "${LIBS[@]}" --auto-add-overlay --stable-ids "$OUT/stable-ids.txt" --java "$GEN" \
  --extra-packages "$EXTRA" "$OUT/app.zip"
rm "$GEN/com/renmevio/phonecleaner/R.java"

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_custom_package=$PKG
PROPS
