#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars (their classes go to target/classes) and
# makes R.java for the app and each library, and target/resources.ap_ for Robolectric, with Debian's aapt.
# Robolectric finds that apk through com/android/tools/test_config.properties on the test class path.
set -e
cd "$(dirname "$0")/target"
res=() pkgs=()
for aar in aars/*.aar; do
  d=aar/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p test-classes/com/android/tools
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
