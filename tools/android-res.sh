#!/usr/bin/env bash
# Links the app resources with the AARs' res/ by Debian's aapt (v1, API 29 framework-res.apk) into
# com.jalridor.android.R and the library R classes, and writes Robolectric's test_config.properties.
# usage: android-res.sh BASEDIR TARGETDIR   (needs: apt-get install aapt android-framework-res)
set -euo pipefail
B=$1; T=$2; FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x; RES1=$T/aar-res1; GEN=$T/generated-sources/r; CLS=$T/classes
mkdir -p "$X" "$CLS" "$T/test-classes/com/android/tools"; rm -rf "$GEN" "$RES1"; mkdir -p "$GEN" "$RES1"
pkgs=(); S=()
for aar in $(ls -r "$T"/aar/*.aar); do        # reverse order: com.google.* (material) before androidx.*
  n=$(basename "$aar" .aar); d=$X/$n
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$CLS" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES1/$n"; rm -rf "$RES1/$n"/*-v3[0-9] "$RES1/$n"/*-v3[0-9]-*   # API 30+ folders
    S+=(-S "$RES1/$n")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
python3 "$B/tools/aapt1-sanitize.py" "$RES1"/*
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# android:lStar (API 31) is unknown to the API 29 framework and was dropped from styleable ColorStateListItem;
# androidx.core still reads R.styleable.ColorStateListItem_android_lStar: point it at the app-namespace lStar
for r in $(find "$GEN" -name R.java); do
  sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$r"
done
javac -nowarn -encoding UTF-8 -d "$CLS" $(find "$GEN" -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" "$B/src/main/assets" > "$T/test-classes/com/android/tools/test_config.properties"
echo "android-res-aapt1: $(( ${#S[@]} / 2 )) AAR res sets, ${#pkgs[@]} library R classes"
