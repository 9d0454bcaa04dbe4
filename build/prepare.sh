#!/usr/bin/env bash
# Runs in Maven's initialize phase (pom.xml): unpacks the AARs that dependency:copy-dependencies put in
# target/aars, copies src/main/java less the files named in build/excluded-sources.txt into
# target/src-filtered, and links src/main/res with every AAR's res/ through Debian's aapt, which writes
# one R class for each package (all with the same ids) and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes.jar (and libs/*.jar) into target/aar-classes and target/classes; the test AARs' classes
#    into target/test-classes. An apklib is unpacked alike: its sources join the app's (step 2), its res/ the
#    app's resources (step 3).
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes" stubs
for aar in "$T"/aars/*.aar "$T"/aars/*.apklib; do
  name=$(basename "$aar")
  dir="$T/aar/$name"
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/aar-classes"
  done
done
cp -r "$T/aar-classes/." "$T/classes/"
mkdir -p "$T/test-classes"
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] && unzip -q -o -p "$aar" classes.jar > "$T/test-aar.jar" && unzip -q -o "$T/test-aar.jar" -d "$T/test-classes"
done
rm -f "$T/test-aar.jar"

# 2. Sources less the exclusion list (comments and blank lines in it are skipped).
rm -rf "$T/src-filtered"
mkdir -p "$T/src-filtered"
{ grep -v -e '^\s*#' -e '^\s*$' build/excluded-sources.txt || true; } | sed 's/\s*$//' | sort -u > "$T/excluded.txt"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
comm -23 "$T/all-sources.txt" "$T/excluded.txt" > "$T/compiled-sources.txt"
(cd src/main/java && tar cf - -T "../../../$T/compiled-sources.txt") | (cd "$T/src-filtered" && tar xf -)
for dir in "$T"/aar/*/src; do
  [ -d "$dir" ] && cp -r "$dir/." "$T/src-filtered/"
done
echo "compiled: $(wc -l < "$T/compiled-sources.txt") of the $(wc -l < "$T/all-sources.txt") source files under src/main/java" \
     "(the first commit had 1061; its 8 pieces of R2 now stand in R2.java)"

# 3. Resources: one aapt run over the app's res/ and every AAR's res/.
res_args=(-S src/main/res)
packages="com.zenmera.lib:com.obtalix.pwd:meeting.confcloud.cn.bizaudiosdk"
for dir in "$T"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$packages" -I "$FRAMEWORK" -F "$T/app.ap_"

# 4. Where Robolectric finds the app.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.weldeto.android
PROPS
