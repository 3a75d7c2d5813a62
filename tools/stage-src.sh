#!/bin/bash
# Copies src/main/java and stubs/ (sources only) into the compiled source folder, less the pom's not-yet list.
#   stage-src.sh BASEDIR OUT_DIR "NOT_YET (paths under src/main/java, a folder ending in /)"
set -euo pipefail
BASE=$1; OUT=$2; LIST=$3
rm -rf "$OUT"; mkdir -p "$OUT"
skip() { local f=$1 p; for p in $LIST; do [[ $f == "$p" || ( $p == */ && $f == "$p"* ) ]] && return 0; done; return 1; }
n=0; m=0
while IFS= read -r -d '' f; do
  f=${f#"$BASE/src/main/java/"}
  if skip "$f"; then m=$((m + 1)); continue; fi
  mkdir -p "$OUT/$(dirname "$f")"; cp "$BASE/src/main/java/$f" "$OUT/$f"; n=$((n + 1))
done < <(find "$BASE/src/main/java" -type f \( -name '*.kt' -o -name '*.java' \) -print0)
if [ -d "$BASE/stubs" ]; then
  (cd "$BASE/stubs" && find . -type f \( -name '*.kt' -o -name '*.java' \) -exec cp --parents {} "$OUT/" \;)
fi
echo "stage-src.sh: $n files staged, $m on the not-yet list"
