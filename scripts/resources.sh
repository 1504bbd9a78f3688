#!/usr/bin/env bash
# Build step (Maven's generate-sources): puts the AARs' classes into target/classes, links the app's
# and the AARs' resources with Debian's aapt into R classes and a resources apk, and tells
# Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AARS=$T/aars
mkdir -p $T/classes $T/aar-x $T/generated-sources/r $T/res-gen

# The module packages the code imports R from (besides the manifest package).
MODULES=com.zenlarel.avalon.home:com.zenlarel.avalon.publish:com.zenlarel.avalon.live:com.zenlarel.avalon.live.common:com.zenlarel.avalon.society:com.zenlarel.avalon.user:com.zenlarel.avalon.biz_detail:com.zenlarel.avalon.biz_message:com.zenlarel.avalon.biz_anchor:com.zenlarel.avalon.media:com.zenlarel.avalon.login:com.zenlarel.avalon.wallet:com.zenlarel.avalon.debugtools:tech.obnevik.common:tech.obnevik.ui

extra=$MODULES
resdirs=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  x=$T/aar-x/$name
  if [ ! -f "$x/.done" ] || [ "$aar" -nt "$x/.done" ]; then
    rm -rf "$x"; mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qq -o "$x/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
    if [ -d "$x/res" ]; then
      # three textual fixes that let aapt v1 read the AndroidX resources
      find "$x/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$x/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$x/.done"
  fi
  # support-compat is there for arouter-api's classes only; its resources repeat androidx core's
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && [[ $name != support-compat-* ]]; then
    resdirs+=(-S "$x/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && case ":$extra:" in *":$pkg:"*) ;; *) extra="$extra:$pkg";; esac
  fi
done

# the AARs that Robolectric needs go onto the test class path
mkdir -p $T/test-classes
for aar in $T/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qq -o -p "$aar" classes.jar > $T/test-aars/classes.tmp.jar && unzip -qq -o $T/test-aars/classes.tmp.jar -d $T/test-classes -x 'META-INF/MANIFEST.MF'
done
rm -f $T/test-aars/classes.tmp.jar

aapt package -f -m --auto-add-overlay \
  -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -F $T/resources.ap_

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zenlarel.avalon
EOF
