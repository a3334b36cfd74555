#!/usr/bin/env bash
# Links the first commit's files that the build compiles (build/sources.txt, one path under
# src/main/java a line; '#' comments) into <out>, keeping their package folders. A file that is not
# listed is pending: it stays where it is and is not compiled yet (README: what stays out and why).
# usage: sources.sh <root> <out>
set -euo pipefail
root=$1 out=$2
rm -rf "$out"
mkdir -p "$out"
n=0
while read -r f; do
  f=${f%%#*}; f=${f//[[:space:]]/}
  [ -n "$f" ] || continue
  [ -f "$root/src/main/java/$f" ] || { echo "sources.txt: no file src/main/java/$f" >&2; exit 1; }
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$root/src/main/java/$f" "$out/$f"
  n=$((n + 1))
done < "$root/build/sources.txt"
total=$(find "$root/src/main/java" -type f \( -name '*.kt' -o -name '*.java' \) | wc -l)
echo "sources: compiling $n of the $total files under src/main/java (build/sources.txt); $((total - n)) pending"
