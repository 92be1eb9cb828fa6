#!/usr/bin/env bash
# Dev-time: takes the files given as arguments (paths under src/main/java, or prefixes ending in /) off
# excluded-sources.txt, then compiles offline and puts back every file that still fails, until the build is green.
# The logs of each round are target/build-in-N.log: read them for the errors of the files you work on.
set -u
cd "$(dirname "$0")/.."
for f in "$@"; do
  case "$f" in
    */) grep -v -F -x -e "$f" excluded-sources.txt | awk -v p="$f" 'index($0, p) != 1 || /^#/' > excluded-sources.tmp ;;
    *) grep -v -F -x -e "$f" excluded-sources.txt > excluded-sources.tmp ;;
  esac
  mv excluded-sources.tmp excluded-sources.txt
done
mkdir -p target
# The files taken off now: when a round fails in some of them, only those go back (a failing round can also report
# files that were in before, as javac does after errors elsewhere; those stay in).
git show HEAD:excluded-sources.txt 2>/dev/null | grep -v '^#' | sort > target/taken-before.txt || true
grep -v '^#' excluded-sources.txt | sort > target/taken-after.txt
comm -23 target/taken-before.txt target/taken-after.txt > target/taken.txt
for i in $(seq 1 40); do
  if mvn -o -B compile > "target/build-in-$i.log" 2>&1; then echo "green after $i round(s)"; exit 0; fi
  { grep -E '^\[ERROR\] (e: )?file:///' "target/build-in-$i.log" | sed -E 's#.*build-src/([^:]*):.*#\1#'
    grep -E '^\[ERROR\] /.*build-src/.*\.java:\[' "target/build-in-$i.log" | sed -E 's#.*build-src/([^:]*):\[.*#\1#'
  } | grep -v '^stubs/' | sort -u > target/failing-all.txt
  comm -12 target/failing-all.txt target/taken.txt > target/failing.txt
  [ -s target/failing.txt ] || cp target/failing-all.txt target/failing.txt
  n=$(wc -l < target/failing.txt)
  echo "round $i: $n file(s) put back on excluded-sources.txt"
  if [ "$n" = 0 ]; then grep ERROR "target/build-in-$i.log" | head -30; exit 1; fi
  { cat excluded-sources.txt; cat target/failing.txt; } | awk '/^#/ {print; next} {print | "sort -u"}' > excluded-sources.tmp
  mv excluded-sources.tmp excluded-sources.txt
done
