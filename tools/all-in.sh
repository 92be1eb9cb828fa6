#!/usr/bin/env bash
# Dev-time: compiles every file of src/main/java at once in a scratch build (target/all-in: the sources are linked, not
# copied; its excluded-sources.txt keeps out only kotlin/ and the .2/.3 copies) and lists the Kotlin errors of the files
# whose paths (under src/main/java) start with one of the given prefixes, or of all files without arguments.
# A file that is out only because a file it uses is out shows no errors here: what is listed is each file's own errors
# (the injection glue and everything that names BabyApplicationBase form one cycle that comes in only all together,
# so this is how to see their errors). javac's errors don't show: javac runs only once kotlinc passes.
# Needs about 4 GB: MAVEN_OPTS=-Xmx4g.
set -u
cd "$(dirname "$0")/.."
root=$PWD
s=target/all-in
mkdir -p "$s"
for f in src stubs tools pom.xml deps-main.txt deps-test.txt; do ln -sfn "$root/$f" "$s/$f"; done
{ echo '# all-in'; grep -E '^kotlin/$|\.[23]\.(kt|java)$|^nl24/baby/android/ui/view/register/ComposeFileProvider\.kt$' excluded-sources.txt; } > "$s/excluded-sources.txt"
(cd "$s" && mvn -o -B compile > all-in.log 2>&1)
grep -E '^\[ERROR\] file:' "$s/all-in.log" | sed -E 's#.*build-src/##' | sort -u > "$s/errors.txt"
if [ $# = 0 ]; then cat "$s/errors.txt"; else for p in "$@"; do grep -F -e "$p" "$s/errors.txt" | awk -v p="$p" 'index($0, p) == 1'; done; fi
echo "($(sed -E 's#:.*##' "$s/errors.txt" | sort -u | wc -l) files with errors in all; list: $s/errors.txt, log: $s/all-in.log)"
