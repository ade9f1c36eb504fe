#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that Maven copied into target/aars (their
# classes into target/classes), jetifies ARouter as an AndroidX build does, and links the
# resources with aapt into target/resources.ap_ and the R classes of the app and its libraries.
# $1: the class path of jetifier-processor.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/jetified" "$T/generated-sources/r" "$T/generated-sources/app-r"
mkdir -p "$T/aar" "$T/jetified" "$T/classes" "$T/generated-sources/r" "$T/generated-sources/app-r/com/dj/android/recorder"

jetify() {
  jshell -R-Din="$1" -R-Dout="$2" --class-path "$JETIFIER_CP" - >/dev/null <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null).transform2(java.util.Set.of(new FileMapping(new java.io.File(System.getProperty("in")), new java.io.File(System.getProperty("out")))), false, false);
/exit
EOF
}
JETIFIER_CP="$1"
jetify "$T/aars/arouter-compiler-1.5.2.jar" "$T/jetified/arouter-compiler.jar"

res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    if [[ "$d" == *arouter-api* ]]; then
      jetify "$d/classes.jar" "$d/jetified.jar"
      mv "$d/jetified.jar" "$d/classes.jar"
    fi
    unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 knows no <id name=...> tag
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# the stand-in SmartRefreshLayout (stubs/res) gets its own R, as its AAR would
pkgs+=(com.scwang.smartrefresh.layout)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
# Kotlin reads the app's R alone: the libraries' R sources would hide their nested classes from it.
cp "$T/generated-sources/r/com/dj/android/recorder/R.java" "$T/generated-sources/app-r/com/dj/android/recorder/"
