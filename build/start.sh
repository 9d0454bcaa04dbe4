#!/usr/bin/env bash
# README's start command: build/start.sh [--clear] [--activity CLASS [--extra KEY=VALUE]...] [steps file]
# Builds the app if a source is newer than the last build, then runs build/start/AppStart.java: the stand-in
# servers, the real Application and the launcher activity under Robolectric, and the steps of the file.
# App data stays in target/start-data between runs (--clear starts as a new user); screens go to target/start/.
set -euo pipefail
cd "$(dirname "$0")/.."
stamp=target/start-classes/AppStart.class
if [ ! -f "$stamp" ] || [ -n "$(find src stubs pom.xml build/start -newer "$stamp" -type f -print -quit)" ]; then
  mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/start-cp.txt -Dmdep.includeScope=test
  mkdir -p target/start-classes
  javac -nowarn -encoding UTF-8 -d target/start-classes \
    -cp "target/test-classes:target/classes:$(cat target/start-cp.txt)" build/start/AppStart.java
fi
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/start-classes:target/test-classes:target/classes:$(cat target/start-cp.txt)" AppStart "$@"
