#!/usr/bin/env bash
# Link the app's resources with the res/ of every unpacked AAR using Debian's aapt (v1), producing
#   <build>/aapt/resources.ap_        binary resources + compiled manifest (Robolectric's android_resource_apk)
#   <build>/generated-sources/aapt/   R.java for the app package (app.R, the package the code imports) and for every library whose R.txt is
#                                     non-empty (aapt --extra-packages: same ids everywhere, like AGP)
# usage: aapt.sh <src/main> <builddir> <aar-dir> <framework-res.apk|android-all-14.jar>
set -euo pipefail
base=$1 build=$2 aars=$3 framework=$4
gen=$build/generated-sources/aapt
out=$build/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "framework resources $framework not found" >&2; exit 1; }

rm -rf "$gen" "$out"
mkdir -p "$gen" "$out/res"

res_args=()
packages=()
for d in "$aars"/*/; do
  d=${d%/}
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    # work on a copy: aapt v1 does not know aapt2's short form <id name="x"/>
    cp -r "$d/res" "$out/res/$name"
    find "$out/res/$name" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
    res_args+=(-S "$out/res/$name")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

link() {
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/AndroidManifest.xml" -S "$base/res" "${res_args[@]}" \
    -I "$framework" -J "$gen" --custom-package app --extra-packages "$extra" -F "$out/resources.ap_"
}

# Against an older framework (Debian's framework-res.apk is API 29) library resources may use framework
# attributes it lacks (androidx.core: android:lStar, API 31). Strip those from the AAR copies and retry;
# afterwards alias R.styleable.X_android_attr to X_attr so library code still finds its field.
stripped=()
for attempt in 1 2 3 4; do
  if log=$(link 2>&1); then break; fi
  missing=$( { grep -o "No resource identifier found for attribute '[A-Za-z0-9_]*' in package 'android'" <<<"$log" \
                | sed "s/.*attribute '\([^']*\)'.*/\1/"
              grep -o "unable to find attribute android:[A-Za-z0-9_]*" <<<"$log" | sed 's/.*android://'
            } | sort -u || true)
  if [ -z "$missing" ] || [ $attempt = 4 ]; then echo "$log" >&2; exit 1; fi
  for a in $missing; do
    echo "aapt: framework lacks android:$a - stripping it from library resources" >&2
    stripped+=("$a")
    grep -rlsZ "android:$a" "$out/res" | xargs -0 -r sed -i -E \
      -e "/<attr name=\"android:$a\"[[:space:]]*\/>/d" -e "s/[[:space:]]android:$a=\"[^\"]*\"//g"
  done
done
for a in "${stripped[@]}"; do
  find "$gen" -name R.java -print0 | xargs -0 -r sed -i -E \
    "s/^([[:space:]]*)public static final int ([A-Za-z0-9_]+)_$a[[:space:]]*=[[:space:]]*([0-9]+);/&\n\1public static final int \2_android_$a = \3;/"
done
echo "aapt: linked $(( ${#res_args[@]} / 2 )) AAR res dirs against $(basename "$framework"); R for the app + ${#packages[@]} library packages"
