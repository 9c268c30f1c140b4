#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#  0. copies src/main/java into target/main-src, less the files listed in src/build/left-out.txt
#  1. extracts every AAR dependency (lists written by dependency:build-classpath)
#  2. rewrites aapt2-only resource syntax that Debian's aapt (v1, Android 10) rejects
#  3. unpacks classes.jar (+ libs/*.jar) of main AARs into target/classes and of
#     test-only AARs into target/test-classes, so kotlinc/javac/surefire see them
#  4. runs aapt: R.java for the app + every library package, and resources.ap_
#  5. writes com/android/tools/test_config.properties for Robolectric (binary resources)
#  6. runs protoc on src/main/proto/*.proto -> target/generated-sources/proto
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$(cd "$2" && pwd)
PKG=$3
ANDROID_ALL=${4:-}
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# 0. the sources that build: every file of src/main/java but those of the left-out list
SRC=$T/main-src
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/src/build/left-out.txt" | while read -r f; do
  [ -z "$f" ] && continue
  [ -e "$SRC/$f" ] || { echo "android-res.sh: left-out.txt names $f, which is not in src/main/java" >&2; exit 1; }
  rm -f "$SRC/$f"
done

AARS=$T/aars
mkdir -p "$AARS" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

extract() { # $1 = aar path; prints extraction dir
  local aar=$1 name grp d
  name=$(basename "$aar" .aar)
  grp=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
  d=$AARS/${grp}_${name}
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    if [ -d "$d/res" ]; then perl "$(dirname "$0")/aapt1-compat.pl" "$d/res"; fi
    touch "$d/.stamp"
  fi
  echo "$d"
}

unpack_classes() { # $1 = extracted aar dir, $2 = destination classes dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$2" && jar xf "$j")
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# Framework supplement: Debian's framework-res.apk is API 29. Newer AndroidX resources name
# framework attrs/colors/dimens added later (android:lStar, @android:color/system_*...).
# Build a tiny extra "android" package (id 0x01) holding every public attr/color/dimen of the
# runtime SDK (android-all's android.R) that API 29 lacks, with the SDK's real ids, and pass it
# as a second -I. Values are placeholders: at run time Robolectric uses the real SDK framework.
FW_INCLUDES=(-I "$FW")
if [ -n "$ANDROID_ALL" ]; then
  SUP=$T/fwsup
  if [ ! -f "$SUP/fwsup.apk" ] || [ "$ANDROID_ALL" -nt "$SUP/fwsup.apk" ]; then
    rm -rf "$SUP"; mkdir -p "$SUP/res/values" "$SUP/rcls"
    (cd "$SUP/rcls" && jar xf "$ANDROID_ALL" 'android/R$attr.class' 'android/R$color.class' 'android/R$dimen.class')
    "$AAPT" dump resources "$FW" 2>/dev/null | grep -oE 'spec resource 0x01[0-9a-f]{6} android:[a-z]+/[A-Za-z0-9_.]+' \
      | awk '{print $4}' | sed 's/^android://' | sort -u > "$SUP/fw.txt"
    for t in attr color dimen; do
      javap -constants -cp "$SUP/rcls" "android.R\$$t" | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/$t \1 \2/p"
    done > "$SUP/sdk.txt"
    {
      echo '<?xml version="1.0" encoding="utf-8"?>'
      echo '<resources>'
      awk 'NR==FNR { have[$0] = 1; next }
           !(($1 "/" $2) in have) {
             if ($1 == "attr")  printf "  <attr name=\"%s\"/>\n", $2
             if ($1 == "color") printf "  <color name=\"%s\">#00000000</color>\n", $2
             if ($1 == "dimen") printf "  <dimen name=\"%s\">0dp</dimen>\n", $2
             printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $2, $3
           }' "$SUP/fw.txt" "$SUP/sdk.txt"
      echo '</resources>'
    } > "$SUP/res/values/values.xml"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$SUP/AndroidManifest.xml"
    "$AAPT" package -f -x -M "$SUP/AndroidManifest.xml" -S "$SUP/res" -F "$SUP/fwsup.apk"
  fi
  # first, so that its larger attr entry count bounds the merged "android" type lists
  FW_INCLUDES=(-I "$SUP/fwsup.apk" -I "$FW")
fi

RES_ARGS=(-S "$BASE/src/main/res")
# the app's assets (the font some lists draw levels in) go into the resource APK
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
PKGS=()
while read -r aar; do
  d=$(extract "$aar")
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done < <(split "$T/aar-main.txt")

python3 "$(dirname "$0")/jetify.py" "$T/classes/com/scwang"

if [ -f "$T/aar-test.txt" ]; then
  while read -r aar; do
    d=$(extract "$aar")
    unpack_classes "$d" "$T/test-classes"
  done < <(split "$T/aar-test.txt")
fi

# and the packages whose R the app's own code reads
PKGS+=($(sed -e 's/#.*//' "$BASE/src/build/r-packages.txt"))
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  "${FW_INCLUDES[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_" 2>&1 | { grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ] || { echo "android-res.sh: aapt failed" >&2; exit 1; }

# A built source that carries its own R class for a package (R.java or R$x.java) must not get
# a second, generated one: drop the generated copy.
for r in $(cd "$T/generated-sources/r" && find . -name R.java); do
  dir=$(dirname "$r")
  if compgen -G "$SRC/$dir/R.java" >/dev/null || compgen -G "$SRC/$dir/R\$*.java" >/dev/null; then
    echo "android-res.sh: ${dir#./} has its own R in the build; not using the generated one"
    rm -f "$T/generated-sources/r/$r"
  fi
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
# 6. the protobuf messages of the IM and analytics gRPC stubs. Debian's protoc (3.21.12) must
# match the protobuf-java runtime of pom.xml (protobuf.version).
PROTOC=${PROTOC:-protoc}
command -v "$PROTOC" >/dev/null || { echo "android-res.sh: '$PROTOC' not found (apt-get install -y protobuf-compiler)" >&2; exit 1; }
rm -rf "$T/generated-sources/proto"; mkdir -p "$T/generated-sources/proto"
"$PROTOC" --java_out="$T/generated-sources/proto" -I "$BASE/src/main/proto" "$BASE"/src/main/proto/*.proto

echo "android-res.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#PKGS[@]} library packages -> $T/resources.ap_"
