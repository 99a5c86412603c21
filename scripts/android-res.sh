#!/usr/bin/env bash
# Android resource step of the Maven build (runs in generate-sources, after
# maven-dependency-plugin has copied every AAR to target/aar-files/ and the
# test-only AARs to target/aar-test-files/).
#
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes), so javac, kotlinc and
#     surefire see them: Maven itself puts no AAR on a class path;
#  2. runs aapt once over the app's res/ plus every AAR's res/, which writes
#     R.java for the app package, for the extra app packages and for every
#     library package that has resources, and the binary resource APK
#     target/resources.ap_ (with the assets) that Robolectric loads;
#  3. writes com/android/tools/test_config.properties into
#     target/test-classes, which tells Robolectric where the manifest and the
#     resource APK are.
#
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE EXTRA_PACKAGES FRAMEWORK_RES
#   EXTRA_PACKAGES: colon-separated, may be empty.
set -euo pipefail

BASEDIR=$1
BUILD=$2
APP_PACKAGE=$3
EXTRA_PACKAGES=$4
FRAMEWORK_RES=$5

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
R_OUT=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
STAMP=$BUILD/android-res.stamp

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$BUILD/classes" "$BUILD/test-classes" "$R_OUT"

# Unzip each AAR copied by maven-dependency-plugin to target/aar/<name>/.
for kind in aar aar-test; do
  mkdir -p "$BUILD/$kind"
  for f in "$BUILD/$kind-files"/*.aar; do
    [ -f "$f" ] || continue
    d=$BUILD/$kind/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; unzip -qo "$f" -d "$d"
      # aapt2-era resources that aapt 1 rejects: <id name=.../> is written
      # <item type="id" .../> for aapt 1, and a styleable must not give a
      # format to an android: attribute ("has already been defined").
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        # aapt 1 takes no forward reference to an id defined later in a file
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    fi
  done
done

# Skip everything when nothing changed since the last run (a second
# `mvn test` then costs nothing here). `mvn clean` removes the stamp.
inputs="$FRAMEWORK_RES $APP_PACKAGE $EXTRA_PACKAGES"
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$inputs" ] && [ -f "$APK" ] && [ -z "$(find "$MANIFEST" "$RES" "$ASSETS" "$BUILD/aar" "$BUILD/aar-test" "$0" \
      -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-res: up to date"
  exit 0
fi

unzip_classes() { # jar dest; keeps META-INF/*.kotlin_module, which kotlinc needs
  [ "$(wc -c <"$1")" -gt 22 ] || return 0 # an empty zip (bugly's classes.jar): nothing to unpack
  unzip -qo "$1" -d "$2" -x META-INF/MANIFEST.MF '*module-info.class' 2>/dev/null || [ $? -eq 11 ]
}

res_args=()
assets_dir=$BUILD/merged-assets
rm -rf "$assets_dir"; mkdir -p "$assets_dir"

classes_of() { # aar-dir dest: classes.jar and libs/*.jar
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip_classes "$j" "$2"; fi
  done
}
for aar in "$BUILD"/aar/*/; do
  [ -d "$aar" ] || continue
  classes_of "$aar" "$BUILD/classes"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "${aar%/}/res")
  fi
  if [ -d "$aar/assets" ]; then cp -r "$aar/assets/." "$assets_dir/"; fi
done
for aar in "$BUILD"/aar-test/*/; do
  [ -d "$aar" ] || continue
  classes_of "$aar" "$BUILD/test-classes"
done
if [ -d "$ASSETS" ]; then cp -r "$ASSETS/." "$assets_dir/"; fi

rm -rf "$R_OUT"; mkdir -p "$R_OUT"
# The app's res/ comes first: with several -S, the first wins. R.java with
# every symbol for the manifest package and each extra app package; R.txt
# (all symbols and their ids) for the library R classes below.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -S "$RES" "${res_args[@]}" \
  -A "$assets_dir" \
  -I "$FRAMEWORK_RES" \
  -J "$R_OUT" \
  ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  --output-text-symbols "$BUILD" \
  -F "$APK"

# A library's R class holds only the symbols of its own R.txt (as AGP does),
# with the ids of this build: 26 full copies of the app's R would be ~1M lines.
gen_lib_r() { # lib-R.txt package
  local dir=$R_OUT/${2//.//}
  mkdir -p "$dir"
  awk 'FNR == NR { full[$2 " " $3] = $0; next } ($2 " " $3) in full { print full[$2 " " $3] }' \
      "$BUILD/R.txt" "$1" | sort -u | sort -s -k2,2 | awk -v pkg="$2" '
    BEGIN { print "package " pkg ";\n\npublic final class R {" }
    {
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      value = $4; for (i = 5; i <= NF; i++) value = value " " $i
      print "    public static final " $1 " " $3 " = " value ";"
    }
    END { if (type != "") print "  }"; print "}" }' > "$dir/R.java"
}
rtxt=$BUILD/lib-rtxt; rm -rf "$rtxt"; mkdir -p "$rtxt"
for aar in "$BUILD"/aar/*/; do
  [ -s "$aar/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case ":$APP_PACKAGE:$EXTRA_PACKAGES:" in *":$pkg:"*) continue ;; esac
  cat "$aar/R.txt" >> "$rtxt/$pkg"   # AARs that share a package share one R
done
for f in "$rtxt"/*; do
  if [ -f "$f" ]; then gen_lib_r "$f" "$(basename "$f")"; fi
done

mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF

echo "$inputs" > "$STAMP"
echo "android-res: $((${#res_args[@]} / 2)) AAR res dirs; R.java for $APP_PACKAGE${EXTRA_PACKAGES:+:$EXTRA_PACKAGES} and $(find "$R_OUT" -name R.java | wc -l) packages in all"
