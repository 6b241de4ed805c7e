#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK (run by exec-maven-plugin).
# Runs after maven-dependency-plugin has copied every AAR into target/aar/{main,test}-files/.
#  - unzips each AAR into target/aar/{main,test}/<artifactId-version>/
#  - puts each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  - compiles src/main/res with every AAR's res/ using Debian's aapt (v1) against framework-res.apk (API 29)
#  - writes R.java for the app package and for every library package that has resources
#  - writes the resource apk and Robolectric's com/android/tools/test_config.properties
set -euo pipefail
BASEDIR=$1
TARGET=$2
# framework-res.apk (API 29) from Debian's android-framework-res package
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-$(dpkg -L android-framework-res 2>/dev/null | grep '/framework-res\.apk$' | head -1)}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework-res.apk not found: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt" "$TARGET/aapt" \
         "$TARGET/generated-test-resources/robolectric/com/android/tools"

# 0. unzip the AARs
for kind in main test; do
  rm -rf "$TARGET/aar/$kind"; mkdir -p "$TARGET/aar/$kind"
  for f in "$TARGET"/aar/$kind-files/*.aar; do
    [ -f "$f" ] || continue
    unzip -qo "$f" -d "$TARGET/aar/$kind/$(basename "$f" .aar)"
  done
done

# 1. library classes onto the class path (target/classes is on both the compile and the test class path)
for kind in main test; do
  dest=$TARGET/classes; [ $kind = test ] && dest=$TARGET/test-classes
  for aar in "$TARGET"/aar/$kind/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest"
    done
  done
done

rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

# 1c. AAR resources written for aapt2 that aapt1 rejects, rewritten to the same meaning
#     (a no-op for the default versions in pom.xml; needed from lifecycle 2.3, savedstate 1.1,
#      constraintlayout 2.0, material 1.3 on):
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="float" name="android:x"/> -> <attr name="android:x"/>   (android attrs have a format already)
#   layout attribute value "@id/x"          -> "@+id/x"                    (aapt1 wants ids declared before use)
if [ "${ANDROID_RES_SANITIZE:-1}" = 1 ]; then
  find "$TARGET"/aar/main/*/res -name '*.xml' -path '*/values*' -print0 2>/dev/null | xargs -0 -r perl -pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;'
  find "$TARGET"/aar/main/*/res -name '*.xml' -path '*/layout*' -print0 2>/dev/null | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
fi

# 2. resources: app first (it wins), then each library; collect library packages that have resources
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for aar in "$TARGET"/aar/main/*/; do
  if [ -d "${aar}res" ] && [ -n "$(ls -A "${aar}res")" ]; then
    res_args+=(-S "${aar}res")
  fi
  if [ -s "${aar}R.txt" ] && [ -f "${aar}AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

rm -rf "$TARGET/generated-sources/aapt"/*
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -J "$TARGET/generated-sources/aapt" \
  --extra-packages "$extra" \
  -F "$TARGET/aapt/resources.ap_" 2>&1 | tee "$TARGET/aapt/aapt.log"
[ "${PIPESTATUS[0]}" -eq 0 ] || { echo "aapt failed, see $TARGET/aapt/aapt.log" >&2; exit 1; }

# 3. Robolectric's build-system API (binary resources mode). Robolectric 4.18.1 reads only these three keys
#    (android_merged_resources / android_merged_assets are ignored); paths may be absolute.
cat > "$TARGET/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/aapt/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-res: $(( ${#res_args[@]} / 2 )) res folders, R for $app_pkg and ${#pkgs[@]} library packages"
