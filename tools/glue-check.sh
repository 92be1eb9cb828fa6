#!/usr/bin/env bash
# Dev-time: javac's errors for the Java files of src/main/java while Kotlin files of the same cycle still fail.
# Scratch build in target/glue (sources linked, as tools/all-in.sh does): every Java file is in; the Kotlin files that
# tools/all-in.sh last found failing (target/all-in/errors.txt) are out, and round after round each Kotlin file that
# then fails goes out too, until kotlinc passes. Then javac compiles all the Java files against kotlinc's classes,
# past the first errors, and the errors of the Java files whose paths start with one of the given prefixes are listed.
# "cannot find symbol: class X" for a Kotlin X that is out is expected; the rest are the Java files' own.
# Needs about 4 GB (MAVEN_OPTS=-Xmx4g; each round holds /tmp/allin.lock); run tools/all-in.sh first.
set -u
cd "$(dirname "$0")/.."
root=$PWD
s=target/glue
mkdir -p "$s"
for f in src stubs tools pom.xml deps-main.txt deps-test.txt; do ln -sfn "$root/$f" "$s/$f"; done
{ echo '# glue'; grep -E '^kotlin/$|\.[23]\.(kt|java)$|^nl24/baby/android/ui/view/register/ComposeFileProvider\.kt$' excluded-sources.txt
  sed -E 's#:.*##' target/all-in/errors.txt | grep '\.kt$' | sort -u; } > "$s/excluded-sources.txt"
for i in $(seq 1 30); do
  (cd "$s" && flock /tmp/allin.lock mvn -o -B compile > "glue-$i.log" 2>&1)
  grep -E '^\[ERROR\] (e: )?file:///.*build-src/.*\.kt:' "$s/glue-$i.log" | sed -E 's#.*build-src/([^:]*):.*#\1#' | sort -u > "$s/failing.txt"
  n=$(wc -l < "$s/failing.txt")
  echo "round $i: $n Kotlin file(s) out"
  [ "$n" = 0 ] && break
  cat "$s/failing.txt" >> "$s/excluded-sources.txt"
done
[ -f target/classpath.txt ] || mvn -o -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt > /dev/null
rm -rf "$s/javac" && mkdir -p "$s/javac"
find "$s/target/build-src" "$s/target/generated-sources" -name '*.java' > "$s/java-files.txt"
javac -d "$s/javac" -cp "$s/target/classes:$(cat target/classpath.txt)" -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW \
  -proc:none -nowarn -encoding UTF-8 @"$s/java-files.txt" > "$s/javac.log" 2>&1
awk '/\.java:[0-9]+: error:/ {if (e != "") print e; e = $0; next} /^  (symbol|location):/ {sub(/^ +/, " "); e = e $0} END {if (e != "") print e}' \
  "$s/javac.log" | sed -E 's#.*build-src/##' | sort -u > "$s/javac-errors.txt"
if [ $# = 0 ]; then cat "$s/javac-errors.txt"; else for p in "$@"; do awk -v p="$p" 'index($0, p) == 1' "$s/javac-errors.txt"; done; fi
echo "($(sed -E 's#:.*##' "$s/javac-errors.txt" | sort -u | wc -l) Java files with errors; Kotlin out: $s/excluded-sources.txt; javac log: $s/javac.log)"
