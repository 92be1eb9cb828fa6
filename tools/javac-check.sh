#!/usr/bin/env bash
# Dev-time: javac's errors for the given Java files (paths under src/main/java) while files they use are still out:
# compiles them against the last green build (target/classes, so run `mvn -o -B compile` first) with src/main/java and
# stubs/android/src as source path, past the first errors (-XDshould-stop.ifError=FLOW). "cannot find symbol: class X"
# for X still out or missing is expected; the other errors are the files' own.
set -u
cd "$(dirname "$0")/.."
[ -f target/classpath.txt ] || mvn -o -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt > /dev/null
rm -rf target/javac-check && mkdir -p target/javac-check
javac -d target/javac-check -cp "target/classes:$(cat target/classpath.txt)" -sourcepath src/main/java:stubs/android/src \
  -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -proc:none -nowarn -encoding UTF-8 $(printf 'src/main/java/%s ' "$@") 2>&1
