#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run at generate-sources:
#  1. unpack each AAR (main ones into target/classes, test-only ones into target/test-classes),
#     remapping SmartRefreshLayout from the support library to AndroidX with jarjar;
#  2. link src/main/res and the AARs' res with Debian's aapt (R classes, target/resources.ap_);
#  3. tell Robolectric where the resources and the manifest are.
# Usage: android-prep.sh <main aar paths> <all aar paths, test ones included> <framework-res.apk>
set -euo pipefail
main_aars=$1
all_aars=$2
framework=$3
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

cat > "$t/jarjar-rules.txt" <<'RULES'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.view.animation.FastOutSlowInInterpolator androidx.interpolator.view.animation.FastOutSlowInInterpolator
rule android.support.v4.view.ViewPager* androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.widget.NestedScrollView* androidx.core.widget.NestedScrollView@1
rule android.support.v7.widget.RecyclerView* androidx.recyclerview.widget.RecyclerView@1
rule android.support.design.widget.AppBarLayout* com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout* androidx.coordinatorlayout.widget.CoordinatorLayout@1
RULES
jarjar_cp=$(ls "$t"/tools/*.jar | tr '\n' ':')

res_dirs=()
packages=()
IFS=':' read -r -a aars <<< "$all_aars"
for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    dest="$t/test-classes"
    case ":$main_aars:" in *":$aar:"*) dest="$t/classes" ;; esac
    if [ -f "$dir/classes.jar" ]; then
        case "$aar" in
            */io/github/scwang90/*)
                java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$t/jarjar-rules.txt" \
                    "$dir/classes.jar" "$dir/classes-androidx.jar"
                mv "$dir/classes-androidx.jar" "$dir/classes.jar" ;;
        esac
        unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
    fi
    for lib in "$dir"/libs/*.jar; do
        [ -f "$lib" ] && unzip -q -o "$lib" -d "$dest" -x 'META-INF/*'
    done
    [ "$dest" = "$t/classes" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name=".."/> nor a format on android: attrs, nor "@id/" to ids
        # that no values file declares.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_dirs+=(-S "$dir/res")
    fi
done

extra=$(IFS=':'; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -I "$framework" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

# R$drawable.java is the app's own drawable class: drop the generated one beside it.
python3 - "$t/generated-sources/r/com/evnotor/ist/R.java" <<'PY'
import re, sys
path = sys.argv[1]
text = open(path).read()
text = re.sub(r'\n    public static final class drawable \{.*?\n    \}\n', '\n', text, flags=re.S)
open(path, 'w').write(text)
PY

root=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.evnotor.ist
PROPS
# The compile class path, for compiling single files by hand.
echo "$root/$t/classes:$(cat "$t/test-cp.txt" 2>/dev/null)" > "$t/compile-cp.txt"
